package format;

import android.util.Log;

/**
 * Logging helper for grouped lists: logKey writes a group's key (for the trash list, the day its
 * items were modified) to the debug log.
 */
public final class FormatHelper {
    private FormatHelper() {
    }

    public static void logKey(Object key) {
        Log.d("FormatHelper", String.valueOf(key));
    }
}
