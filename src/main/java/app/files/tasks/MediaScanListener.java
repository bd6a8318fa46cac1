/*
 * Handles a finished MediaScannerConnection scan. It clears everything queued on the given
 * Handler, deletes the scanned content URI through the application's ContentResolver, and then
 * runs the callback.
 */
package app.files.tasks;

import app.callbacks.ValueProvider;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Handler handler;
    public final Context context;
    public final ValueProvider callback;

    public MediaScanListener(Handler handler, Activity context, ActivityAction callback) {
        this.handler = handler;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Handler handler = this.handler;
        q8.a_2.r(handler, "$scanFileHandler");
        Context context = this.context;
        q8.a_2.r(context, "$this_rescanAndDeletePath");
        ValueProvider callback = this.callback;
        q8.a_2.r(callback, "$callback");
        // Passing null removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        // Exceptions from the delete are swallowed, so callback.provide() runs whether or not the
        // delete succeeds.
        try {
            context.getApplicationContext().getContentResolver().delete(uri, null, null);
        } catch (Exception e) {}
        callback.provide();
    }
}
