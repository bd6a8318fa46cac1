/*
 * Builds a BottomNavBinding tagged 4 from an application and settings, each fetched from its own
 * injected provider, plus the default scope; CompositeProvider casts its second provider to this
 * class and calls g directly.
 */
package app.immutable;

import app.callbacks.ValueProvider;

import android.app.Application;

import jobs.BottomNavBinding;

import app.checks.Checks;

public final class ApplicationProvider implements Provider {

    public final ValueProvider applicationProvider;
    public final   ValueProvider settingsProvider;

    public ApplicationProvider(ValueProvider  applicationProvider, ValueProvider  settingsProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Builds a new binding tagged 4 on every call. checkNotNull throws if the default scope is
     * null.
     */
    @Override
    public final BottomNavBinding g() {
        // Both providers are asked again on every call, and a value of another type fails its cast
        // here.
        Application application = (Application) this.applicationProvider.g();
        Settings settings = (Settings) this.settingsProvider.g();
        AppScope scope = Scopes.DEFAULT;
        Checks.checkNotNull(scope);
        return new BottomNavBinding(4, application, settings, scope);
    }
}
