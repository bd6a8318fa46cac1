package scan;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Has the system media scanner look at one file.
 */
public final class MediaScanner {
    /** mimeType may be null: the scanner then takes the type from the file's extension. */
    public static void scanFile(Context context, String path, String mimeType) {
        MediaScannerConnection.scanFile(context, new String[]{path}, mimeType == null ? null : new String[]{mimeType}, null);
    }
}
