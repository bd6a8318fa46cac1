/*
 * Wraps the app's default `SharedPreferences`, resolved once from the given context.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.checks.Checks;

public final class AppPreferences {
    public final SharedPreferences prefs;

    public AppPreferences(Context appContext) {
        Checks.requireParameter(appContext, "appContext");
        // Uses the package's default preferences file, so every instance made from the same app
        // reads and writes the same store.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(appContext);
        Checks.requireValue(sharedPref, "getDefaultSharedPreferences(appContext)");
        this.prefs = sharedPref;
    }
}
