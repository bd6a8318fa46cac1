package app.state;

/**
 * The browser's navigation state as last saved by FileBrowserViewModel.saveNavigationState.
 */
public final class NavigationStore {
    /** What the last save was given; null until then, or when the state was cleared. */
    public static Object saved;

    private NavigationStore() {
    }

    public static void save(Object state) {
        saved = state;
    }
}
