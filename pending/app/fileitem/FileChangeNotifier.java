package app.fileitem;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

import kotlin.jvm.functions.Function2;

/**
 * Has the media scanner scan one file as soon as it is made, so the media store sees a file that was
 * moved, copied or restored; onScanned then gets the scanned path and its content uri (null when the
 * file is gone).
 */
public final class FileChangeNotifier implements MediaScannerConnection.MediaScannerConnectionClient {
    public final File file;
    public final Function2 onScanned;
    public final MediaScannerConnection connection;

    public FileChangeNotifier(Context context, File file, Function2 onScanned) {
        this.file = file;
        this.onScanned = onScanned;
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        connection.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        connection.disconnect();
        onScanned.invoke(path, uri);
    }
}
