package app.immutable;

import android.util.Log;

/**
 * Logs text at debug level in pieces that logcat does not cut (4000 characters each).
 */
public final class LogUtils {
    public static void printLongString(String text) {
        for (int start = 0; start < text.length(); start += 4000) {
            Log.d("LogUtils", text.substring(start, Math.min(text.length(), start + 4000)));
        }
    }
}
