/*
 * Holds a value computed on first request, where several threads may race to compute it but only
 * one result is kept. getValue runs the ValueProvider, then publishes its result into b with a
 * compare-and-set through VALUE_UPDATER, and threads that lose return the winner's value.
 * JobKey.UNINITIALIZED marks an empty b and is compared by identity, never by equals.
 */
package app.core.types;

import app.callbacks.ValueProvider;
import app.common.JobKey;

import kotlin.Lazy;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicLazy implements Lazy, Serializable {
    public volatile ValueProvider initializer;
    public volatile Object b;

    public AtomicLazy(ValueProvider initializer) {
        this.initializer = initializer;

        this.b = JobKey.UNINITIALIZED;
    }

    @Override
    public final Object getValue() {
        Object result = b;
        if (result != JobKey.UNINITIALIZED) {
            return result;
        }
        ValueProvider init = initializer;
        if (init != null) {
            // Runs outside any lock, so two threads can both call provide; only the result that
            // wins the compare-and-set below is returned to every caller.
            Object newResult = init.provide();
            while (true) {
                boolean success = VALUE_UPDATER.compareAndSet(this, JobKey.UNINITIALIZED, newResult);
                if (success) {
                    // Cleared only after b is published, so a thread that later finds a null
                    // initializer can read b directly at the final return.
                    initializer = null;
                    return newResult;
                }

                Object currentResult = VALUE_UPDATER.get(this);
                if (currentResult != JobKey.UNINITIALIZED) {
                    return currentResult;
                }
            }
        }
        return b;
    }

    @Override
    public final String toString() {
        return b != JobKey.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    // Updates the field "b" by name.
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            AtomicLazy.class,
            Object.class,
            "b"
    );

    @Override
    public final boolean isInitialized() {
        return this.b != JobKey.UNINITIALIZED;
    }
}
