package app.prefs;

import app.utils.CollectionWindowsKt;

import q8.a_2;

public final class AppPrefs extends PrefsBase {

    /**
     * Language defaults to "en" until setLanguage stores a value.
     */
    public final String getLanguage() {
        String string = prefs.getString("languageSelected", "en");
        a_2.o(string);
        return string;
    }

    public final String getAlmeTixPin() {
        // When unset this returns the four-letter text "null", not a null reference, so compare
        // against that string.
        String string = prefs.getString("secure_folder_pin", "null");
        a_2.o(string);
        return string;
    }

    public final String getRecoveryEmail() {
        String string = prefs.getString("user_recovery_email", "");
        a_2.o(string);
        return string;
    }

    public final boolean isGetStarted() {
        return prefs.getBoolean("is_get_started", false);
    }

    public final boolean isViewLinearGrid() {
        return prefs.getBoolean("view_linear_grid", false);
    }

    public final boolean isPermissionGiven() {
        return prefs.getBoolean("is_permission_given", false);
    }

    public final boolean isAlmeTixEnabled() {
        return prefs.getBoolean("is_secure_folder_enable", false);
    }

    public final boolean isSkipTutorial() {
        // This key must match the spelling in setSkipTutorial exactly, or the flag never reads
        // back as true.
        return prefs.getBoolean("is_skip_titorial", false);
    }

    public final void setPageLoaded(boolean z10) {
        CollectionWindowsKt.putBoolean(prefs, "is_page_loaded", z10);
    }

    /**
     * Only ever writes true; nothing here clears the flag again.
     */
    public final void setLandingSkipped() {
        CollectionWindowsKt.putBoolean(prefs, "is_landing_skip", true);
    }

    public final void setLanguage(String languageSelected) {
        a_2.r(languageSelected, "languageSelected");
        // apply() saves asynchronously; getLanguage on this same object sees the new value at
        // once.
        prefs.edit().putString("languageSelected", languageSelected).apply();
    }

    public final void setPermissionGiven(boolean z10) {
        CollectionWindowsKt.putBoolean(prefs, "is_permission_given", z10);
    }

    public final void setAlmeTixPin(String string) {
        prefs.edit().putString("secure_folder_pin", string).apply();
    }

    /**
     * One-way like setLandingSkipped: it can set the flag but never clear it.
     */
    public final void setSkipTutorial() {
        CollectionWindowsKt.putBoolean(prefs, "is_skip_titorial", true);
    }

    protected AppPrefs() {
        super(null);
    }
}
