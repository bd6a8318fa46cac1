package app.fileitem;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

import kotlin.jvm.functions.Function2;

/**
 * Has the media scanner scan one file as soon as it is made, so the media store sees a file that was
 * moved, copied, deleted or restored; onScanned then gets the scanned path and its content uri (null
 * when the file is gone).
 */
public final class FileChangeNotifier {
    public final File file;
    public final Function2 onScanned;

    public FileChangeNotifier(Context context, File file, Function2 onScanned) {
        this.file = file;
        this.onScanned = onScanned;
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null,
                (path, uri) -> onScanned.invoke(path, uri));
    }
}
