/*
 * Processes one row of a media cursor, and for other cases saves the file list's position before
 * it navigates. For caseIndex 0 to 4, transform sends the cursor to collectRows, which turns the
 * row into a FileItem in the shared results list and adds its size to the shared LongRef. Cases 0
 * and 1 keep any MIME type, case 3 keeps audio, and cases 2 and 4 keep images. A higher caseIndex
 * treats sizeCounter as a FileListFragment2, cancels its pending task, and pushes the saved list
 * state with the current path onto the view model's trail.
 */
package app.bytes;

import android.database.Cursor;
import android.os.Parcelable;

import app.callbacks.ValueTransformer;
import app.constants2.AppStrings;
import app.core.types.UnitValue;
import app.files3.FileListFragment2;
import app.fileitem.FileItem;
import app.immutable.ErrorLogger;
import app.logging.Logger2;
import app.logging.Loggers;
import app.strings.MediaStrings;
import app.util3.FileUtils2;

import java.util.ArrayList;
import java.util.Locale;

import reflection.LambdaBase;
import reflection.LongRef;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class MediaCursorLambda extends LambdaBase implements ValueTransformer {
    /**
     * In collectRows, true keeps names that start with a dot. In the non-cursor branch both values
     * lead to the same steps.
     */
    public final boolean showHidden;
    /**
     * Its type depends on use: a LongRef running byte total for the cursor cases, and a
     * FileListFragment2 for any other caseIndex.
     */
    public final Object sizeCounter;
    /**
     * ArrayList that receives one FileItem for each accepted row; the non-cursor branch does not
     * touch it.
     */
    public final Object results;
    /**
     * Picks the branch in both transform and collectRows. Value 4 reaches the default case of
     * collectRows, which is the image filter.
     */
    public final int caseIndex;

    public MediaCursorLambda(boolean showHidden, Object sizeCounter, Object results, int caseIndex) {
        super(1);
        this.caseIndex=caseIndex;
        this.showHidden = showHidden;
        this.sizeCounter = sizeCounter;
        this.results = results;
        }

    @Override
    public final Object transform(final Object obj) {
        UnitValue unit;
        // Cases 0 to 4 all delegate to collectRows, and the filtering differs there by caseIndex.
        switch(this.caseIndex) {
            case 0:
                this.collectRows((Cursor)obj);
                unit = UnitValue.UNIT_VALUE;
                break;
            case 1:
                this.collectRows((Cursor)obj);
                unit = UnitValue.UNIT_VALUE;
                break;
            case 2:
                this.collectRows((Cursor)obj);
                unit = UnitValue.UNIT_VALUE;
                break;
            case 3:
                this.collectRows((Cursor)obj);
                unit = UnitValue.UNIT_VALUE;
                break;
            case 4:
                this.collectRows((Cursor)obj);
                unit = UnitValue.UNIT_VALUE;
                break;

            default:
                Parcelable state;
                // The string must be non-null, but its value plays no further part.
                Intrinsics.checkNotNullParameter((String)obj, "it");
                UnitValue result;
                FileListFragment2 fragment;
                // Both arms run identical steps, so showHidden has no effect in this branch.
                if (this.showHidden) {
                    fragment = (FileListFragment2)this.sizeCounter;
                    // Cancelling happens outside the try block, so a failure here is not caught by
                    // the catch below.
                    fragment.cancelPendingTask();
                    try {
                        // Saves the RecyclerView layout manager's scroll state and pushes it,
                        // paired with currentPath, onto the view model's trail. A missing binding
                        // or layout manager throws, and the error lands in the catch.
                        state = fragment.binding.recyclerView.getLayoutManager().onSaveInstanceState();
                        fragment.getViewModel().pushTrail(state, fragment.currentPath);
                    } catch (Throwable e) {
                        // Errors are logged and swallowed, so the call still returns UNIT_VALUE.
                        ErrorLogger.logError(e);
                    }

                    result = UnitValue.UNIT_VALUE;
                } else {
                    fragment = (FileListFragment2)this.sizeCounter;
                    fragment.cancelPendingTask();
                    try {
                        state = fragment.binding.recyclerView.getLayoutManager().onSaveInstanceState();
                        fragment.getViewModel().pushTrail(state, fragment.currentPath);
                    } catch (Throwable e) {
                        ErrorLogger.logError(e);
                    }

                    result = UnitValue.UNIT_VALUE;
                }

                return result;
        }
        return unit;
    }
    /**
     * Reads only the cursor's current row and never moves the cursor. A row is kept only if its
     * MIME type is non-null, its name passes the hidden-file test and its size is non-zero. Cases
     * 2, 3 and the default then also require an image or audio MIME type.
     */
    public final void collectRows(Cursor cursor) {
        Object displayName;
        switch(this.caseIndex)
        {
            case 0:

                // Throws before the try block when the cursor is null, so that failure is not
                // swallowed by the catch.
                Intrinsics.checkNotNullParameter(cursor, "cursor");

                try {
                    // The column names are MediaStore file columns, read from the current row.
                    String mimeType = FileUtils2.getStringColumn(cursor, "mime_type");
                    // A row with no MIME type is skipped without touching the size counter.
                    if (mimeType != null) {
                        // Lowercased so that later MIME comparisons ignore case; for example
                        // IMAGE/JPEG becomes image/jpeg.
                        String lowerMimeType = mimeType.toLowerCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(lowerMimeType, "this as java.lang.String).toLowerCase(locale)");
                        String path = FileUtils2.getStringColumn(cursor, "_data");
                        displayName = FileUtils2.getStringColumn(cursor, "_display_name");
                        // Falls back to the file name taken from the _data path. A null path makes
                        // the non-null check throw, and the catch turns that into a logged,
                        // skipped row.
                        if (displayName == null) {
                            Intrinsics.checkNotNullExpressionValue(path, AppStrings.pathKey);
                            displayName = FileUtils2.getFileName(path);
                        }

                        String name = (String)displayName;
                        // Names starting with a dot, such as .nomedia, count as hidden and are
                        // dropped unless showHidden is set. The same test sets the FileItem's
                        // hidden flag.
                        if (this.showHidden || !StringUtils.startsWith(name, ".", false)) {
                            long size = FileUtils2.getLongColumn(cursor, "_size");
                            // Zero-size rows are skipped entirely. Otherwise the size is added to
                            // the shared total before any MIME category test, so in the filtered
                            // cases the total also counts rows that are not added to results.
                            if (size != 0L) {
                                ((LongRef)this.sizeCounter).value = ((LongRef)this.sizeCounter).value + size;
                                long lastModified = FileUtils2.getLongColumn(cursor, "date_modified");
                                // MediaStore date_modified is in seconds, so multiplying by 1000
                                // gives milliseconds; for example 5 becomes 5000.
                                long file_lastModified = lastModified * (long)1000;
                                ArrayList list = (ArrayList)this.results;
                                Intrinsics.checkNotNullExpressionValue(path, AppStrings.pathKey);
                                // The FileItem gets the path, name, hidden flag, size, time in
                                // milliseconds and lowercased MIME type. The other arguments are
                                // fixed values.
                                list.add(new FileItem(path, name, StringUtils.startsWith(name, ".", false), false, 0, size, file_lastModified, null, lowerMimeType, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception from reading or converting the row ends up here. A warning
                    // with no arguments is logged and the row is dropped, so the exception does
                    // not leave collectRows.
                    Logger2 logger = Loggers.defaultLogger;
                    String exception = e.getMessage();
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.logWarn(args);
                }
                break;
            // Same steps as case 0, with no MIME category filter.
            case 1:
                Intrinsics.checkNotNullParameter(cursor, "cursor");

                try {
                    String mimeType = FileUtils2.getStringColumn(cursor, "mime_type");
                    if (mimeType != null) {
                        String lowerMimeType = mimeType.toLowerCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(lowerMimeType, "this as java.lang.String).toLowerCase(locale)");
                        String path = FileUtils2.getStringColumn(cursor, "_data");
                        displayName = FileUtils2.getStringColumn(cursor, "_display_name");
                        if (displayName == null) {
                            Intrinsics.checkNotNullExpressionValue(path, AppStrings.pathKey);
                            displayName = FileUtils2.getFileName(path);
                        }

                        String name = (String)displayName;
                        if (this.showHidden || !StringUtils.startsWith(name, ".", false)) {
                            long size = FileUtils2.getLongColumn(cursor, "_size");
                            if (size != 0L) {
                                ((LongRef)this.sizeCounter).value = ((LongRef)this.sizeCounter).value + size;
                                long lastModified = FileUtils2.getLongColumn(cursor, "date_modified");
                                long file_lastModified = lastModified * (long)1000;
                                ArrayList list = (ArrayList)this.results;
                                Intrinsics.checkNotNullExpressionValue(path, AppStrings.pathKey);
                                // As in case 0, every row that passes the earlier checks is added
                                // whatever its MIME type.
                                list.add(new FileItem(path, name, StringUtils.startsWith(name, ".", false), false, 0, size, file_lastModified, null, lowerMimeType, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger2 logger = Loggers.defaultLogger;
                    String exception = e.getMessage();
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.logWarn(args);
                }
                break;
            // Like case 0, plus an image filter on the MIME type.
            case 2:
                Intrinsics.checkNotNullParameter(cursor, "cursor");

                try {
                    String mimeType = FileUtils2.getStringColumn(cursor, "mime_type");
                    if (mimeType != null) {
                        String lowerMimeType = mimeType.toLowerCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(lowerMimeType, "this as java.lang.String).toLowerCase(locale)");
                        String path = FileUtils2.getStringColumn(cursor, "_data");
                        displayName = FileUtils2.getStringColumn(cursor, "_display_name");
                        if (displayName == null) {
                            Intrinsics.checkNotNullExpressionValue(path, AppStrings.pathKey);
                            displayName = FileUtils2.getFileName(path);
                        }

                        String name = (String)displayName;
                        if (this.showHidden || !StringUtils.startsWith(name, ".", false)) {
                            long size = FileUtils2.getLongColumn(cursor, "_size");
                            if (size != 0L) {
                                ((LongRef)this.sizeCounter).value = ((LongRef)this.sizeCounter).value + size;
                                long lastModified = FileUtils2.getLongColumn(cursor, "date_modified");
                                long file_lastModified = lastModified * (long)1000;
                                String category = "images";
                                // category is the constant "images", so only the contains test
                                // decides. A lowercased type such as image/png passes, and
                                // video/mp4 does not.
                                if (Intrinsics.areEqual("images", category) && StringUtils.contains(lowerMimeType, "image", false)) {
                                    ArrayList list = (ArrayList)this.results;
                                    Intrinsics.checkNotNullExpressionValue(path, AppStrings.pathKey);
                                    list.add(new FileItem(path, name, StringUtils.startsWith(name, ".", false), false, 0, size, file_lastModified, null, lowerMimeType, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger2 logger = Loggers.defaultLogger;
                    String exception = e.getMessage();
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.logWarn(args);
                }
                break;
            // Like case 0, plus an audio filter on the MIME type.
            case 3:
                Intrinsics.checkNotNullParameter(cursor, "cursor");

                try {
                    String mimeType = FileUtils2.getStringColumn(cursor, "mime_type");
                    if (mimeType != null) {
                        String lowerMimeType = mimeType.toLowerCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(lowerMimeType, "this as java.lang.String).toLowerCase(locale)");
                        String path = FileUtils2.getStringColumn(cursor, "_data");
                        displayName = FileUtils2.getStringColumn(cursor, "_display_name");
                        if (displayName == null) {
                            Intrinsics.checkNotNullExpressionValue(path, AppStrings.pathKey);
                            displayName = FileUtils2.getFileName(path);
                        }

                        String name = (String)displayName;
                        if (this.showHidden || !StringUtils.startsWith(name, ".", false)) {
                            long size = FileUtils2.getLongColumn(cursor, "_size");
                            if (size != 0L) {
                                ((LongRef)this.sizeCounter).value = ((LongRef)this.sizeCounter).value + size;
                                long lastModified = FileUtils2.getLongColumn(cursor, "date_modified");
                                long file_lastModified = lastModified * (long)1000;
                                // category is fixed to "audio", so the test below depends only on
                                // the MIME type.
                                String category = "audio";
                                // The match is exact against MediaStrings.audioMimeType or against
                                // membership in FileUtils2.audioMimeTypes. The type is lowercased
                                // first, so those entries only match if they are lowercase.
                                if (Intrinsics.areEqual("audio", category) && (Intrinsics.areEqual(lowerMimeType, MediaStrings.audioMimeType) || FileUtils2.audioMimeTypes.contains(lowerMimeType))) {
                                    ArrayList list = (ArrayList)this.results;
                                    Intrinsics.checkNotNullExpressionValue(path, AppStrings.pathKey);
                                    list.add(new FileItem(path, name, StringUtils.startsWith(name, ".", false), false, 0, size, file_lastModified, null, lowerMimeType, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger2 logger = Loggers.defaultLogger;
                    String exception = e.getMessage();
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.logWarn(args);
                }
                break;
            // Reached by caseIndex 4 and any other value not listed above; runs the same image
            // filter as case 2.
            default:

                Intrinsics.checkNotNullParameter(cursor, "cursor");

                try {
                    String mimeType = FileUtils2.getStringColumn(cursor, "mime_type");
                    if (mimeType != null) {
                        String lowerMimeType = mimeType.toLowerCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(lowerMimeType, "this as java.lang.String).toLowerCase(locale)");
                        String path = FileUtils2.getStringColumn(cursor, "_data");
                        displayName = FileUtils2.getStringColumn(cursor, "_display_name");
                        if (displayName == null) {
                            Intrinsics.checkNotNullExpressionValue(path, AppStrings.pathKey);
                            displayName = FileUtils2.getFileName(path);
                        }

                        String name = (String)displayName;
                        if (this.showHidden || !StringUtils.startsWith(name, ".", false)) {
                            long size = FileUtils2.getLongColumn(cursor, "_size");
                            if (size != 0L) {
                                ((LongRef)this.sizeCounter).value = ((LongRef)this.sizeCounter).value + size;
                                long lastModified = FileUtils2.getLongColumn(cursor, "date_modified");
                                long file_lastModified = lastModified * (long)1000;
                                String category = "images";
                                // Same check as case 2: any MIME type containing "image" is kept.
                                if (Intrinsics.areEqual("images", category) && StringUtils.contains(lowerMimeType, "image", false)) {
                                    ArrayList list = (ArrayList)this.results;
                                    Intrinsics.checkNotNullExpressionValue(path, AppStrings.pathKey);
                                    list.add(new FileItem(path, name, StringUtils.startsWith(name, ".", false), false, 0, size, file_lastModified, null, lowerMimeType, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // As in the other cases, the failure is logged and the row is skipped.
                    Logger2 logger = Loggers.defaultLogger;
                    String exception = e.getMessage();
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.logWarn(args);
                }

                break;
        }
    }

}
