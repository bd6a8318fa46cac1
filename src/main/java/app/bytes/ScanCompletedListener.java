/*
 * Scan-completion callback that reads MediaFileUtils.shortDateFormat and does nothing with the
 * reported path or uri.
 */
package app.bytes;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.text.SimpleDateFormat;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
   @Override
   public final void onScanCompleted(String path, Uri uri) {
      SimpleDateFormat format = MediaFileUtils.shortDateFormat;
   }
}
