/*
 * Combines three providers into one: every g() call asks each of them for a fresh value and wraps
 * the loader, binding and settings in a BottomNavBinding of kind 3.
 */
package app.immutable;

import app.callbacks.ValueProvider;

import jobs.BottomNavBinding;

public final class CompositeProvider implements Provider {

    public final ValueProvider first;
    public final   ValueProvider second;
    public final ValueProvider third;

    public CompositeProvider(ValueProvider  first, ValueProvider  second, ValueProvider  third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final BottomNavBinding g() {
        Loader loader = (Loader) this.first.g();
        // The second provider must be an ApplicationProvider, or this cast throws
        // ClassCastException.
        BottomNavBinding binding = ((ApplicationProvider) this.second).g();
        Settings settings = (Settings) this.third.g();
        return new BottomNavBinding(3, loader, binding, settings);
    }
}
