/*
 * Finds large images for CleanerItemsFragment and reports them with their combined byte size
 * through a ScanResultCallback. invoke builds a fresh job with create and runs invokeSuspend
 * straight away on the calling thread. On API 29 and up the job reads a MediaStore.Files cursor
 * sorted by _size DESC and reports in callback mode 2; below 29 it delegates to
 * FileUtils2.queryWithCallback with a LargeFileCollector given the same 1048576-byte threshold and
 * reports in mode 3.
 */
package app.recent;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import app.bytes.LargeFileCollector;
import app.bytes.MediaFileUtils;
import app.fileitem.FileItem;
import app.logging.Loggers;
import app.prefs.PrefKeys;
import app.util.AppUtilsKt;
import app.util3.FileUtils2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import q8.a_2;

import app.immutable.ErrorLogger;

public final class LargeFileScanJob extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Supplies the activity for queries and receives the results; each job built by create gets
     * the same fragment.
     */
    public final CleanerItemsFragment fragment;

    public LargeFileScanJob(CleanerItemsFragment cleanerItemsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = cleanerItemsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LargeFileScanJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value invokeSuspend returns is dropped; invoke returns Unit after the scan has fully
        // run.
        LargeFileScanJob job = (LargeFileScanJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Uri uri;
        ErrorLogger.R0(obj);
        int sdkInt = Build.VERSION.SDK_INT;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CleanerItemsFragment cleanerItemsFragment = this.fragment;
        if (sdkInt >= 29) {
            // Newer platforms: query MediaStore files directly, largest first
            Context requireActivity = cleanerItemsFragment.requireActivity();
            a_2.q(requireActivity, "requireActivity()");
            ScanResultCallback callback = new ScanResultCallback(cleanerItemsFragment, 2);
            SimpleDateFormat simpleDateFormat = MediaFileUtils.shortDateFormat;
            ArrayList arrayList2 = new ArrayList();
            Object LiveDataValue = AppUtilsKt.getLiveDataValue(PrefKeys.showHiddenFiles);
            // Read once per scan and cast to Boolean; it decides whether dot-prefixed names are
            // dropped.
            boolean boolValue = ((Boolean) LiveDataValue).booleanValue();
            Uri contentUri = MediaStore.Files.getContentUri("external");
            String[] strArr = {"mime_type", "_data", "_display_name", "_size", "date_modified", "height", "width"};
            // Because rows come largest first and are appended in order, the delivered list is
            // sorted by size, biggest first.
            Cursor query = requireActivity.getContentResolver().query(contentUri, strArr, null, null, "_size DESC");
            long totalSize;
            if (query != null) {
                try {
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("_data");
                    int columnIndexOrThrow2 = query.getColumnIndexOrThrow("_display_name");
                    int columnIndexOrThrow3 = query.getColumnIndexOrThrow("_size");
                    int columnIndexOrThrow4 = query.getColumnIndexOrThrow("date_modified");
                    int columnIndexOrThrow5 = query.getColumnIndexOrThrow("height");
                    int columnIndexOrThrow6 = query.getColumnIndexOrThrow("width");
                    totalSize = 0;
                    while (query.moveToNext()) {
                        // The bound below is strict: a file of exactly 1,048,576 bytes is skipped,
                        // one of 1,048,577 bytes goes on to the later checks.
                        long size = query.getLong(columnIndexOrThrow3);
                        // Only files larger than 1 MiB
                        if (size > 1048576) {
                            String path = query.getString(columnIndexOrThrow);
                            String name = query.getString(columnIndexOrThrow2);
                            // date_modified comes in seconds and is scaled to milliseconds, e.g.
                            // 60 becomes 60,000.
                            long dateModified = query.getLong(columnIndexOrThrow4) * 1000;
                            int height = query.getInt(columnIndexOrThrow5);
                            int width = query.getInt(columnIndexOrThrow6);
                            // With hidden files off, a large file named .cache.jpg is skipped;
                            // with them on it is kept and marked hidden by startsWith below.
                            if (!boolValue) {
                                a_2.q(name, "name");
                                if (kotlin.text.StringsKt.startsWith(name, ".", false)) {
                                    continue;
                                }
                            }
                            // size is already over 1 MiB here, so this test only rejects rows with
                            // zero height or width.
                            if (size != 0 && height != 0 && width != 0) {
                                int columnIndexOrThrow7 = query.getColumnIndexOrThrow("mime_type");
                                String mimeType = query.getString(columnIndexOrThrow7);
                                if (mimeType != null) {
                                    Locale locale = Locale.getDefault();
                                    a_2.q(locale, "getDefault()");
                                    String lowerCase = mimeType.toLowerCase(locale);
                                    a_2.q(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                                    // Only PNG and JPEG types survive the lowercase substring
                                    // test, so a large video or archive is never listed even
                                    // though it passed the size bound.
                                    if (kotlin.text.StringsKt.contains(lowerCase, "png", false) || kotlin.text.StringsKt.contains(lowerCase, "jpg", false) || kotlin.text.StringsKt.contains(lowerCase, "jpeg", false)) {
                                        a_2.q(name, "name");
                                        boolean startsWith = kotlin.text.StringsKt.startsWith(name, ".", false);
                                        a_2.q(path, "path");
                                        Integer widthValue = width;
                                        Integer heightValue = height;
                                        Integer maxValue = 100;
                                        Boolean flag = Boolean.FALSE;
                                        Integer widthValue2 = width;
                                        Integer heightValue2 = height;
                                        // Built with the same fixed values as in ImageScanJob:
                                        // width and height twice, 100 and FALSE.
                                        FileItem fileItem = new FileItem(path, name, startsWith, false, 0, size, dateModified, null, lowerCase, null, null, null, null, null, widthValue, heightValue, null, maxValue, flag, null, null, null, widthValue2, heightValue2, 3751424);
                                        arrayList2.add(fileItem);
                                        // totalSize sums only listed files: images of 2,000,000
                                        // and 3,000,000 bytes report 5,000,000.
                                        totalSize += size;
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                    // The throwable is rethrown after a_2.v runs, so a cursor error ends the job
                    // without calling the callback.
                    try {
                        throw th;
                    } finally {
                        a_2.v(query, th);
                    }
                }
                a_2.v(query, null);
            } else {
                // Without a cursor the job still reports an empty list and a total of 0.
                totalSize = 0;
            }
            callback.invoke(arrayList2, Long.valueOf(totalSize));
            return unit;
        }
        Loggers.defaultLogger.logWarn(new Object[0]);
        FragmentActivity requireActivity2 = cleanerItemsFragment.requireActivity();
        a_2.q(requireActivity2, "requireActivity()");
        ScanResultCallback callback2 = new ScanResultCallback(cleanerItemsFragment, 3);
        SimpleDateFormat simpleDateFormat2 = MediaFileUtils.shortDateFormat;
        ArrayList arrayList4 = new ArrayList();
        // The list and LongRef are shared with LargeFileCollector; their contents after the query
        // are what mode 3 delivers.
        kotlin.jvm.internal.Ref.LongRef totalSizeRef = new kotlin.jvm.internal.Ref.LongRef();
        if (sdkInt >= 29) {
            uri = MediaStore.Images.Media.getContentUri("external");
        } else {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        String[] strArr2 = {"mime_type", "_data", "_display_name", "_size", "date_modified", "height", "width", "datetaken"};
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        Object failure;
        try {
            a_2.q(uri, "uri");
            // The 1048576 passed to LargeFileCollector matches the bound used on API 29 and up,
            // but rows here are requested newest taken first rather than largest first.
            FileUtils2.queryWithCallback(requireActivity2, uri, strArr2, null, null, "datetaken DESC", new LargeFileCollector(requireActivity2, 1048576, totalSizeRef, simpleDateFormat3, arrayList4, 0), 32);
            failure = unit;
        } catch (Throwable th) {
            // A throw inside the query becomes failure via ErrorLogger.y and does not leave
            // invokeSuspend.
            failure = ErrorLogger.y(th);
        }
        Throwable exceptionOrNull = app.core.types.ResultBox.exceptionOrNull(failure);
        if (exceptionOrNull != null) {
            exceptionOrNull.getMessage();
            Loggers.defaultLogger.logWarn(new Object[0]);
        }
        // Results are delivered only when failure is not a Result.Failure; success sets it to
        // Unit, so an empty list still reaches the fragment.
        if (!(failure instanceof kotlin.Result.Failure)) {
            callback2.invoke(arrayList4, Long.valueOf(totalSizeRef.element));
        }
        return unit;
    }
}
