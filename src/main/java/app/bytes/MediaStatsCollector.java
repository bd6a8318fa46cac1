/*
 * Depending on which constructor built it, either sorts image cursor rows into regular and
 * screenshot lists, or copies per-category totals into five LongRefs. The first constructor sets
 * kind 0: each call reads one row, drops zero-size rows, and routes the row by whether its path
 * names a screenshots folder. Screenshots add their size to imageTotal, while regular rows with a
 * capture time go to items with a width_height_minutes key. The second constructor sets kind 1:
 * each call receives a map of totals and writes them into the five holders it was given, which are
 * stored in the same fields under different types.
 */
package app.bytes;

import elvibex.filereader.office.pdf.word.DocsReader.common.hyperlink.strings.CommonStrings;

import android.content.Context;
import android.database.Cursor;

import app.callbacks.ValueTransformer;
import checks.NullChecks;
import app.core.types.ResultBox;
import app.core.types.UnitValue;
import app.dispatch2.HostActivity;
import app.fileitem.FileItem;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;
import app.logging.Logger2;
import app.logging.Loggers;
import reflection.LambdaBase;
import kotlin.jvm.internal.Ref.LongRef;
import text.StringUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class MediaStatsCollector extends LambdaBase implements ValueTransformer {
    /**
     * Kind 0: the HostActivity used as the Context for date formatting. Kind 1: the LongRef
     * receiving the "videos" total.
     */
    public final Object context;
    /**
     * Kind 0: the SimpleDateFormat for capture dates. Kind 1: the LongRef receiving the "audio"
     * total.
     */
    public final Serializable dateFormat;
    /**
     * Kind 0: the byte total of screenshot rows only. Kind 1: the holder for the "images" total.
     */
    public final LongRef imageTotal;
    public final int kind;
    /**
     * Kind 0: the list of non-screenshot FileItems. Kind 1: the LongRef receiving the "documents"
     * total.
     */
    public final Serializable items;
    /**
     * Kind 0: the list of screenshot FileItems. Kind 1: the LongRef receiving the "archives"
     * total.
     */
    public final Serializable screenshots;

    /**
     * Builds the row-sorting variant with kind 0; here every field keeps its declared type.
     */
    public MediaStatsCollector(HostActivity hostActivity, SimpleDateFormat simpleDateFormat, ArrayList arrayList, LongRef longRef, ArrayList arrayList2) {
        super(1);
        this.kind = 0;
        this.context = hostActivity;
        this.dateFormat = simpleDateFormat;
        this.items = arrayList;
        this.imageTotal = longRef;
        this.screenshots = arrayList2;
    }

    @Override // app.callbacks.ValueTransformer
    public final Object transform(Object obj) {
        Object value;
        int i = this.kind;
        Object obj2 = UnitValue.UNIT_VALUE;
        switch (i) {
            case 0:
                Cursor cursor = (Cursor) obj;
                NullChecks.checkParameter(cursor, "cursor");
                try {
                    String stringColumn = FileUtils2.getStringColumn(cursor, "_data");
                    String stringColumn2 = FileUtils2.getStringColumn(cursor, "_display_name");
                    String stringColumn3 = FileUtils2.getStringColumn(cursor, "mime_type");
                    long longColumn = FileUtils2.getLongColumn(cursor, "_size");
                    long longColumn2 = 1000 * FileUtils2.getLongColumn(cursor, "date_modified");
                    FileUtils2.getLongColumn(cursor, "datetaken");
                    // The capture time in milliseconds, read via getColumnIndexOrThrow. A cursor
                    // lacking datetaken, height or width throws, and the row becomes a logged
                    // warning.
                    long j = cursor.getLong(cursor.getColumnIndexOrThrow("datetaken"));
                    // Zero-size rows are dropped before either list is touched.
                    if (longColumn == 0) {
                        return obj2;
                    }
                    int columnIndexOrThrow = cursor.getColumnIndexOrThrow("height");
                    int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow(CommonStrings.widthAttr);
                    int i3 = cursor.getInt(columnIndexOrThrow);
                    int i4 = cursor.getInt(columnIndexOrThrow2);
                    NullChecks.checkValue(stringColumn, "path");
                    // Paths outside the screenshot folders go to the regular list
                    if (!StringUtils.contains(stringColumn, "ScreenShots", true) && !StringUtils.contains(stringColumn, "Screenshots", true) && !StringUtils.contains(stringColumn, "screenshot", true)) {
                        Logger2 logger2 = Loggers.defaultLogger;
                        Object[] objArr = new Object[0];
                        logger2.getClass();
                        Logger2.logWarn(objArr);
                        // Regular rows without a capture time are skipped; screenshot rows below
                        // have no such check.
                        if (j != 0) {
                            String formatDateWith = FileUtils2.formatDateWith(j, (Context) this.context, (SimpleDateFormat) this.dateFormat);
                            String str = null;
                            if (j != 0) {
                                // Builds a grouping key from width, height and capture minute. For
                                // example, a 1080 by 1920 image taken at 180000 ms gives
                                // "1080_1920_3".
                                str = i4 + "_" + i3 + "_" + TimeUnit.MILLISECONDS.toMinutes(j);
                            }
                            NullChecks.checkValue(stringColumn2, "name");
                            NullChecks.checkValue(stringColumn3, "fileType");
                            ((ArrayList) this.items).add(new FileItem(stringColumn, stringColumn2, false, false, 0, longColumn, longColumn2, null, stringColumn3, null, null, null, null, null, Integer.valueOf(i4), Integer.valueOf(i3), formatDateWith, null, null, null, str, Boolean.FALSE, null, null, 13500416));
                        }
                    }
                    // This test is the exact negation of the one above, so each row lands in at
                    // most one of the two lists.
                    if (StringUtils.contains(stringColumn, "ScreenShots", true) || StringUtils.contains(stringColumn, "Screenshots", true) || StringUtils.contains(stringColumn, "screenshot", true)) {
                        Logger2 logger22 = Loggers.defaultLogger;
                        Object[] objArr2 = new Object[0];
                        logger22.getClass();
                        Logger2.logWarn(objArr2);
                        // Only screenshot bytes are accumulated; regular rows add nothing to
                        // imageTotal.
                        this.imageTotal.element += longColumn;
                        String formatDateWith2 = FileUtils2.formatDateWith(j, (Context) this.context, (SimpleDateFormat) this.dateFormat);
                        NullChecks.checkValue(stringColumn2, "name");
                        NullChecks.checkValue(stringColumn3, "fileType");
                        ((ArrayList) this.screenshots).add(new FileItem(stringColumn, stringColumn2, false, false, 0, longColumn, longColumn2, null, stringColumn3, null, null, null, null, null, Integer.valueOf(i4), Integer.valueOf(i3), formatDateWith2, null, null, null, null, null, null, null, 16646144));
                    }
                    value = obj2;
                } catch (Throwable th) {
                    value = ErrorLogger.toFailure(th);
                }
                // Failures from the row are logged as warnings and swallowed; the unit value is
                // returned either way.
                Throwable e = ResultBox.exceptionOrNull(value);
                if (e != null) {
                    Logger2 logger23 = Loggers.defaultLogger;
                    e.getMessage();
                    Object[] objArr3 = new Object[0];
                    logger23.getClass();
                    Logger2.logWarn(objArr3);
                }
                return obj2;
            default:
                // Kind 1 expects Number values under "images", "videos", "audio", "documents" and
                // "archives". A missing key makes this branch throw, and this branch has no catch.
                HashMap hashMap = (HashMap) obj;
                NullChecks.checkParameter(hashMap, "it");
                LongRef longRef = this.imageTotal;
                Object obj3 = hashMap.get("images");
                NullChecks.checkNotNull(obj3);
                // Each total overwrites its holder instead of adding to it, so repeated calls keep
                // only the latest values.
                longRef.element = ((Number) obj3).longValue();
                LongRef longRef2 = (LongRef) this.context;
                Object obj4 = hashMap.get("videos");
                NullChecks.checkNotNull(obj4);
                longRef2.element = ((Number) obj4).longValue();
                LongRef longRef3 = (LongRef) this.dateFormat;
                Object obj5 = hashMap.get("audio");
                NullChecks.checkNotNull(obj5);
                longRef3.element = ((Number) obj5).longValue();
                LongRef longRef4 = (LongRef) this.items;
                Object obj6 = hashMap.get("documents");
                NullChecks.checkNotNull(obj6);
                longRef4.element = ((Number) obj6).longValue();
                LongRef longRef5 = (LongRef) this.screenshots;
                Object obj7 = hashMap.get("archives");
                NullChecks.checkNotNull(obj7);
                longRef5.element = ((Number) obj7).longValue();
                return obj2;
        }
    }

    /**
     * Builds the totals variant with kind 1. The five holders go into fields declared for kind 0's
     * types, and transform casts them back to LongRef.
     */
    public MediaStatsCollector(LongRef longRef, LongRef longRef2, LongRef longRef3, LongRef longRef4, LongRef longRef5) {
        super(1);
        this.kind = 1;
        this.imageTotal = longRef;
        this.context = longRef2;
        this.dateFormat = longRef3;
        this.items = longRef4;
        this.screenshots = longRef5;
    }
}
