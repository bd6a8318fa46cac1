package app.tasks;

/**
 * App-wide flags kept in static fields.
 */
public final class Assertions extends app.checks.Checks {
    /** True while the open PDF viewer shows a file of the secure folder. */
    public static boolean isSecureMode;
    /** Set when the secure folder is opened. */
    public static boolean enabled;
    /** When true, the next return to the app does not ask for the PIN (then it is cleared). */
    public static boolean skipNextLock;

    private Assertions() {
    }

    /** The language choices as Pair(code, name) (app.util.getLanguages). */
    public static java.util.ArrayList getLanguages(android.content.res.Resources resources) {
        return app.util.LanguagesKt.getLanguages(resources);
    }
}
