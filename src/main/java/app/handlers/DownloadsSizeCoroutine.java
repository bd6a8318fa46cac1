/*
 * Adds up the byte size of the public Downloads content as a coroutine body and returns the total
 * boxed as a Long. Below API 29 it reads the Downloads directory itself and sums the lengths of
 * the regular files directly in it, without descending into subfolders. From API 29 on it queries
 * MediaStore.Downloads for the _size and _data columns and adds the size of each row whose path is
 * not a directory. Any Exception is logged under the DownloadSizeError tag, and the total gathered
 * up to that point is still returned.
 */
package app.handlers;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;

public final class DownloadsSizeCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final Context $context;

    public DownloadsSizeCoroutine(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DownloadsSizeCoroutine(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadsSizeCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.immutable.ErrorLogger.R0(obj);
        long size = 0;
        try {
            if (Build.VERSION.SDK_INT < 29) {
                File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                // A missing directory or an unreadable listing (null) leaves the total at 0
                // without an error.
                if (file != null) {
                    File[] files = file.listFiles();
                    if (files != null) {
                        for (File file2 : files) {
                            if (file2.isFile()) {
                                size += file2.length();
                            }
                        }
                    }
                }
            } else {
                Cursor cursor = this.$context.getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, new String[]{"_size", "_data"}, null, null, null);
                if (cursor != null) {
                    try {
                        Cursor cursor2 = cursor;
                        int columnIndex = cursor2.getColumnIndex("_size");
                        int columnIndex2 = cursor2.getColumnIndex("_data");
                        // If either column is absent, no rows are read and the total stays 0.
                        if (columnIndex != -1 && columnIndex2 != -1) {
                            while (cursor.moveToNext()) {
                                String path = cursor.getString(columnIndex2);
                                // Rows with a null _data path are skipped, so their _size is never
                                // counted.
                                if (path != null && !new File(path).isDirectory()) {
                                    size += cursor.getLong(columnIndex);
                                }
                            }
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            // On the failing path q8.a_2.v gets the cursor and the throwable
                            // before the throwable is rethrown; an Exception then reaches the
                            // outer catch, which logs it.
                            q8.a_2.v(cursor, th);
                            throw th2;
                        }
                    }
                    q8.a_2.v(cursor, null);
                }
            }
        } catch (Exception e) {
            Log.e("DownloadSizeError", "Error calculating downloads size", e);
        }
        // For example, rows of 1,000 and 2,500 bytes plus one directory row give 3,500.
        return new Long(size);
    }
}
