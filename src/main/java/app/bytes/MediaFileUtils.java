/*
 * Static helpers for a file-manager screen. Most of them read the showHiddenFiles preference,
 * query MediaStore's external Files table (or walk a directory), filter the rows in memory and
 * pass the resulting FileItem or AllFilesModel list to a caller-supplied callback. Other helpers
 * format dates, report memory sizes, check layout direction, open or share a file through a
 * chooser, and ask the media scanner to rescan paths. Failures are caught rather than thrown.
 * findFilesByMimeType and loadRecentFiles still hand over whatever was collected, while the
 * download, search and trash loaders skip their callback when the outcome is a
 * kotlin.Result.Failure. The only static state is the two date formats.
 */
package app.bytes;

import app.util.AppUtilsKt;

import app.callbacks.ActionWithTwoArgs;
import app.callbacks.ValueTransformer;


import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import kotlin.jvm.internal.Ref.LongRef;

import bls.filesmanager.easy.R;

import app.fileitem.FileItem;
import app.fileitem.MimeType;
import app.fileitem.FileItemUtilsKt;

import app.util3.FileUtils2;

import app.dispatch2.HostActivity;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.Dispatchers;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

import app.prefs.PrefKeys;

import app.controls.CallbackAdapter;

import ui.adapters.ActionCallback;

import app.melmerel.MediaCursorHandler;

import app.immutable.ErrorLogger;

/**
 * Declared abstract and holds only static members, so it serves as a namespace rather than
 * something to instantiate.
 */
public abstract class MediaFileUtils {

    /**
     * Locale.US keeps month abbreviations in English whatever the device language is.
     */
    public static final SimpleDateFormat shortDateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
    /**
     * Uses a 12-hour clock ("hh") with an AM/PM marker ("a"), so it needs the "a" field to tell
     * morning from evening.
     */
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.US);

    static {
        DateFormat.getDateInstance();
    }

    /**
     * Returns a "today" label when FileUtils2.isToday accepts the timestamp, and otherwise the
     * timestamp formatted with the given pattern. The label comes from the activity's
     * R.string.today resource. The English literal "Today" is used only when the activity is null
     * or the resource lookup yields null.
     */
    public static final String formatDate(long timestamp, FragmentActivity activity, SimpleDateFormat simpleDateFormat) {
        String resolvedText;
        q8.a_2.r(simpleDateFormat, "simpleDateFormat");
        String text;
        if (FileUtils2.isToday(timestamp)) {
            if (activity != null) {
                text = activity.getString(R.string.today);
                if (text != null) {
                    return text;
                }
            }
            resolvedText = "Today";
        } else {
            // The long is boxed because SimpleDateFormat.format(Object) accepts a Number and
            // treats it as epoch milliseconds.
            text = simpleDateFormat.format(Long.valueOf(timestamp));
            q8.a_2.q(text, "simpleDateFormat.format(this)");
            resolvedText = text;
        }
        return resolvedText;
    }

    /**
     * Builds a DeleteFilesCoroutine over the given list and activity and passes it, with the IO
     * dispatcher and the caller's continuation, to ra.b_2.G. Whatever that call returns is handed
     * back unchanged, so a suspending caller receives it as its own result.
     */
    public static final Object loadCleanUpFiles(ArrayList<AllFilesModel> arrayList, CleanUpActivity cleanUpActivity, kotlin.coroutines.Continuation continuation) {
        Object callWithCoroutineMode = ra.b_2.G(Dispatchers.getIO(), new DeleteFilesCoroutine(arrayList, cleanUpActivity, null), continuation);

        return callWithCoroutineMode;

    }

    /**
     * Reads the icon from a package archive file that need not be installed. It returns null when
     * the archive cannot be parsed or carries no ApplicationInfo.
     */
    public static final Drawable loadArchiveIcon(Context context, String archivePath) {
        q8.a_2.r(context, "<this>");
        Drawable drawable;
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(archivePath, 128);
        if (packageArchiveInfo != null) {
            ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
            if (applicationInfo != null) {
                // loadIcon resolves resources through these two directories. Pointing both at the
                // archive makes the icon come from the archive file itself.
                applicationInfo.sourceDir = archivePath;
            }
            if (applicationInfo != null) {
                applicationInfo.publicSourceDir = archivePath;
            }
            if (applicationInfo != null) {
                drawable = applicationInfo.loadIcon(packageManager);
                return drawable;

            }
        }
        drawable = null;
        return drawable;

    }

    /**
     * Recursively appends every non-empty file under the directory to the caller's list. It does
     * not clear the list or remove duplicates, so calling it twice on the same directory adds each
     * file twice. listFiles returns null for a non-directory or an unreadable directory, and then
     * nothing is added.
     */
    public static final void collectFiles(boolean includeHidden, File file, ArrayList<FileItem> arrayList) {
        File[] listFiles = file.listFiles();
        if (listFiles != null && (listFiles.length == 0 ? 1 : 0) == 0) {
            // the directory has entries

            int length = listFiles.length;
            for (int i = 0; i < length; i++) {
                File currentFile = listFiles[i];

                if (!currentFile.isDirectory()) {


                    // Zero-byte files are skipped before any other metadata is read.
                    if (currentFile.length() != 0) {

                        String filePath = currentFile.getAbsolutePath();
                        q8.a_2.q(filePath, "path");
                        String fileName = currentFile.getName();
                        q8.a_2.q(fileName, "name");
                        long fileSize = currentFile.length();
                        long fileLastModified = currentFile.lastModified();
                        boolean isFileHidden = currentFile.isHidden();
                        String fileMimeType = FileItemUtilsKt.getMimeType(currentFile);

                        // Files for which getMimeType yields an empty string are left out
                        // entirely.
                        if ((fileMimeType.length() == 0 ? 1 : 0) == 0) {

                            // The test is on the whole path, so with includeHidden false a file
                            // inside a hidden folder is also dropped. For example,
                            // "/sdcard/.thumbs/a.jpg" contains "/." and is excluded even though
                            // "a.jpg" itself is not hidden.
                            if (includeHidden || !kotlin.text.StringsKt.contains(filePath, "/.", false)) {
                                arrayList.add(new FileItem(filePath, fileName, isFileHidden, false, 0, fileSize, fileLastModified, null, fileMimeType, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
                            }
                        }
                    }
                } else {
                    // Every subdirectory is descended into, hidden ones included. Their files are
                    // then filtered by the "/." check above.
                    collectFiles(includeHidden, currentFile, arrayList);
                }
            }
        }
    }

    /**
     * Queries all external Files rows, newest first, and lets a MediaCursorScanner decide per row
     * whether it matches currentMimeType and goes into the list. The list is always handed to the
     * transformer afterwards.
     */
    public static final void findFilesByMimeType(FragmentActivity activity, String currentMimeType, ValueTransformer valueTransformer) {
        q8.a_2.r(activity, "<this>");
        q8.a_2.r(currentMimeType, "currentMimeType");
        ArrayList arrayList = new ArrayList();
        // The preference is unboxed outside the try, so it must hold a non-null Boolean or the
        // method throws before querying.
        boolean showHiddenFiles = (Boolean) AppUtilsKt.getLiveDataValue(PrefKeys.showHiddenFiles);

        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projectionList = {"mime_type", "_data", "_display_name", "_size", "date_modified"};
        try {
            q8.a_2.q(uri, "uri");
            FileUtils2.queryWithCallback(activity, uri, projectionList, null, null, "date_modified DESC", new MediaCursorScanner(showHiddenFiles, currentMimeType, arrayList, activity), 32);
        } catch (Exception exception) {
            app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
            exception.getMessage();
            Object[] logArgs = new Object[0];
            logger.getClass();
            app.logging.Logger2.logDebug(logArgs);
            // A query failure is shown to the user through the activity, but the method still
            // continues to the callback below.
            FileUtils2.showException(activity, exception);
        }
        // Runs on success and after a caught exception, so the transformer may receive an empty or
        // partial list.
        valueTransformer.transform(arrayList);

    }

    /**
     * Collects files in the public Downloads folder and calls the action with the list and a long.
     * On API 29 and above the list comes from a MediaStore query. Below 29 it comes from walking
     * the directory with collectFiles.
     */
    public static final void loadDownloads(FragmentActivity activity, ActionWithTwoArgs actionWithTwoArgs) {
        Object result;
        q8.a_2.r(activity, "<this>");
        ArrayList arrayList = new ArrayList();
        // Only the CursorFileCollector on the API 29+ path receives this holder. On older devices
        // its element stays 0 when passed to the action.
        LongRef longRef = new LongRef();
        boolean showHiddenFiles = (Boolean) AppUtilsKt.getLiveDataValue(PrefKeys.showHiddenFiles);
        Uri uri = MediaStore.Files.getContentUri("external");
        int i = Build.VERSION.SDK_INT;
        Object unit = kotlin.Unit.INSTANCE;
        if (i >= 29) {
            // Environment.DIRECTORY_DOWNLOADS is "Download", so the LIKE pattern is "%Download%".
            // It matches any _data path containing that text anywhere, such as
            // "/storage/emulated/0/Download/a.pdf" and also a folder named "MyDownloads".
            String[] downloadsArgs = {"%" + Environment.DIRECTORY_DOWNLOADS + "%"};
            String[] projectionList = {"mime_type", "_data", "_display_name", "_size", "date_modified"};
            try {
                q8.a_2.q(uri, "uri");
                FileUtils2.queryWithCallback(activity, uri, projectionList, "_data like ? ", downloadsArgs, "date_modified DESC", new CursorFileCollector(activity, showHiddenFiles, longRef, arrayList, 0), 32);
                result = unit;
            } catch (Throwable throwable) {
                // A thrown error is turned into a result object here, so nothing escapes the
                // method. The checks below inspect that object instead of a catch block.
                result = ErrorLogger.y(throwable);
            }

            Throwable valueOrNullForResult = app.core.types.ResultBox.exceptionOrNull(result);
            if (valueOrNullForResult != null) {
                app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
                valueOrNullForResult.getMessage();
                Object[] logArgs = new Object[0];
                logger.getClass();
                app.logging.Logger2.logDebug(logArgs);
            }
            // The action runs only when result is not a Failure, so after a query error the caller
            // gets no callback at all.
            if (!(result instanceof kotlin.Result.Failure)) {
                kotlin.Unit unitValue = (kotlin.Unit) result;
                actionWithTwoArgs.invoke(arrayList, longRef.element);
            }
        } else {
            try {
                // The walked files go into a separate list first and are then passed to a
                // MediaCursorCollector bound to arrayList. Only what that collector puts into
                // arrayList reaches the action.
                MediaCursorCollector mediaCursorCollector = new MediaCursorCollector(arrayList, 1);
                ArrayList collectedFiles = new ArrayList();
                File publicDto = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                // A missing Downloads folder, or a path that is not a directory, simply leaves the
                // list empty rather than failing.
                if (publicDto.exists() && publicDto.isDirectory()) {
                    collectFiles(showHiddenFiles, publicDto, collectedFiles);
                }
                mediaCursorCollector.transform(collectedFiles);
                result = unit;
            } catch (Throwable throwable) {
                result = ErrorLogger.y(throwable);
            }

            Throwable valueOrNullForResult = app.core.types.ResultBox.exceptionOrNull(result);
            if (valueOrNullForResult != null) {
                app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
                valueOrNullForResult.getMessage();
                Object[] logArgs = new Object[0];
                logger.getClass();
                app.logging.Logger2.logDebug(logArgs);
            }
            if (!(result instanceof kotlin.Result.Failure)) {
                kotlin.Unit unitValue = (kotlin.Unit) result;
                actionWithTwoArgs.invoke(arrayList, longRef.element);
            }
        }

    }

    // "UR": used, "TR": total, "AR": available memory, rounded up to whole gigabytes
    public static final long getMemorySize(ProcessManagerActivity processManagerActivity, String type) {
        // When the ActivityManager service is unavailable, MemoryInfo keeps its zero fields, so
        // each known type yields 0.
        q8.a_2.r(processManagerActivity, "<this>");
        ActivityManager activityManager = (ActivityManager) processManagerActivity.getSystemService("activity");
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        // Switches on the string's hash and then confirms with equals: 2717 for "UR", 2686 for
        // "TR" and 2097 for "AR". Any other string, including one that only shares a hash, returns
        // 0.
        int hashCode = type.hashCode();
        if (hashCode != 2097) {
            if (hashCode != 2686) {
                if (hashCode == 2717 && type.equals("UR")) {
                    long usedMemory = memoryInfo.totalMem - memoryInfo.availMem;
                    // Example: totalMem 8,000,000,000 and availMem 2,300,000,000 give used
                    // 5,700,000,000. That is 5.7 decimal gigabytes, formatted "5.7", rounded up to
                    // 6, then multiplied by 2^30 to give 6,442,450,944 bytes.
                    float usedGigabytes = ((float) usedMemory) / 1000000000;
                    try {
                        String formatted = decimalFormat.format(Float.valueOf(usedGigabytes));
                        q8.a_2.q(formatted, "twoDecimalForm.format(us…y.toFloat() / 1000000000)");
                        // Decimal gigabytes are rounded up to a whole number and then scaled by
                        // binary gigabytes, so the result is always a multiple of 1,073,741,824.
                        return ((long) ((float) Math.ceil(Float.parseFloat(formatted)))) * ((long) Math.pow(2.0d, 30.0d));
                    } catch (Throwable throwable) {
                        // DecimalFormat uses the default locale. Where that locale writes a
                        // decimal comma, parseFloat throws, and the raw byte count is returned
                        // instead of the rounded value.
                        return usedMemory;
                    }
                } else {

                    return 0L;
                }
            } else {
                if (type.equals("TR")) {
                    try {
                        String formattedTotal = decimalFormat.format(Float.valueOf(((float) memoryInfo.totalMem) / 1000000000));
                        q8.a_2.q(formattedTotal, "twoDecimalForm.format(me…m.toFloat() / 1000000000)");
                        // Same rounding as the "UR" case, applied to total memory.
                        return ((long) ((float) Math.ceil(Float.parseFloat(formattedTotal)))) * ((long) Math.pow(2.0d, 30.0d));
                    } catch (Throwable throwable) {
                        return memoryInfo.totalMem;
                    }

                } else return 0L;
            }
        } else {
            if (type.equals("AR")) {
                try {
                    String formattedAvailable = decimalFormat.format(Float.valueOf(((float) memoryInfo.availMem) / 1000000000));
                    q8.a_2.q(formattedAvailable, "twoDecimalForm.format(me…m.toFloat() / 1000000000)");
                    // Same rounding as the "UR" case, applied to available memory.
                    return ((long) ((float) Math.ceil(Float.parseFloat(formattedAvailable)))) * ((long) Math.pow(2.0d, 30.0d));
                } catch (Throwable throwable) {
                    return memoryInfo.availMem;
                }
            } else {
                return 0L;
            }
        }
    }

    /**
     * Lists recently modified media and document files and reports them with a count. With
     * isFileTypeMarked every recent match is kept. Otherwise the scan stops once 11 items are
     * collected. The count i covers every row that passes the type and hidden filters, including
     * rows too old to be added.
     */
    public static final void loadRecentFiles(FragmentActivity activity, boolean isFileTypeMarked, CallbackAdapter callbackAdapter) {
        int i = 0;
        q8.a_2.r(activity, "<this>");
        boolean showHiddenFiles = (Boolean) AppUtilsKt.getLiveDataValue(PrefKeys.showHiddenFiles);
        ArrayList arrayList = new ArrayList();
        // files modified within the last 20 days count as recent
        long minDateModified = System.currentTimeMillis() - 1728000000L;
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projectionList = {"mime_type", "_data", "_display_name", "date_modified", "_size"};
        // currentSeconds is computed here but nothing below reads it.
        long currentSeconds = System.currentTimeMillis() / 1000;
        // Serves two purposes: it supplies the SQL arguments on the query path that takes a
        // selection, and it is the in-memory allow-list for mime types further down. The
        // "%audio%"-style entries are LIKE patterns, so in memory they never match exactly. That
        // is why the substring checks below exist.
        String[] selectArgs = {"application/ogg", "%audio%", "%video%", "application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.ms-excel", "application/vnd.ms-powerpoint", FileUtils2.pdfMimeType, FileUtils2.docMimeType, FileUtils2.docxMimeType, FileUtils2.xlsMimeType, FileUtils2.xlsxMimeType, FileUtils2.pptMimeType, FileUtils2.pptxMimeType, FileUtils2.txtMimeType, FileUtils2.rtxMimeType, FileUtils2.rtfMimeType, FileUtils2.htmlMimeType, FileUtils2.epubMimeType, "%image%", "image/heic"};
        try {
            Cursor cursor;
            // When q8.a_2.a0() is true the query goes through a Bundle that only sorts, and limits
            // to 11 when not marked, with no mime-type selection. Type filtering then happens
            // entirely in memory. The other branch filters in SQL with selectArgs.
            if (q8.a_2.a0()) {
                Bundle queryBundle;
                if (isFileTypeMarked) {
                    queryBundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair("android:query-arg-sort-columns", new String[]{"date_modified"}), new kotlin.Pair("android:query-arg-sort-direction", 1)});
                } else {
                    // only the latest 11 entries are needed here
                    queryBundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair("android:query-arg-limit", 11), new kotlin.Pair("android:query-arg-sort-columns", new String[]{"date_modified"}), new kotlin.Pair("android:query-arg-sort-direction", 1)});
                }
                ContentResolver contentResolver = activity.getContentResolver();
                cursor = contentResolver != null ? gg.a_2.f(contentResolver, uri, projectionList, queryBundle) : null;
            } else {
                ContentResolver contentResolver = activity.getContentResolver();
                // The selection's placeholders line up one-to-one with selectArgs, where "like" is
                // used for the three "%…%" entries and "=" for the rest. Adding or removing a type
                // requires changing both together.
                cursor = contentResolver != null ? contentResolver.query(uri, projectionList, "mime_type=? OR mime_type like ? OR mime_type like ? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type like ? OR mime_type like ? OR mime_type like ?", selectArgs, "date_modified DESC") : null;
            }
            if (cursor != null) {
                Throwable failure = null;
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            String filePath = FileUtils2.getStringColumn(cursor, "_data");
                            File path = new File(filePath);
                            if (path.isDirectory()) {
                                continue;
                            }
                            if (!path.exists()) {
                                // A missing file skips only its own row, and the scan goes on
                                // with the rows after it. A zero size below does the same.
                                continue;
                            }
                            String fileName = FileUtils2.getStringColumn(cursor, "_display_name");
                            if (fileName == null) {
                                q8.a_2.q(filePath, "path");
                                // When the provider gives no display name, one is derived from the
                                // path with ra.b_2.i.
                                fileName = ra.b_2.i(filePath);
                            }
                            if (!showHiddenFiles && kotlin.text.StringsKt.startsWith(fileName, ".", false)) {
                                continue;
                            }
                            if (!showHiddenFiles) {
                                // Without showHiddenFiles, a row is also skipped when
                                // ErrorLogger.h0 returns a value starting with ".".
                                String fileExtension = ErrorLogger.h0(path);
                                if (fileExtension != null && kotlin.text.StringsKt.startsWith(fileExtension, ".", false)) {
                                    continue;
                                }
                            }
                            // The type comes from the file name, not the provider's mime_type
                            // column, so a file's extension decides which bucket it falls into.
                            String mimeType = FileUtils2.getMimeTypeFromName(fileName);
                            long size = FileUtils2.getLongColumn(cursor, "_size");
                            // date_modified is stored in seconds. Multiplying by 1000 makes it
                            // comparable with minDateModified, which is in milliseconds.
                            long lastModified = FileUtils2.getLongColumn(cursor, "date_modified") * 1000;
                            if (size == 0L) {
                                continue;
                            }
                            boolean isRecent = lastModified >= minDateModified;
                            app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
                            Object[] logArgs = new Object[0];
                            logger.getClass();
                            app.logging.Logger2.logDebug(logArgs);
                            // Unlike the checks above, this skip ignores showHiddenFiles. A hidden
                            // file whose name starts with "." is always left out.
                            if (path.isHidden() && kotlin.text.StringsKt.startsWith(fileName, ".", false)) {
                                continue;
                            }
                            // A type passes if it is listed exactly, or contains "image" or
                            // "video", or contains "audio" but is not "audio/x-mpegurl". For
                            // example, "image/png" passes through the substring check, while
                            // "application/zip" is skipped.
                            if (!kotlin.collections.ArraysKt.contains(selectArgs, mimeType)) {
                                if (!kotlin.text.StringsKt.contains(mimeType, "image", false) && !kotlin.text.StringsKt.contains(mimeType, "video", false)) {
                                    if (!kotlin.text.StringsKt.contains(mimeType, "audio", false)) {
                                        continue;
                                    }
                                    if (q8.a_2.b(mimeType, "audio/x-mpegurl")) {
                                        continue;
                                    }
                                }
                            }
                            // Counted before the recency test, so i also includes matching files
                            // older than 20 days.
                            i++;
                            if (isFileTypeMarked) {
                                if (isRecent) {
                                    q8.a_2.q(filePath, "path");
                                    arrayList.add(new FileItem(filePath, fileName, false, false, 0, size, lastModified, null, mimeType, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
                                }
                            } else {
                                // In limited mode items are added only while fewer than 11 are
                                // held. The loop ends as soon as the 11th is added, leaving the
                                // remaining rows unread.
                                if (arrayList.size() < 11 && isRecent) {
                                    q8.a_2.q(filePath, "path");
                                    arrayList.add(new FileItem(filePath, fileName, false, false, 0, size, lastModified, null, mimeType, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
                                }
                                if (arrayList.size() >= 11) {
                                    break;
                                }
                            }
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable throwable) {
                    failure = throwable;
                    throw throwable;
                } finally {
                    q8.a_2.v(cursor, failure);
                }
            }
        } catch (Exception exception) {
            app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
            exception.getMessage();
            Object[] logArgs = new Object[0];
            logger.getClass();
            app.logging.Logger2.logDebug(logArgs);
            // On failure the exception message is passed to q8.a_2.p0. The callback below still
            // runs with whatever was gathered before the error.
            q8.a_2.p0(0, activity, String.valueOf(exception.getMessage()));
        }
        callbackAdapter.invoke(arrayList, Integer.valueOf(i));

    }

    /**
     * Runs only when searchText is non-empty or list has entries; otherwise nothing happens and
     * the callback is not invoked. Matching rows are gathered by a MediaCursorHandler into
     * matchedItems. The items list handed to the callback is never filled here and arrives empty.
     */
    public static final void searchFiles(Context context, String searchText, String option, List<String> list, ActionCallback actionCallback) {
        q8.a_2.r(searchText, "searchText");
        q8.a_2.r(option, "option");
        if ((searchText.length() > 0 ? 1 : 0) != 0 || (list != null && (list.isEmpty() ^ true))) {
            String asd = "Get Search Items-->1->" + (list != null ? Integer.valueOf(list.size()) : null);
            System.out.println((Object) asd);
            ArrayList items = new ArrayList();
            ArrayList matchedItems = new ArrayList();
            LongRef longRef = new LongRef();
            boolean showHiddenFiles = (Boolean) AppUtilsKt.getLiveDataValue(PrefKeys.showHiddenFiles);
            Uri uri = MediaStore.Files.getContentUri("external");
            // Traced under the entry guard: with non-empty searchText the selection is
            // "_display_name like ? ". With empty text (so list is non-empty) the selection is
            // null, and every Files row is offered to the handler.
            String selection = !(!(searchText.length() == 0) || !(list == null || list.isEmpty() ^ true)) ? null : "_display_name like ? ";
            // Mirrors the selection rule. For searchText "cat" the argument is "%cat%", matching
            // any display name containing "cat". A "%" or "_" typed in the search text acts as a
            // LIKE wildcard.
            String[] selectArgs = !(searchText.length() == 0) || !(list != null && !list.isEmpty()) ? new String[]{"%" + searchText + "%"} : null;
            String asd1 = new StringBuilder("Get Search Items-->2->").append(selection).append("->").append(selectArgs).toString();
            System.out.println((Object) asd1);
            String[] projectionList = {"mime_type", "_data", "_display_name", "_size", "date_modified"};
            Object createFailure = kotlin.Unit.INSTANCE;
            try {
                q8.a_2.q(uri, "uri");
                FileUtils2.queryWithCallback(context, uri, projectionList, selection, selectArgs, "date_modified DESC", new MediaCursorHandler(context, showHiddenFiles, longRef, list, matchedItems), 32);

            } catch (Throwable throwable) {
                createFailure = ErrorLogger.y(throwable);
            }

            Throwable valueOrNullForResult = app.core.types.ResultBox.exceptionOrNull(createFailure);
            if (valueOrNullForResult != null) {
                app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
                valueOrNullForResult.getMessage();
                Object[] logArgs = new Object[0];
                logger.getClass();
                app.logging.Logger2.logDebug(logArgs);
            }
            // The callback fires only when the query did not produce a Failure, so after an error
            // the caller hears nothing.
            if (!(createFailure instanceof kotlin.Result.Failure)) {
                kotlin.Unit unit = (kotlin.Unit) createFailure;
                String asd2 = "Get Search Items-->" + matchedItems.size() + "->" + longRef.element;
                System.out.println((Object) asd2);
                actionCallback.invoke(items, matchedItems);
            }
        }
    }

    /**
     * Follows the same entry guard, selection and failure handling as searchFiles. Row handling
     * differs: it goes to a CategoryFileCollector, which receives both items and matchedItems, so
     * both lists can be filled before the callback.
     */
    public static final void searchFilesInPath(Context context, String searchText, String path, List<String> list, ActionCallback actionCallback) {
        q8.a_2.r(searchText, "searchText");
        q8.a_2.r(path, "path");
        if ((searchText.length() > 0 ? 1 : 0) != 0 || (list != null && (list.isEmpty() ^ true))) {
            String asd = "Get Search Items-->1->" + (list != null ? Integer.valueOf(list.size()) : null);
            System.out.println((Object) asd);
            ArrayList items = new ArrayList();
            ArrayList matchedItems = new ArrayList();
            LongRef longRef = new LongRef();
            boolean showHiddenFiles = (Boolean) AppUtilsKt.getLiveDataValue(PrefKeys.showHiddenFiles);
            Uri uri = MediaStore.Files.getContentUri("external");
            String selection = !(!(searchText.length() == 0) || !(list == null || list.isEmpty() ^ true)) ? null : "_display_name like ? ";
            String[] selectArgs = !(searchText.length() == 0) || !(list != null && !list.isEmpty()) ? new String[]{"%" + searchText + "%"} : null;
            String asd1 = new StringBuilder("Get Search Items-->2->").append(selection).append("->").append(selectArgs).toString();
            System.out.println((Object) asd1);
            String[] projectionList = {"mime_type", "_data", "_display_name", "_size", "date_modified"};
            Object createFailure = kotlin.Unit.INSTANCE;
            try {
                q8.a_2.q(uri, "uri");
                FileUtils2.queryWithCallback(context, uri, projectionList, selection, selectArgs, "date_modified DESC", new CategoryFileCollector(context, showHiddenFiles, longRef, list, items, matchedItems), 32);
            } catch (Throwable throwable) {
                createFailure = ErrorLogger.y(throwable);
            }

            Throwable valueOrNullForResult = app.core.types.ResultBox.exceptionOrNull(createFailure);
            if (valueOrNullForResult != null) {
                app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
                valueOrNullForResult.getMessage();
                Object[] logArgs = new Object[0];
                logger.getClass();
                app.logging.Logger2.logDebug(logArgs);
            }
            if (!(createFailure instanceof kotlin.Result.Failure)) {
                kotlin.Unit unit = (kotlin.Unit) createFailure;
                String asd2 = "Get Search Items-->" + matchedItems.size() + "->" + longRef.element;
                System.out.println((Object) asd2);
                actionCallback.invoke(items, matchedItems);
            }
        }
    }


    /**
     * Returns true once at least 12,000 milliseconds have passed since the time stored under
     * "time_extra_value". When that key is absent it reads 0, so the result is true. The two
     * boolean preferences are read but do not affect the result.
     */
    public static final boolean isIntervalElapsed(Context context) {
        q8.a_2.r(context, "<this>");
        long currentTime = System.currentTimeMillis();
        long afTime = FileUtils2.getPreferences(context).sharedPreferences.getLong("time_extra_value", 0);
        boolean afCalledBefore = FileUtils2.getPreferences(context).sharedPreferences.getBoolean("resume_extra_value", false);
        boolean afSessionBefore = FileUtils2.getPreferences(context).sharedPreferences.getBoolean("session_extra_value", false);
        return currentTime - afTime >= (12000.0d);
    }

    public static final boolean isRtlLayout(Context context) {
        q8.a_2.r(context, "<this>");
        // Returns true only when the current configuration's layout direction equals 1.
        return context.getResources().getConfiguration().getLayoutDirection() == 1;
    }

    /**
     * Lists items MediaStore currently holds in its trash, newest first, as AllFilesModel entries.
     * It returns at once, without calling the transformer, when q8.a_2.a0() is false.
     */
    public static final void loadTrashFiles(HostActivity hostActivity, ValueTransformer valueTransformer) {

        q8.a_2.r(hostActivity, "<this>");
        if (!q8.a_2.a0()) {
            return;
        }

        if (q8.a_2.a0()) {
            // The list passes through three nested ListForwarder stages, created with modes 2, 0
            // and 1 from outermost to innermost, before it reaches valueTransformer. Only the
            // outermost stage, listForwarder2, is called directly.
            ListForwarder listForwarder = new ListForwarder(0, new ListForwarder(1, valueTransformer));
            Uri uri = MediaStore.Files.getContentUri("external");
            q8.a_2.q(uri, "getContentUri(\"external\")");
            ListForwarder listForwarder2 = new ListForwarder(2, listForwarder);
            ArrayList arrayList = new ArrayList();
            String[] projection = {"_id", "_data", "relative_path", "_display_name", "_size", "mime_type", "width", "height", "date_modified", "is_favorite", "is_trashed", "date_expires"};
            Bundle bundle = new Bundle();
            bundle.putInt("android:query-arg-match-trashed", 1);
            // The match-trashed argument makes trashed rows visible to the query, and this
            // selection then keeps only those rows.
            bundle.putString("android:query-arg-sql-selection", "is_trashed = 1");
            bundle.putString("android:query-arg-sql-sort-order", "date_modified DESC");
            Object unit = kotlin.Unit.INSTANCE;
            Object createFailure;
            try {
                Cursor queryWithBundle = gg.a_2.f(hostActivity.getContentResolver(), uri, projection, bundle);
                if (queryWithBundle != null) {
                    Throwable failure = null;
                    try {
                        while (queryWithBundle.moveToNext()) {
                            int columnIndex = queryWithBundle.getColumnIndex("_id");
                            String filePath = FileUtils2.getStringColumn(queryWithBundle, "_data");
                            String displayName = FileUtils2.getStringColumn(queryWithBundle, "_display_name");
                            String mimeType = FileUtils2.getStringColumn(queryWithBundle, "mime_type");
                            long size = FileUtils2.getLongColumn(queryWithBundle, "_size");
                            long lastModified = FileUtils2.getLongColumn(queryWithBundle, "date_modified") * 1000;
                            // Both dates are stored in seconds and converted to milliseconds
                            // before being stored in the model.
                            long expiry = FileUtils2.getLongColumn(queryWithBundle, "date_expires") * 1000;
                            // Each item's content URI is the Files URI with the row's _id appended
                            // as the last path segment.
                            Uri itemUri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), queryWithBundle.getString(columnIndex));
                            String bcd = "Check Content Uri-->" + displayName;
                            System.out.println((Object) bcd);
                            // The mime type is stored with a "trash-" prefix, and the modification
                            // time is stored as a decimal string rather than a number.
                            arrayList.add(new AllFilesModel(displayName, String.valueOf(lastModified), Long.valueOf(size), itemUri, "trash-" + mimeType, false, filePath, null, null, Long.valueOf(expiry), Boolean.FALSE, null, 2048, null));
                        }
                        queryWithBundle.close();
                    } catch (Throwable throwable) {
                        failure = throwable;
                        throw throwable;
                    } finally {
                        q8.a_2.v(queryWithBundle, failure);
                    }
                }
                createFailure = unit;
            } catch (Throwable throwable) {
                createFailure = ErrorLogger.y(throwable);
            }

            // When the cursor is null the empty list is still delivered. Only a thrown error,
            // turned into a Failure, suppresses the call.
            if (!(createFailure instanceof kotlin.Result.Failure)) {
                kotlin.Unit unitValue = (kotlin.Unit) createFailure;
                listForwarder2.transform(arrayList);
            }
        }

    }

    /** Whether the screen lays out right to left. */
    public static final boolean isLayoutRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Opens the file in another app through an "Open With" chooser. The view intent comes from
     * q8.a_2.A with a URI from FileUtils2.getUriForFile2 and the mime type worked out from the
     * file. The chooser is started through com.bumptech.glide.c_2.b0.
     */
    public static final void openFile(Activity activity, Context context, String filePath) {
        q8.a_2.r(activity, "<this>");
        q8.a_2.r(context, "context");
        q8.a_2.r(filePath, "path");
        String location = FileItemUtilsKt.getMimeType(new File(filePath));
        Intent intent = q8.a_2.A(FileUtils2.getUriForFile2(context, filePath), location);


        Intent chooser = Intent.createChooser(intent, "Open With");
        q8.a_2.q(chooser, "createChooser(intent, \"Open With\")");
        // this app's own activities are excluded from the chooser
        ArrayList arrayList = new ArrayList();
        for (ResolveInfo resolveInfo : activity.getPackageManager().queryIntentActivities(intent, 0)) {
            String str = resolveInfo.activityInfo.packageName;
            q8.a_2.q(str, "packageName");
            Locale locale = Locale.getDefault();
            q8.a_2.q(locale, "getDefault()");
            String lowerCase = str.toLowerCase(locale);
            q8.a_2.q(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            // Only the resolver's package name is lowercased, with the default locale, before
            // being compared to the application's package name. Matching components are added to
            // the exclusion list passed below.
            if (q8.a_2.b(lowerCase, activity.getApplication().getPackageName())) {
                arrayList.add(new ComponentName(str, resolveInfo.activityInfo.name));
            }
        }
        chooser.putExtra("android.intent.extra.EXCLUDE_COMPONENTS", (ComponentName[]) arrayList.toArray(new ComponentName[0]));
        com.bumptech.glide.c_2.b0(activity, chooser);
    }

    /**
     * Does the same as openFile but resolves activities through the fragment's host activity. Own
     * components are identified by the package name of ErrorLogger.R(), and the chooser is started
     * with AppUtilsKt.startActivitySafely.
     */
    public static final void openFileInFragment(Fragment fragment, Context context, String filePath) {
        q8.a_2.r(fragment, "<this>");
        q8.a_2.r(filePath, "path");
        String location = FileItemUtilsKt.getMimeType(new File(filePath));
        Intent intent = q8.a_2.A(FileUtils2.getUriForFile2(context, filePath), location);

        Intent chooser = Intent.createChooser(intent, "Open With");
        q8.a_2.q(chooser, "createChooser(intent, \"Open With\")");
        ArrayList arrayList = new ArrayList();
        for (ResolveInfo resolveInfo : fragment.requireActivity().getPackageManager().queryIntentActivities(intent, 0)) {
            String str = resolveInfo.activityInfo.packageName;
            q8.a_2.q(str, "packageName");
            Locale locale = Locale.getDefault();
            q8.a_2.q(locale, "getDefault()");
            String lowerCase = str.toLowerCase(locale);
            q8.a_2.q(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            if (q8.a_2.b(lowerCase, ErrorLogger.R().getPackageName())) {
                arrayList.add(new ComponentName(str, resolveInfo.activityInfo.name));
            }
        }
        chooser.putExtra("android.intent.extra.EXCLUDE_COMPONENTS", (ComponentName[]) arrayList.toArray(new ComponentName[0]));
        AppUtilsKt.startActivitySafely(fragment, chooser);
    }


    /**
     * Offers the file to other apps through a "Share" chooser. The send intent is built by
     * q8.a_2.z from the file's URI and a MimeType wrapper, and this app's components are excluded
     * just as in openFileInFragment.
     */
    public static final void shareFile(Fragment fragment, FragmentActivity activity, String filePath) {
        q8.a_2.r(fragment, "fragment");
        q8.a_2.r(filePath, "path");
        String location = FileItemUtilsKt.getMimeType(new File(filePath));
        Uri uri = FileUtils2.getUriForFile2(activity, filePath);
        // This intent is created and flagged but never used. The chooser is built from the one
        // returned by q8.a_2.z below.
        new Intent("android.intent.action.SEND").addFlags(1);
        Intent share = q8.a_2.z(q8.a_2.e0(uri), q8.a_2.e0(new MimeType(location)));

        Intent chooser = Intent.createChooser(share, "Share");
        q8.a_2.q(chooser, "createChooser(intent, \"Share\")");
        ArrayList arrayList = new ArrayList();
        for (ResolveInfo resolveInfo : fragment.requireActivity().getPackageManager().queryIntentActivities(share, 0)) {
            String str = resolveInfo.activityInfo.packageName;
            q8.a_2.q(str, "packageName");
            Locale locale = Locale.getDefault();
            q8.a_2.q(locale, "getDefault()");
            String lowerCase = str.toLowerCase(locale);
            q8.a_2.q(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            if (q8.a_2.b(lowerCase, ErrorLogger.R().getPackageName())) {
                arrayList.add(new ComponentName(str, resolveInfo.activityInfo.name));
            }
        }
        chooser.putExtra("android.intent.extra.EXCLUDE_COMPONENTS", (ComponentName[]) arrayList.toArray(new ComponentName[0]));
        AppUtilsKt.startActivitySafely(fragment, chooser);
    }

    /** scanMediaFiles under the name the deletion screens call, for any list of paths. */
    public static final void refreshMedia(Context context, java.util.List<String> paths) {
        // The paths are copied into a fresh ArrayList because scanMediaFiles takes that concrete
        // type.
        scanMediaFiles(context, new ArrayList<>(paths));
    }

    /**
     * Asks the system media scanner to rescan the given paths so MediaStore picks up created,
     * changed or deleted files. Any error is caught, and the caller gets no signal of success or
     * failure.
     */
    public static final void scanMediaFiles(Context context, final ArrayList<String> arrayList) {
        Object unit;
        q8.a_2.r(context, "context");
        try {
            // Null entries are dropped first. Kotlin's filterNotNull builds a new ArrayList, so
            // the caller's list is not modified.
            ArrayList copiedPaths = (ArrayList) kotlin.collections.CollectionsKt.filterNotNull(arrayList);


            ArrayList nonEmptyPaths = new ArrayList();
            Iterator it = copiedPaths.iterator();
            while (true) {
                boolean hasNext = it.hasNext();
                int i = 0;
                if (!hasNext) {
                    break;
                }
                Object next = it.next();
                // Empty strings are dropped as well. For example, ["/sdcard/a.jpg", null, ""]
                // leaves only "/sdcard/a.jpg" to scan.
                if (((String) next).length() > 0) {
                    i = 1;
                }
                if (i != 0) {
                    nonEmptyPaths.add(next);
                }
            }
            // With nothing left after filtering, the scanner is not called at all.
            if (!nonEmptyPaths.isEmpty()) {
                // Passing null for the mime types lets the scanner infer each type from the file
                // extension. The scan runs asynchronously, and ScanCompletedListener is notified
                // per path after this method has returned.
                MediaScannerConnection.scanFile(context, (String[]) nonEmptyPaths.toArray(new String[0]), null, new ScanCompletedListener());
            }
            unit = kotlin.Unit.INSTANCE;
        } catch (Throwable throwable) {
            // A failure is captured into unit here, and nothing after this point reads unit.
            unit = ErrorLogger.y(throwable);
        }


    }
}
