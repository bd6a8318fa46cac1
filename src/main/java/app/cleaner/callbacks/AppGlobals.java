/*
 * Process-wide static state: a shared untyped item list and two ad flags that start as true, plus
 * a pass-through to ErrorLogger.openMediaPlayer.
 */
package app.cleaner.callbacks;

public abstract class AppGlobals {
    public static java.util.ArrayList items = new java.util.ArrayList();
    public static boolean canShowAd = true;
    public static boolean canShowBanner = true;

    /**
     * Returns the live static list itself, so any change a caller makes is seen by every other
     * reader.
     */
    public static java.util.ArrayList getItems() {
        items.size();
        app.logging.Logger2.logDebug(new Object[0]);
        return items;
    }

    /** Opens the player at index of the playlist in SelectedItems.pendingItems. */
    public static void openMediaPlayer(android.app.Activity activity, int index) {
        app.immutable.ErrorLogger.openMediaPlayer(activity, index);
    }
}
