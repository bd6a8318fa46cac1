/*
 * Handles one file-cursor row per call, filtering it and sorting it by MIME type into collections
 * the caller supplies. Each call reads the path, display name, MIME type and size columns. It
 * skips dot-prefixed names unless hidden files are included, adds the size to the shared running
 * total, and then appends the row to the two parallel lists once for every requested category it
 * matches. A failure inside a row is caught and logged as a warning, so iteration over the cursor
 * can continue.
 */
package app.bytes;

import android.content.Context;
import android.database.Cursor;

import app.callbacks.ValueTransformer;
import checks.NullChecks;
import app.core.types.ResultBox;
import app.core.types.UnitValue;
import app.files.SearchData;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;
import app.logging.Logger2;
import app.logging.Loggers;
import reflection.LambdaBase;
import kotlin.jvm.internal.Ref.LongRef;
import text.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class CategoryFileCollector extends LambdaBase implements ValueTransformer {
    /**
     * Requested category keys. The only keys recognised are "images", "videos", "audio",
     * "documents" and "others". A null or empty list means rows are only counted, never collected.
     */
    public final List categories;
    /**
     * Receives a SearchData entry for a match in any category, not only images. It stays
     * index-aligned with paths because each add here is paired with exactly one add there.
     */
    public final ArrayList images;
    public final boolean includeHidden;
    public final ArrayList paths;
    /**
     * Caller-owned running byte total, shared across all rows of a scan. It grows even for rows
     * that match no category.
     */
    public final LongRef totalSize;

    public CategoryFileCollector(Context context, boolean z, LongRef longRef, List list, ArrayList arrayList, ArrayList arrayList2) {
        super(1);
        this.includeHidden = z;
        this.totalSize = longRef;
        this.categories = list;
        this.images = arrayList;
        this.paths = arrayList2;
    }

    @Override // app.callbacks.ValueTransformer
    public final Object transform(Object obj) {
        Object value;
        Cursor cursor = (Cursor) obj;
        NullChecks.checkParameter(cursor, "cursor");
        try {
            String stringColumn = FileUtils2.getStringColumn(cursor, "_data");
            String stringColumn2 = FileUtils2.getStringColumn(cursor, "_display_name");
            // When the display name column is null, the name is taken from the last part of the
            // path instead.
            if (stringColumn2 == null) {
                NullChecks.checkValue(stringColumn, "path");
                stringColumn2 = StringUtils.fileName(stringColumn);
            }
            String stringColumn3 = FileUtils2.getStringColumn(cursor, "mime_type");
            // The hidden-name filter runs before the size is counted, so skipped dot files add
            // nothing to totalSize.
            if ((!this.includeHidden) && StringUtils.startsWith(stringColumn2, ".", false)) {
                return UnitValue.UNIT_VALUE;
            }
            long longColumn = FileUtils2.getLongColumn(cursor, "_size");
            // The size is added before any category test. For example, a 500-byte row with null
            // categories still raises the total by 500.
            this.totalSize.element += longColumn;
            List list = this.categories;
            // The category tests below are independent, not else-if. A row with MIME "image/png"
            // and categories ["images", "others"] is appended twice, once for each matching
            // category.
            if (list != null && !list.isEmpty()) {
                if (list.contains("images")) {
                    if (NullChecks.areEqual(stringColumn3, "image") || StringUtils.contains(stringColumn3, "image", false)) {
                        NullChecks.checkValue(stringColumn, "path");
                        NullChecks.checkValue(stringColumn3, "fileType");
                        this.images.add(new SearchData(stringColumn, stringColumn2, longColumn, stringColumn3));
                        this.paths.add(stringColumn);
                    }
                }
                if (list.contains("videos")) {
                    if (NullChecks.areEqual(stringColumn3, "video") || StringUtils.contains(stringColumn3, "video", false)) {
                        NullChecks.checkValue(stringColumn, "path");
                        NullChecks.checkValue(stringColumn3, "fileType");
                        this.images.add(new SearchData(stringColumn, stringColumn2, longColumn, stringColumn3));
                        this.paths.add(stringColumn);
                    }
                }
                if (list.contains("audio")) {
                    if (NullChecks.areEqual(stringColumn3, "audio") || StringUtils.contains(stringColumn3, "audio", false) || FileUtils2.audioMimeTypes.contains(stringColumn3)) {
                        NullChecks.checkValue(stringColumn, "path");
                        NullChecks.checkValue(stringColumn3, "fileType");
                        this.images.add(new SearchData(stringColumn, stringColumn2, longColumn, stringColumn3));
                        this.paths.add(stringColumn);
                    }
                }
                if (list.contains("documents")) {
                    // Documents match only by equality with "text" or by membership in
                    // officeMimeTypes. There is no substring test here, so a type such as
                    // "text/plain" qualifies only if it is in that set.
                    if (NullChecks.areEqual(stringColumn3, "text") || FileUtils2.officeMimeTypes.contains(stringColumn3)) {
                        NullChecks.checkValue(stringColumn, "path");
                        NullChecks.checkValue(stringColumn3, "fileType");
                        this.images.add(new SearchData(stringColumn, stringColumn2, longColumn, stringColumn3));
                        this.paths.add(stringColumn);
                    }
                }
                // "others" accepts every row that passed the hidden filter. Only this branch
                // leaves the add result in value; the other paths leave the unit value. Either
                // way, only a failure matters below.
                if (list.contains("others")) {
                    NullChecks.checkValue(stringColumn, "path");
                    NullChecks.checkValue(stringColumn3, "fileType");
                    this.images.add(new SearchData(stringColumn, stringColumn2, longColumn, stringColumn3));
                    value = Boolean.valueOf(this.paths.add(stringColumn));
                } else {
                    value = UnitValue.UNIT_VALUE;
                }
            } else {
                value = UnitValue.UNIT_VALUE;
            }
        } catch (Throwable th) {
            value = ErrorLogger.toFailure(th);
        }
        // Only a captured Throwable triggers the warning. Normal results, and the early return for
        // hidden names, skip logging entirely.
        Throwable e = ResultBox.exceptionOrNull(value);
        if (e != null) {
            Logger2 logger2 = Loggers.defaultLogger;
            e.getMessage();
            Object[] objArr = new Object[0];
            logger2.getClass();
            Logger2.logWarn(objArr);
        }
        // Always returns the unit value, so callers read results only from the shared lists and
        // the total.
        return UnitValue.UNIT_VALUE;
    }
}
