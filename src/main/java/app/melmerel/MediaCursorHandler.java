/*
 * Turns one row of a media cursor into an entry in a shared results list and adds the row's byte
 * size to a shared total. A caller builds it with a mode, a filter, the list and a LongRef, then
 * passes each cursor row through transform, which delegates to invoke. Once all rows are passed,
 * the list and totalSize.element hold the accumulated output. Modes 0 to 2 keep only rows in one
 * folder and add FileItem objects, while any other mode adds path strings for rows whose MIME type
 * matches the requested categories. Per-row exceptions are caught inside invoke and logged instead
 * of propagating.
 */
package app.melmerel;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.callbacks.ValueTransformer;

import app.immutable.ErrorLogger;
import app.util3.FileUtils2;
import app.logging.Logger2;
import media.MediaUris;
import app.fileitem.FileItem;

import reflection.LambdaBase;
import kotlin.jvm.internal.Ref.LongRef;
import text.StringUtils;
import app.core.types.ResultBox;
import app.core.types.UnitValue;

public final class MediaCursorHandler extends LambdaBase implements ValueTransformer {
    public final Object owner;
    /**
     * When false, rows whose display name starts with "." are skipped in every mode, before any
     * size is counted.
     */
    public final boolean ignoreNameFilter;
    /**
     * A running byte total shared with the caller. invoke adds to element in place, so the same
     * LongRef must be passed for every row of one scan.
     */
    public final LongRef totalSize;
    /**
     * Holds a folder String in modes 0 to 2 and a List of category names otherwise. invoke casts
     * it according to mode, so the two must agree.
     */
    public final Object filter;
    /**
     * Receives FileItem objects in modes 0 to 2 and path Strings in other modes.
     */
    public final ArrayList results;
    public final int mode;

    /**
     * Always uses mode 3, which falls into invoke's default branch and treats filter as the
     * category list.
     */
    public MediaCursorHandler(Context context, boolean ignoreNameFilter, LongRef totalSize, List categories, ArrayList results) {
        super(1);
        this.mode = 3;
        this.owner = context;
        this.ignoreNameFilter = ignoreNameFilter;
        this.totalSize = totalSize;
        this.filter = categories;
        this.results = results;
    }

    /**
     * Used for the folder modes; the mode argument picks the branch that invoke runs.
     */
    public MediaCursorHandler(MelmeRelViewModel melmeRelViewModel, boolean ignoreNameFilter, String folder, LongRef totalSize, ArrayList results, int mode) {
        super(1);
        this.mode = mode;
        this.owner = melmeRelViewModel;
        this.ignoreNameFilter = ignoreNameFilter;
        this.filter = folder;
        this.totalSize = totalSize;
        this.results = results;
    }

    public final void invoke(Cursor cursor) {
        // The prefix that marks a hidden name; for example, ".nomedia" is skipped when
        // ignoreNameFilter is false.
        String nameFilter = ".";
        boolean ignoreNameFilter = this.ignoreNameFilter;
        ArrayList results = this.results;
        LongRef totalSize = this.totalSize;
        Object filter = this.filter;
        switch (this.mode) {
            case 0: {
                String folder = (String) filter;
                Object result;
                try {
                    String path = FileUtils2.getStringColumn(cursor, "_data");
                    // A row is kept only when this value equals folder exactly, as tested with
                    // Objects.equals further down.
                    String slashPrefixedName = FileUtils2.getSlashPrefixedName(path);
                    String name = FileUtils2.getStringColumn(cursor, "_display_name");
                    String fileType = FileUtils2.getStringColumn(cursor, "mime_type");
                    long albumId = FileUtils2.getLongColumn(cursor, "album_id");
                    // withAppendedId adds albumId as the last path segment of artworkUri, so id 42
                    // yields a URI ending in /42. Only mode 0 attaches this artwork URI to the
                    // item.
                    Uri artUri = ContentUris.withAppendedId(MediaUris.artworkUri, albumId);
                    if (!ignoreNameFilter) {
                        if (StringUtils.startsWith(name, nameFilter, false)) {
                            return;
                        }
                    }
                    long size = FileUtils2.getLongColumn(cursor, "_size");
                    // MediaStore reports date_modified in seconds, so multiplying by 1000 gives
                    // milliseconds; for example, 5 becomes 5000.
                    long dateModified = 1000 * FileUtils2.getLongColumn(cursor, "date_modified");
                    // Zero-byte rows and rows outside the folder return here, before totalSize is
                    // touched, so the total covers only items that were added.
                    if (size == 0L || !Objects.equals(folder, slashPrefixedName)) {
                        return;
                    }
                    totalSize.element += size;
                    // results.add returns a Boolean, which serves as the success value checked
                    // below.
                    result = results.add(new FileItem(path, name, false, false, 0, size, dateModified, null, fileType, null, null, null, null, null, null,
                            null, null, null, null, artUri, null, null, null, null, 16252416));
                } catch (Throwable th) {
                    // Any exception from the column reads or from building the item is wrapped as
                    // a failure value instead of being rethrown.
                    result = ErrorLogger.wrapFailure(th);
                }
                // exceptionOrNull yields null for the Boolean success value, so only wrapped
                // failures are logged. The early returns above skip this check entirely.
                Throwable e = ResultBox.exceptionOrNull(result);
                if (e != null) {
                    e.getMessage();
                    Object[] objArr = new Object[0];
                    Logger2.logWarn(objArr);
                }
                return;
            }
            // Same flow as mode 0 but without album artwork: the artwork slot gets null and the
            // last argument is a different constant.
            case 1: {
                String folder = (String) filter;
                Object result;
                try {
                    String path = FileUtils2.getStringColumn(cursor, "_data");
                    String slashPrefixedName = FileUtils2.getSlashPrefixedName(path);
                    String name = FileUtils2.getStringColumn(cursor, "_display_name");
                    String fileType = FileUtils2.getStringColumn(cursor, "mime_type");
                    if (!ignoreNameFilter) {
                        if (StringUtils.startsWith(name, nameFilter, false)) {
                            return;
                        }
                    }
                    long size = FileUtils2.getLongColumn(cursor, "_size");
                    long dateModified = 1000 * FileUtils2.getLongColumn(cursor, "date_modified");
                    if (size == 0L || !Objects.equals(folder, slashPrefixedName)) {
                        return;
                    }
                    totalSize.element += size;
                    result = results.add(new FileItem(path, name, false, false, 0, size, dateModified, null, fileType, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, 16776704));
                } catch (Throwable th) {
                    result = ErrorLogger.wrapFailure(th);
                }
                Throwable e = ResultBox.exceptionOrNull(result);
                if (e != null) {
                    e.getMessage();
                    Object[] objArr = new Object[0];
                    Logger2.logWarn(objArr);
                }
                return;
            }
            // Identical to mode 1.
            case 2: {
                String folder = (String) filter;
                Object result;
                try {
                    String path = FileUtils2.getStringColumn(cursor, "_data");
                    String slashPrefixedName = FileUtils2.getSlashPrefixedName(path);
                    String name = FileUtils2.getStringColumn(cursor, "_display_name");
                    String fileType = FileUtils2.getStringColumn(cursor, "mime_type");
                    if (!ignoreNameFilter) {
                        if (StringUtils.startsWith(name, nameFilter, false)) {
                            return;
                        }
                    }
                    long size = FileUtils2.getLongColumn(cursor, "_size");
                    long dateModified = 1000 * FileUtils2.getLongColumn(cursor, "date_modified");
                    if (size == 0L || !Objects.equals(folder, slashPrefixedName)) {
                        return;
                    }
                    totalSize.element += size;
                    result = results.add(new FileItem(path, name, false, false, 0, size, dateModified, null, fileType, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, 16776704));
                } catch (Throwable th) {
                    result = ErrorLogger.wrapFailure(th);
                }
                Throwable e = ResultBox.exceptionOrNull(result);
                if (e != null) {
                    e.getMessage();
                    Object[] objArr = new Object[0];
                    Logger2.logWarn(objArr);
                }
                return;
            }
            // Category mode adds paths rather than FileItem objects and does no folder or
            // zero-size filtering.
            default: {
                List list = (List) filter;
                Object result;
                try {
                    String path = FileUtils2.getStringColumn(cursor, "_data");
                    String name = FileUtils2.getStringColumn(cursor, "_display_name");
                    String fileType = FileUtils2.getStringColumn(cursor, "mime_type");
                    if (!ignoreNameFilter) {
                        if (StringUtils.startsWith(name, nameFilter, false)) {
                            return;
                        }
                    }
                    long size = FileUtils2.getLongColumn(cursor, "_size");
                    // Size is added before category matching, so every non-hidden row counts
                    // toward the total even when no category accepts it.
                    totalSize.element += size;
                    boolean hasCategories;
                    // A null or empty category list means no path is added, although the size
                    // above was still counted.
                    if (list == null || list.isEmpty()) {
                        hasCategories = false;
                    } else {
                        hasCategories = true;
                    }
                    if (hasCategories) {
                        // Each requested category is tested separately, so a type that passes two
                        // tests adds the same path twice. Either an exact match on the bare word
                        // or a substring match qualifies.
                        if (list.contains("images")) {
                            if (!"image".equals(fileType)) {
                                if (StringUtils.contains(fileType, "image", false)) {
                                    results.add(path);
                                }
                            } else {
                                results.add(path);
                            }
                        }
                        if (list.contains("videos")) {
                            if (!"video".equals(fileType)) {
                                if (StringUtils.contains(fileType, "video", false)) {
                                    results.add(path);
                                }
                            } else {
                                results.add(path);
                            }
                        }
                        if (list.contains("audio")) {
                            if (!"audio".equals(fileType)) {
                                // Audio also accepts any type listed in FileUtils2.audioMimeTypes,
                                // even when the word audio is not in it.
                                if (StringUtils.contains(fileType, "audio", false) || FileUtils2.audioMimeTypes.contains(fileType)) {
                                    results.add(path);
                                }
                            } else {
                                results.add(path);
                            }
                        }
                        // Documents need the type to equal "text" exactly or to appear in
                        // FileUtils2.officeMimeTypes; no substring match is used here.
                        if (list.contains("documents") && ("text".equals(fileType) || FileUtils2.officeMimeTypes.contains(fileType))) {
                            results.add(path);
                        }
                    }
                    // Serves as the success marker for the failure check below, since this branch
                    // has no add result to use.
                    result = UnitValue.UNIT_VALUE;
                } catch (Throwable th) {
                    result = ErrorLogger.wrapFailure(th);
                }
                Throwable e = ResultBox.exceptionOrNull(result);
                if (e != null) {
                    e.getMessage();
                    Object[] objArr = new Object[0];
                    Logger2.logWarn(objArr);
                }
                return;
            }
        }
    }

    @Override
    public final Object transform(Object obj) {
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        switch (this.mode) {
            case 0:
                invoke((Cursor) obj);
                return unitValue;
            case 1:
                invoke((Cursor) obj);
                return unitValue;
            case 2:
                invoke((Cursor) obj);
                return unitValue;
            default:
                invoke((Cursor) obj);
                return unitValue;
        }
    }
}
