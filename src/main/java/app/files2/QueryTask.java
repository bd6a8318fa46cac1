package app.files2;

import android.content.Context;
import android.database.Cursor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.fileitem.FileItem;
import app.util3.FileUtils2;
import kotlin.jvm.internal.Ref;

/**
 * Cursor row collector of the images scan below API 29 (kind 1), for FileUtils2.queryWithCallback.
 * It keeps the rows the newer MediaStore branch keeps: a non-zero size, height and width, and a
 * png, jpg or jpeg MIME type. Each kept row becomes a FileItem, dated with dateFormat by its date
 * taken, and its size is added to totalSize.
 */
public final class QueryTask implements kotlin.jvm.functions.Function1 {
    public final Context context;
    public final Ref.LongRef totalSize;
    public final SimpleDateFormat dateFormat;
    public final ArrayList items;
    public final int kind;

    public QueryTask(Context context, Ref.LongRef totalSize, SimpleDateFormat dateFormat, ArrayList items, int kind) {
        this.context = context;
        this.totalSize = totalSize;
        this.dateFormat = dateFormat;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object row) {
        Cursor cursor = (Cursor) row;
        long size = FileUtils2.getLongColumn(cursor, "_size");
        int height = cursor.getInt(cursor.getColumnIndexOrThrow("height"));
        int width = cursor.getInt(cursor.getColumnIndexOrThrow("width"));
        String mimeType = FileUtils2.getStringColumn(cursor, "mime_type");
        if (size == 0 || height == 0 || width == 0 || mimeType == null) {
            return kotlin.Unit.INSTANCE;
        }
        String type = mimeType.toLowerCase(Locale.getDefault());
        if (!type.contains("png") && !type.contains("jpg") && !type.contains("jpeg")) {
            return kotlin.Unit.INSTANCE;
        }
        String path = FileUtils2.getStringColumn(cursor, "_data");
        String name = FileUtils2.getStringColumn(cursor, "_display_name");
        // date_modified is in seconds; the FileItem keeps milliseconds.
        long dateModified = FileUtils2.getLongColumn(cursor, "date_modified") * 1000;
        long dateTaken = FileUtils2.getLongColumn(cursor, "datetaken");
        String createdDate = FileUtils2.formatDateWith(dateTaken, this.context, this.dateFormat);
        boolean isHidden = name != null && name.startsWith(".");
        this.items.add(new FileItem(path, name, isHidden, false, 0, size, dateModified, null, type, null, null, null, null, null,
                Integer.valueOf(width), Integer.valueOf(height), createdDate, Integer.valueOf(100), Boolean.FALSE, null, null, Boolean.FALSE,
                Integer.valueOf(width), Integer.valueOf(height)));
        this.totalSize.element += size;
        return kotlin.Unit.INSTANCE;
    }
}
