/*
 * Computes a value on the first getValue with no locking and no volatile fields, so it is meant
 * for one thread; two threads could each run the provider and overwrite value.
 */
package app.core.types;

import app.callbacks.ValueProvider;
import app.common.JobKey;

import kotlin.Lazy;

import java.io.Serializable;

public final class UnsafeLazy implements Lazy, Serializable {

    public ValueProvider initializer;
    public Object value;


    public UnsafeLazy(ValueProvider initializerValue) {

        this.initializer = initializerValue;
        this.value = JobKey.UNINITIALIZED;
    }

    @Override
    public final Object getValue() {
        if (value == JobKey.UNINITIALIZED) {
            ValueProvider init = initializer;
            value = init.provide();
            // Cleared after value is set; if provide throws, value keeps the sentinel and the next
            // call retries with the same initializer.
            initializer = null;
        }

        return value;
    }

    @Override
    public final String toString() {
        return value != JobKey.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public final boolean isInitialized() {
        return this.value != JobKey.UNINITIALIZED;
    }
}
