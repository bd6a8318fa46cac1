/*
 * Computes a value on first request under a monitor, so the ValueProvider runs at most once even
 * when threads race. getValue uses double-checked locking: a volatile read of value skips the lock
 * once it is set, and a second read inside the lock stops a waiting thread from computing again.
 * The second constructor adapts a Kotlin Function0 through a method reference.
 */
package app.core.types;

import app.callbacks.ValueProvider;
import app.common.JobKey;

import kotlin.Lazy;

import java.io.Serializable;

public final class SynchronizedLazy implements Lazy, Serializable {

    public SynchronizedLazy(ValueProvider initializer) {
        this.initializer = initializer;
        this.value = JobKey.UNINITIALIZED;
        // The monitor is the instance itself, so outside code that synchronizes on this object
        // contends with initialization.
        this.lock = this;
    }

    /** For a plain Kotlin Function0 initializer (the merged lambda classes implement only that). */
    public SynchronizedLazy(kotlin.jvm.functions.Function0 initializer) {
        this((ValueProvider) initializer::invoke);
    }

    public final Object lock;

    public ValueProvider initializer;
    private volatile Object value;


    @Override
    public final Object getValue() {
        Object result = this.value;
        if (result == JobKey.UNINITIALIZED) {
            Object monitor = this.lock;
            synchronized (monitor) {
                result = this.value;
                if (result == JobKey.UNINITIALIZED) {
                    ValueProvider init = this.initializer;
                    result = init.provide();
                    // value is written before initializer is cleared, both inside the lock; if
                    // provide throws, value keeps the sentinel and the next getValue retries.
                    this.value = result;
                    this.initializer = null;
                }
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        return this.value != JobKey.UNINITIALIZED ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public final boolean isInitialized() {
        return this.value != JobKey.UNINITIALIZED;
    }
}
