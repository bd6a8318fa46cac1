package app.actionmode;

/**
 * A screen that tells whether its list may enter selection (action) mode.
 */
public interface ActionModeProvider {
    boolean isActionModeEnabled();
}
