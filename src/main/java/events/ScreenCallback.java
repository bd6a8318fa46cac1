package events;

/**
 * A screen that can be opened in type mode (the secure folder's player passes EXTRA_TYPE).
 */
public interface ScreenCallback {
    boolean isTypeModeEnabled();
}
