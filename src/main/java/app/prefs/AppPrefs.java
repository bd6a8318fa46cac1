package app.prefs;

import android.content.Context;

import app.util3.FileUtils2;

import app.collections.CollectionWindowsKt;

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

    /** The category lists show a grid while view_linear_grid is set. */
    public final boolean isGridView() {
        return isViewLinearGrid();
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

    public AppPrefs(Context context) {
        super(context);
        this.context = context;
    }

    public final Context context;

    // The language code is read and written under several names; all use "languageSelected".
    public final String getSelectedLanguage() {
        return getLanguage();
    }

    public final String getSavedLanguage() {
        return getLanguage();
    }

    public final String getLanguageCode() {
        return getLanguage();
    }

    public final void setSelectedLanguage(String languageSelected) {
        setLanguage(languageSelected);
    }

    public final void saveLanguage(String languageSelected) {
        setLanguage(languageSelected);
    }

    // Storage access as last stored, under "is_permission_given".
    public final boolean hasStoragePermission() {
        return isPermissionGiven();
    }

    public final boolean isPermissionGranted() {
        return isPermissionGiven();
    }

    public final void setStoragePermission(boolean granted) {
        setPermissionGiven(granted);
    }

    public final void setStorageGranted(boolean granted) {
        setPermissionGiven(granted);
    }

    public final void setStoragePermissionGranted(boolean granted) {
        setPermissionGiven(granted);
    }

    /** The saved sort of the documents lists. */
    public final app.files.FileSortOptions getSortOrder() {
        return PrefKeys.DOCS_KEY.getValue();
    }

    public final void setPermissionDenied(boolean denied) {
        setPermissionGiven(!denied);
    }

    /**
     * Stores the storage access the app holds now, so the stored flag matches the real grant.
     */
    public final void refreshState() {
        setPermissionGiven(FileUtils2.hasStoragePermission(context));
    }

    // "is_page_loaded": the storage request was made once; later requests go through the sheet.
    public final void markPermissionChecked() {
        setPageLoaded(true);
    }

    public final void setPermissionRequested(boolean requested) {
        setPageLoaded(requested);
    }

    public final void setRequestPending(boolean pending) {
        setPageLoaded(!pending);
    }

    public final boolean isPermissionPromptShown() {
        return prefs.getBoolean("is_page_loaded", false);
    }

    // The landing screen is skipped once it was seen ("is_landing_skip").
    public final void markLandingSeen() {
        setLandingSkipped();
    }

    public final void markLandingShown() {
        setLandingSkipped();
    }

    /**
     * The splash plays its animated flow once the terms were accepted ("is_get_started");
     * before that it shows the landing page with the continue button.
     */
    public final boolean isSplashAnimationEnabled() {
        return isGetStarted();
    }

    // The task-list tutorial, under "is_skip_titorial".
    public final boolean isTutorialShown() {
        return isSkipTutorial();
    }

    public final void setTutorialShown() {
        setSkipTutorial();
    }

    public final void markTasksCompleted() {
        setSkipTutorial();
    }

    // Secure folder: the PIN under "secure_folder_pin" ("null" when unset), enabled flag under
    // "is_secure_folder_enable".
    public final String getPin() {
        return getAlmeTixPin();
    }

    public final void savePin(String pin) {
        setAlmeTixPin(pin);
    }

    public final boolean isPinSet() {
        return !"null".equals(getAlmeTixPin());
    }

    public final boolean isPinLockEnabled() {
        return isAlmeTixEnabled();
    }

    public final boolean isAlmeTixSet() {
        return isAlmeTixEnabled();
    }

    public final boolean isLocked() {
        return isAlmeTixEnabled();
    }

    public final boolean isEncrypted() {
        return isAlmeTixEnabled();
    }

    public final String getRecoveryInfo() {
        return getRecoveryEmail();
    }

    // Paths of the removable storage.
    public final String getSdCardRoot() {
        return getSdCardPath();
    }

    public final String getStoragePath() {
        return getSdCardPath();
    }

    public final String getPath() {
        return getSdCardPath();
    }

    public final String getRootDir() {
        return getSdCardPath();
    }

    public final String sdCardPath() {
        return getSdCardPath();
    }

    public final String getRootPath() {
        return getSdCardPath();
    }

    /** The removable storage the "Sd Card" choice of the move/copy chooser opens. */
    public final String getSdCardUri() {
        return getSdCardPath();
    }

    /**
     * Whether the secure folder is set up (FileUtils2.getConfig(activity).isEnabled()).
     */
    public final boolean isEnabled() {
        return isAlmeTixEnabled();
    }

    // Junk clean-up: "is_junks_done" is set after a clean and cleared when junk was found again.
    public final boolean isEmptyState() {
        return prefs.getBoolean("is_junks_done", false);
    }

    public final boolean needsScan() {
        return !isEmptyState();
    }

    public final boolean isCleanUpNeeded() {
        return !isEmptyState();
    }

    /**
     * The show-hidden-files setting, the same value PrefKeys.showHiddenFiles holds.
     */
    public final boolean showHidden() {
        return prefs.getBoolean(PrefKeys.SHOW_HIDDEN_KEY, false);
    }

    /**
     * Premium as the app's purchase handling stored it; false until that handling sets it.
     */
    public final boolean isPremium() {
        return prefs.getBoolean("is_premium", false);
    }
}
