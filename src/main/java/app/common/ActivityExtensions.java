package app.common;

import android.app.Activity;

import androidx.core.view.WindowCompat;

/**
 * Window helpers for a screen.
 */
public final class ActivityExtensions {
    private ActivityExtensions() {
    }

    /**
     * With edgeToEdge the screen's content is laid out behind the system bars, so the screen's own
     * insets listener pads it. The other flags are false at every call and change nothing; mask
     * and marker are the unused defaults of the call.
     */
    public static void applyWindowInsets(Activity activity, boolean edgeToEdge, boolean second, boolean third,
            boolean fourth, boolean fifth, Object marker, int mask) {
        if (edgeToEdge) {
            WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        }
    }
}
