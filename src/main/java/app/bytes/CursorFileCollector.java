/*
 * Turns cursor rows from a file query into FileItem entries, using the kind chosen at construction
 * to pick one of four row handlers. Every handler follows the same pattern: read the path, display
 * name and MIME type, drop dot-prefixed names unless showHidden is set, and skip zero-size rows.
 * It then adds the size to the caller's shared total and appends a FileItem to the caller's
 * results list. Kind 0 adds checks against the real file system and loads an icon for installer
 * MIME types, while the other kinds rely on the cursor columns alone. Exceptions for each row are
 * caught and logged as warnings, so one bad row does not end the scan.
 */
package app.bytes;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.ValueTransformer;
import checks.NullChecks;
import app.core.types.ResultBox;
import app.core.types.UnitValue;
import app.fileitem.FileItem;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;
import app.logging.Logger2;
import app.logging.Loggers;
import reflection.LambdaBase;
import kotlin.jvm.internal.Ref.LongRef;
import text.StringUtils;

import java.io.File;
import java.util.ArrayList;

public final class CursorFileCollector extends LambdaBase implements ValueTransformer {
    public final Context context;
    /**
     * Selects the handler in processCursor. Kind 0 is the file-system-checked variant. Kinds 1, 2
     * and any other value are the lighter variants, which differ only in the final FileItem
     * constructor argument.
     */
    public final int kind;
    public final ArrayList results;
    /**
     * When false, rows whose display name starts with a dot are dropped before anything is
     * counted.
     */
    public final boolean showHidden;
    /**
     * Caller-owned byte total shared across rows. Each row's size is added just before its
     * FileItem is built.
     */
    public final LongRef sizeTotal;

    /**
     * The FragmentActivity is kept as the Context that kind 0 uses to load archive icons.
     */
    public CursorFileCollector(FragmentActivity fragmentActivity, boolean z, LongRef longRef, ArrayList arrayList, int i) {
        super(1);
        this.kind = i;
        this.context = fragmentActivity;
        this.showHidden = z;
        this.sizeTotal = longRef;
        this.results = arrayList;
    }

    public final void processCursor(Cursor cursor) {
        int i = this.kind;
        boolean z = this.showHidden;
        ArrayList recentReports = this.results;
        LongRef longRef = this.sizeTotal;
        switch (i) {
            case 0: {
                NullChecks.checkParameter(cursor, "cursor");
                Object obj;
                try {
                    String stringColumn = FileUtils2.getStringColumn(cursor, "_data");
                    String media_type_audio = FileUtils2.getStringColumn(cursor, "_display_name");
                    String mimetype = FileUtils2.getStringColumn(cursor, "mime_type");
                    if (!z) {
                        NullChecks.checkValue(media_type_audio, "name");
                        if (StringUtils.startsWith(media_type_audio, ".", false)) {
                            return;
                        }
                    }
                    // Kind 0 also rejects rows whose path or MIME type is null or empty before
                    // touching the file system.
                    if (stringColumn == null || stringColumn.length() == 0 || mimetype == null || mimetype.length() == 0) {
                        return;
                    }
                    File resultFile = new File(stringColumn);
                    // File.isHidden is checked even when showHidden is true, so this kind never
                    // lists hidden files. On Unix-like systems such as Android, that means names
                    // starting with a dot.
                    if (resultFile.isHidden()) {
                        return;
                    }
                    String fileName = ErrorLogger.getFileName(resultFile);
                    // The name taken from the File object, which can differ from the provider's
                    // display name, is also screened for a leading dot.
                    if (fileName != null && StringUtils.startsWith(fileName, ".", false)) {
                        return;
                    }
                    NullChecks.checkValue(stringColumn, "path");
                    // Rejects any path that has a dot-prefixed folder segment. For example,
                    // /storage/emulated/0/.cache/a.apk contains "/." and is dropped.
                    if (StringUtils.contains(stringColumn, "/.", false)) {
                        return;
                    }
                    boolean isDirectory = resultFile.isDirectory();
                    long longColumn = FileUtils2.getLongColumn(cursor, "_size");
                    // Zero-size rows are dropped before the size is counted, so such entries add
                    // neither bytes nor items.
                    if (longColumn == 0) {
                        return;
                    }
                    // For installer MIME types, the package's own icon is loaded from the path.
                    // Other types get a null icon and a different last constructor argument.
                    boolean contains = FileUtils2.installerMimeTypes.contains(mimetype);
                    // date_modified is stored in seconds and is scaled to milliseconds. For
                    // example, 1600 becomes 1600000.
                    long longColumn2 = FileUtils2.getLongColumn(cursor, "date_modified") * 1000;
                    // Directories pass every check above but are neither counted nor listed.
                    if (!isDirectory) {
                        longRef.element += longColumn;
                        if (contains) {
                            Drawable loadArchiveIcon = MediaFileUtils.loadArchiveIcon(this.context, stringColumn);
                            NullChecks.checkValue(media_type_audio, "name");
                            boolean isHidden = resultFile.isHidden();
                            NullChecks.checkValue(mimetype, "fileType");
                            recentReports.add(new FileItem(stringColumn, media_type_audio, isHidden, false, 0, longColumn, longColumn2, null, mimetype, loadArchiveIcon, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776192));
                        } else {
                            NullChecks.checkValue(media_type_audio, "name");
                            boolean isHidden2 = resultFile.isHidden();
                            NullChecks.checkValue(mimetype, "fileType");
                            recentReports.add(new FileItem(stringColumn, media_type_audio, isHidden2, false, 0, longColumn, longColumn2, null, mimetype, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
                        }
                    }
                    // Reached only when the row was handled without throwing. The early returns
                    // above bypass both this and the logging.
                    obj = UnitValue.UNIT_VALUE;
                } catch (Throwable th) {
                    obj = ErrorLogger.toFailure(th);
                }
                // A failure recorded by the catch is logged as a warning and then swallowed, so
                // the caller keeps iterating the cursor.
                Throwable e = ResultBox.exceptionOrNull(obj);
                if (e != null) {
                    Logger2 logger2 = Loggers.defaultLogger;
                    e.getMessage();
                    Object[] objArr = new Object[0];
                    logger2.getClass();
                    Logger2.logWarn(objArr);
                }
                return;
            }
            // Kinds 1, 2 and the default skip the path, file-system and directory checks of kind
            // 0, and always pass false for the hidden flag of the item.
            case 1: {
                NullChecks.checkParameter(cursor, "cursor");
                Object obj;
                try {
                    String stringColumn2 = FileUtils2.getStringColumn(cursor, "_data");
                    String media_type_audio2 = FileUtils2.getStringColumn(cursor, "_display_name");
                    String mimetype2 = FileUtils2.getStringColumn(cursor, "mime_type");
                    if (!z) {
                        NullChecks.checkValue(media_type_audio2, "name");
                        if (StringUtils.startsWith(media_type_audio2, ".", false)) {
                            return;
                        }
                    }
                    long longColumn3 = FileUtils2.getLongColumn(cursor, "_size");
                    long longColumn4 = 1000 * FileUtils2.getLongColumn(cursor, "date_modified");
                    // Zero-size rows return before sizeTotal changes, so skipped rows never
                    // contribute bytes.
                    if (longColumn3 == 0) {
                        return;
                    }
                    longRef.element += longColumn3;
                    NullChecks.checkValue(stringColumn2, "path");
                    NullChecks.checkValue(media_type_audio2, "name");
                    NullChecks.checkValue(mimetype2, "fileType");
                    // The Boolean add result only marks success for the failure check below;
                    // processCursor itself returns nothing.
                    obj = Boolean.valueOf(recentReports.add(new FileItem(stringColumn2, media_type_audio2, false, false, 0, longColumn3, longColumn4, null, mimetype2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16252416)));
                } catch (Throwable th2) {
                    obj = ErrorLogger.toFailure(th2);
                }
                Throwable e2 = ResultBox.exceptionOrNull(obj);
                if (e2 != null) {
                    Logger2 logger22 = Loggers.defaultLogger;
                    e2.getMessage();
                    Object[] objArr2 = new Object[0];
                    logger22.getClass();
                    Logger2.logWarn(objArr2);
                }
                return;
            }
            // Kind 2 has the same logic and the same final constructor argument as the default
            // branch.
            case 2: {
                NullChecks.checkParameter(cursor, "cursor");
                Object obj;
                try {
                    String stringColumn3 = FileUtils2.getStringColumn(cursor, "_data");
                    String media_type_audio3 = FileUtils2.getStringColumn(cursor, "_display_name");
                    String mimetype3 = FileUtils2.getStringColumn(cursor, "mime_type");
                    if (!z) {
                        NullChecks.checkValue(media_type_audio3, "name");
                        if (StringUtils.startsWith(media_type_audio3, ".", false)) {
                            return;
                        }
                    }
                    long longColumn5 = FileUtils2.getLongColumn(cursor, "_size");
                    long longColumn6 = 1000 * FileUtils2.getLongColumn(cursor, "date_modified");
                    if (longColumn5 == 0) {
                        return;
                    }
                    longRef.element += longColumn5;
                    NullChecks.checkValue(stringColumn3, "path");
                    NullChecks.checkValue(media_type_audio3, "name");
                    NullChecks.checkValue(mimetype3, "fileType");
                    obj = Boolean.valueOf(recentReports.add(new FileItem(stringColumn3, media_type_audio3, false, false, 0, longColumn5, longColumn6, null, mimetype3, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704)));
                } catch (Throwable th3) {
                    obj = ErrorLogger.toFailure(th3);
                }
                Throwable e3 = ResultBox.exceptionOrNull(obj);
                if (e3 != null) {
                    Logger2 logger23 = Loggers.defaultLogger;
                    e3.getMessage();
                    Object[] objArr3 = new Object[0];
                    logger23.getClass();
                    Logger2.logWarn(objArr3);
                }
                return;
            }
            // Any kind other than 0, 1 or 2 lands here and behaves exactly like kind 2.
            default: {
                NullChecks.checkParameter(cursor, "cursor");
                Object obj;
                try {
                    String stringColumn4 = FileUtils2.getStringColumn(cursor, "_data");
                    String media_type_audio4 = FileUtils2.getStringColumn(cursor, "_display_name");
                    String mimetype4 = FileUtils2.getStringColumn(cursor, "mime_type");
                    if (!z) {
                        NullChecks.checkValue(media_type_audio4, "name");
                        if (StringUtils.startsWith(media_type_audio4, ".", false)) {
                            return;
                        }
                    }
                    long longColumn7 = FileUtils2.getLongColumn(cursor, "_size");
                    long longColumn8 = 1000 * FileUtils2.getLongColumn(cursor, "date_modified");
                    if (longColumn7 == 0) {
                        return;
                    }
                    longRef.element += longColumn7;
                    NullChecks.checkValue(stringColumn4, "path");
                    NullChecks.checkValue(media_type_audio4, "name");
                    NullChecks.checkValue(mimetype4, "fileType");
                    obj = Boolean.valueOf(recentReports.add(new FileItem(stringColumn4, media_type_audio4, false, false, 0, longColumn7, longColumn8, null, mimetype4, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704)));
                } catch (Throwable th4) {
                    obj = ErrorLogger.toFailure(th4);
                }
                Throwable e4 = ResultBox.exceptionOrNull(obj);
                if (e4 != null) {
                    Logger2 logger24 = Loggers.defaultLogger;
                    e4.getMessage();
                    Object[] objArr4 = new Object[0];
                    logger24.getClass();
                    Logger2.logWarn(objArr4);
                }
                return;
            }
        }
    }

    /**
     * Adapts processCursor to the ValueTransformer callback. The row's result lives only in
     * results and sizeTotal, so the unit value is returned every time.
     */
    @Override // app.callbacks.ValueTransformer
    public final Object transform(Object obj) {
        processCursor((Cursor) obj);
        return UnitValue.UNIT_VALUE;
    }
}
