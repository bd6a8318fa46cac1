package app.prefs;

import android.os.Environment;

/**
 * The settings the screens observe, each stored in the "Prefs" file under its key. Several
 * names stand for one setting where the callers spell it differently.
 */
public final class PrefKeys {
    public static final String SHOW_HIDDEN_KEY = "show_hidden_files";

    /** Show hidden files (Settings switch). */
    public static final PreferenceLiveData.BooleanPref SHOW_HIDDEN = new PreferenceLiveData.BooleanPref(SHOW_HIDDEN_KEY, false);
    public static final PreferenceLiveData.BooleanPref showHiddenFiles = SHOW_HIDDEN;
    public static final PreferenceLiveData.BooleanPref SHOW_HIDDEN_FILES = SHOW_HIDDEN;
    public static final PreferenceLiveData.BooleanPref booleanPreference = SHOW_HIDDEN;
    public static final PreferenceLiveData.BooleanPref flagLiveData = SHOW_HIDDEN;

    /** Show recent files on Home (Settings switch). */
    public static final PreferenceLiveData.BooleanPref SHOW_RECENT = new PreferenceLiveData.BooleanPref("show_recent_files", true);

    /** Group the downloads list by date. */
    public static final PreferenceLiveData.BooleanPref grouping = new PreferenceLiveData.BooleanPref("group_by_date", true);

    /**
     * The two switches of Settings under the names its click listener uses: the first is the
     * show-hidden-files toggle, the second the show-recent-files switch (SettingsActivity.onResume
     * reads them as SHOW_HIDDEN and SHOW_RECENT).
     */
    public static final PreferenceLiveData.BooleanPref analyticsOptIn = SHOW_HIDDEN;
    public static final PreferenceLiveData.BooleanPref analyticsSettingsOptIn = SHOW_RECENT;

    /** Sort options of the file lists, one per kind of list. */
    public static final PreferenceLiveData.SortPref DEFAULT_KEY = new PreferenceLiveData.SortPref("sort_default");
    public static final PreferenceLiveData.SortPref IMAGES_KEY = new PreferenceLiveData.SortPref("sort_images");
    public static final PreferenceLiveData.SortPref DOCS_KEY = new PreferenceLiveData.SortPref("sort_docs");
    public static final PreferenceLiveData.SortPref AUDIO_KEY = new PreferenceLiveData.SortPref("sort_audio");
    public static final PreferenceLiveData.SortPref APK_KEY = new PreferenceLiveData.SortPref("sort_apk");

    /** The sort order name of the app and category lists. */
    public static final PreferenceLiveData.StringPref sortOrder = new PreferenceLiveData.StringPref("sort_order", "");
    public static final PreferenceLiveData.StringPref SORT_ORDER = sortOrder;

    /** The folder the browsers start in: the shared storage root until another is stored. */
    public static final PreferenceLiveData.StringPref startPath = new PreferenceLiveData.StringPref("start_path",
            Environment.getExternalStorageDirectory().getAbsolutePath());
    public static final PreferenceLiveData.StringPref savedPath = startPath;
    public static final PreferenceLiveData.StringPref navigationPath = startPath;
    public static final PreferenceLiveData.StringPref PATH = startPath;
    public static final PreferenceLiveData.StringPref PREF_KEY = startPath;

    /** The last search text. */
    public static final PreferenceLiveData.StringPref SEARCH_QUERY = new PreferenceLiveData.StringPref("search_query", "");

    private PrefKeys() {
    }
}
