/*
 * Turns a media-scanner completion into a BooleanCallback call that always reports true.
 */
package app.dispatch;

import android.media.MediaScannerConnection;
import android.net.Uri;

import listeners.BooleanCallback;

import q8.a_2;

public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final BooleanCallback callback;

    public ScanCompletionListener(BooleanCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        BooleanCallback booleanCallback = callback;
        a_2.r(booleanCallback, "$isCompleted");
        booleanCallback.myCallBack(true);
    }
}
