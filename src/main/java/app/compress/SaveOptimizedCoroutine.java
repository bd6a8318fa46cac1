/*
 * Copies each compressed image into a fixed folder under external storage and leaves the source
 * files in place. items and results are parallel lists: entry i of results holds the output file
 * for entry i of items, and the copy keeps that item's name. Progress advances per item.
 * Afterwards the folder is queued for a media scan, the dialog is dismissed, a UI task is posted,
 * q8.a_2.t0 is called and the activity finishes.
 */
package app.compress;

import android.app.ProgressDialog;
import android.media.MediaScannerConnection;
import android.os.Environment;

import app.compressor.CompressionOutput;
import app.fileitem.FileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionResultActivity;

import app.immutable.ErrorLogger;

public final class SaveOptimizedCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final ArrayList results;
    public final ProgressDialog progressDialog;
    public final CompressionResultActivity activity;

    public SaveOptimizedCoroutine(List list, ArrayList arrayList, ProgressDialog progressDialog2, CompressionResultActivity compressionResultActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.results = arrayList;
        this.progressDialog = progressDialog2;
        this.activity = compressionResultActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SaveOptimizedCoroutine(this.items, this.results, this.progressDialog, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveOptimizedCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.R0(obj);
        File file = new File(Environment.getExternalStorageDirectory(), "Documents/Phone Cleaner Photo Optimization");
        if (!file.exists()) {
            // mkdirs also creates missing parents such as Documents.
            file.mkdirs();
        }
        List list = this.items;
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            // results is read by index outside the try, so it must hold at least items.size()
            // entries.
            File file2 = ((CompressionOutput) this.results.get(i2)).file;
            // The target keeps the source file name, with a numbered suffix when that name is
            // already taken in the folder.
            File file3 = uniqueTarget(file, ((FileItem) list.get(i2)).name);
            try {
                Integer num = ((CompressionOutput) this.results.get(i2)).width;
                int intValue = num != null ? num.intValue() : 0;
                Integer num2 = ((CompressionOutput) this.results.get(i2)).height;
                int intValue2 = num2 != null ? num2.intValue() : 0;
                // A missing width or height counts as 0. Both branches copy the output file when
                // it is non-null, and a null file leaves that item uncopied.
                if (!(intValue <= 0 || intValue2 <= 0)) {
                    if (file2 != null) {
                        // With false passed here, copyTo throws if the target exists, which the
                        // unique name avoids; any failure is printed and the loop moves on.
                        kotlin.io.FilesKt.copyTo(file2, file3, false, 8192);
                    }
                } else if (file2 != null) {
                    kotlin.io.FilesKt.copyTo(file2, file3, false, 8192);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Integer percent of items done: with 3 items the bar goes 33, 66, 100.
            this.progressDialog.setProgress((((i2 + 1) * 100) / list.size()));
        }
        String absolutePath = file.getAbsolutePath();
        String[] strArr = {absolutePath};
        CompressionResultActivity compressionResultActivity = this.activity;
        MediaScannerConnection.scanFile(compressionResultActivity, strArr, null, null);

        this.progressDialog.dismiss();
        compressionResultActivity.runOnUiThread(new UpdateUiRunnable(compressionResultActivity, 1));
        q8.a_2.t0(compressionResultActivity, "Photo Optimization", Boolean.TRUE);
        compressionResultActivity.finish();

        return kotlin.Unit.INSTANCE;
    }

    /**
     * Returns dir/name if that file is free; otherwise it puts " (n)" before the last extension,
     * using the smallest free n, so a taken photo.jpg gives photo (1).jpg, then photo (2).jpg. A
     * leading dot, as in .nomedia, is not treated as an extension, so that name becomes .nomedia
     * (1).
     */
    private static File uniqueTarget(File dir, String name) {
        File target = new File(dir, name);
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        for (int n = 1; target.exists(); n++) {
            target = new File(dir, base + " (" + n + ")" + ext);
        }
        return target;
    }
}
