/*
 * Copies each compressed image onto its source path through FileCopier.copyTo, passing true where
 * the optimized save passes false. items and results are parallel lists read at the same index. An
 * item whose output file is null or gone is skipped but still counts toward progress. Afterwards
 * the external storage root is queued for a media scan, the dialog is dismissed, action 0 is
 * posted to UpdateUiRunnable, q8.a_2.t0 is called and the activity finishes.
 */
package app.compress;

import android.app.ProgressDialog;
import android.media.MediaScannerConnection;
import android.os.Environment;

import app.compressor.CompressionOutput;
import app.fileitem.FileItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionResultActivity;

import app.immutable.ErrorLogger;

public final class SaveOriginalsCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final ArrayList results;
    public final ProgressDialog progressDialog;
    public final CompressionResultActivity activity;

    public SaveOriginalsCoroutine(List list, ArrayList arrayList, ProgressDialog progressDialog2, CompressionResultActivity compressionResultActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.results = arrayList;
        this.progressDialog = progressDialog2;
        this.activity = compressionResultActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SaveOriginalsCoroutine(this.items, this.results, this.progressDialog, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveOriginalsCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.R0(obj);
        List list = this.items;
        int size = list.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            File file = new File(((FileItem) list.get(i2)).path);
            File file2 = ((CompressionOutput) this.results.get(i2)).file;
            // exists is false both for a null output and for a file no longer on disk, so either
            // case leaves the source file untouched.
            boolean exists = file2 != null && file2.exists();
            ProgressDialog progressDialog = this.progressDialog;
            if (exists) {
                // Overwrite the original with the compressed copy
                try {
                    // Only IOException is caught and printed; the loop then moves to the next
                    // item.
                    app.files.FileCopier.copyTo(file2, file, true, 8192);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Progress updates even for skipped items, so the bar still reaches 100 at the last
            // index; with 4 items it shows 25, 50, 75, 100.
            progressDialog.setProgress((((i2 + 1) * 100) / list.size()));
        }
        String[] strArr = new String[1];
        // The whole storage root is scanned, since the written files can sit in any folder.
        strArr[0] = Environment.getExternalStorageDirectory().toString();
        CompressionResultActivity compressionResultActivity = this.activity;
        MediaScannerConnection.scanFile(compressionResultActivity, strArr, null, null);

        this.progressDialog.dismiss();
        // i is still 0 here, which selects UpdateUiRunnable's case 0.
        compressionResultActivity.runOnUiThread(new UpdateUiRunnable(compressionResultActivity, i));
        q8.a_2.t0(compressionResultActivity, "Photo Optimization", Boolean.TRUE);
        compressionResultActivity.finish();

        return kotlin.Unit.INSTANCE;
    }
}
