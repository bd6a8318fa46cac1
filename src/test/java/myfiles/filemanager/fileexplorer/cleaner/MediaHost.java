/*
 * Keeps a MediaStore-like files table in an in-memory SQLite database, and rebuilds it from the
 * files under external storage before each query, update and delete. The scan upserts one row per
 * file or folder, keyed by absolute path, and then drops the rows whose path is gone. where builds
 * the WHERE clause from the uri and selection, and query adds the trash filter, sort, limit and
 * projection. Update and delete change the disk, rescan, and then notify observers.
 */
package myfiles.filemanager.fileexplorer.cleaner;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The device's media index (MediaStore's "files" table) over the primary shared storage: each query
 * sees what is on disk then, as the media scanner keeps it; a trashed item is a file named
 * {@code .trashed-<expiry>-<name>}, as Android keeps it; an update of is_trashed renames it, a delete
 * removes the file. Registered under the authority "media" by the job tests that need it (Robolectric has
 * no MediaStore).
 */
public final class MediaHost extends ContentProvider {
    /**
     * Group 1 is the expiry and group 2 the shown name: .trashed-123-a.jpg gives date_expires 123
     * and display name a.jpg.
     */
    private static final Pattern TRASHED = Pattern.compile("^\\.trashed-(\\d+)-(.*)$");
    /**
     * Query passes these names through and turns any other plain name into a NULL column.
     */
    private static final List<String> COLUMNS = List.of("_id", "_data", "_display_name", "title", "mime_type",
            "media_type", "_size", "date_modified", "date_added", "relative_path", "bucket_display_name",
            "is_trashed", "date_expires", "is_favorite", "is_pending", "width", "height", "duration", "parent");
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // The UNIQUE _data lets the scan upsert by path, and because _id autoincrements, a renamed
        // file gets a new _id.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, _display_name TEXT,"
                + " title TEXT, mime_type TEXT, media_type INTEGER, _size INTEGER, date_modified INTEGER,"
                + " date_added INTEGER, relative_path TEXT, bucket_display_name TEXT, is_trashed INTEGER DEFAULT 0,"
                + " date_expires INTEGER, is_favorite INTEGER DEFAULT 0, is_pending INTEGER DEFAULT 0, width INTEGER,"
                + " height INTEGER, duration INTEGER, parent INTEGER)");
        return true;
    }

    /**
     * Adds or refreshes a row for every entry under the root, then deletes each row whose path no
     * longer exists.
     */
    private synchronized void scan() {
        File root = Environment.getExternalStorageDirectory();
        List<String> seen = new ArrayList<>();
        scan(root, root, seen);
        try (Cursor c = db.query("files", new String[] {"_data"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                if (!new File(c.getString(0)).exists()) {
                    db.delete("files", "_data=?", new String[] {c.getString(0)});
                }
            }
        }
    }

    private void scan(File root, File dir, List<String> seen) {
        File[] children = dir.listFiles();
        for (File f : children == null ? new File[0] : children) {
            ContentValues v = new ContentValues();
            String name = f.getName();
            Matcher trashed = TRASHED.matcher(name);
            boolean isTrashed = trashed.matches();
            String shown = isTrashed ? trashed.group(2) : name;
            v.put("_data", f.getAbsolutePath());
            v.put("_display_name", shown);
            // Drops only the last extension: a.tar.gz gives a.tar, and a name with no dot stays
            // whole.
            v.put("title", shown.contains(".") ? shown.substring(0, shown.lastIndexOf('.')) : shown);
            // Folders get no type and so media_type 0; a trashed file is typed by its shown name,
            // not by the prefixed one.
            String mime = f.isDirectory() ? null : mimeOf(shown);
            v.put("mime_type", mime);
            // These 1, 2 and 3 are the values where filters on for the images, audio and video
            // uris.
            v.put("media_type", mime == null ? 0 : mime.startsWith("image/") ? 1 : mime.startsWith("audio/") ? 2
                    : mime.startsWith("video/") ? 3 : 0);
            v.put("_size", f.isDirectory() ? 0 : f.length());
            v.put("date_modified", f.lastModified() / 1000);
            v.put("date_added", f.lastModified() / 1000);
            // A file in Pictures gets Pictures/, and one directly in the root gets an empty path.
            String parentPath = root.toPath().relativize(dir.toPath()).toString();
            v.put("relative_path", parentPath.isEmpty() ? "" : parentPath + "/");
            v.put("bucket_display_name", dir.getName());
            v.put("is_trashed", isTrashed ? 1 : 0);
            if (isTrashed) {
                v.put("date_expires", Long.parseLong(trashed.group(1)));
            }
            // Updates the row with this path and inserts only when there was none, so rescans add
            // no duplicate rows.
            if (db.update("files", v, "_data=?", new String[] {f.getAbsolutePath()}) == 0) {
                db.insert("files", null, v);
            }
            if (f.isDirectory()) {
                scan(root, f, seen);
            }
        }
    }

    /**
     * Looks up the lowercased extension first, then lets URLConnection guess from the whole name;
     * the result may still be null.
     */
    private static String mimeOf(String name) {
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return mime != null ? mime : URLConnection.guessContentTypeFromName(name);
    }

    /** The rows the uri names: one by its id, or those of a media table. */
    private static String where(Uri uri, String selection) {
        List<String> parts = new ArrayList<>();
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            parts.add("_id=" + last);
        }
        String path = uri.getPath() == null ? "" : uri.getPath();
        if (path.contains("/images/")) {
            parts.add("media_type=1");
        } else if (path.contains("/audio/")) {
            parts.add("media_type=2");
        } else if (path.contains("/video/")) {
            parts.add("media_type=3");
        } else if (path.contains("/downloads")) {
            parts.add("_data LIKE '%/Download/%'");
        }
        if (selection != null && !selection.isEmpty()) {
            // Parenthesised so an OR in the caller's selection cannot escape the AND.
            parts.add("(" + selection + ")");
        }
        return parts.isEmpty() ? null : String.join(" AND ", parts);
    }

    private static String and(String a, String b) {
        return a == null ? b : "(" + a + ") AND " + b;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal cancel) {
        scan();
        Bundle a = args == null ? new Bundle() : args;
        String selection = where(uri, a.getString("android:query-arg-sql-selection"));
        // 0 hides trashed rows, 2 keeps only them, and any other value applies no trash filter;
        // the legacy query never sets this key, so it always gets 0.
        int match = a.getInt("android:query-arg-match-trashed", 0);
        if (match == 0) {
            selection = and(selection, "is_trashed=0");
        } else if (match == 2) {
            selection = and(selection, "is_trashed=1");
        }
        String sort = a.getString("android:query-arg-sql-sort-order");
        String[] sortColumns = a.getStringArray("android:query-arg-sort-columns");
        // An SQL sort order wins; otherwise all the columns share one direction, with 1 giving
        // DESC and anything else ASC.
        if (sort == null && sortColumns != null) {
            sort = String.join(", ", sortColumns)
                    + (a.getInt("android:query-arg-sort-direction", 0) == 1 ? " DESC" : " ASC");
        }
        // A numeric limit of 0 or more wins over the SQL limit text, and a null text means no
        // limit.
        int limit = a.getInt("android:query-arg-limit", -1);
        String limitText = a.getString("android:query-arg-sql-limit");
        String[] columns = projection == null ? COLUMNS.toArray(new String[0]) : projection.clone();
        for (int i = 0; i < columns.length; i++) {
            // Names with a parenthesis pass through as expressions, and other unknown names become
            // NULL AS name so the cursor still has that column; the clone above leaves the
            // caller's array unchanged.
            if (!COLUMNS.contains(columns[i]) && !columns[i].contains("(")) {
                columns[i] = "NULL AS " + columns[i];
            }
        }
        return db.query("files", columns, selection, a.getStringArray("android:query-arg-sql-selection-args"),
                null, null, sort, limit >= 0 ? String.valueOf(limit) : limitText);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Bundle args = new Bundle();
        args.putString("android:query-arg-sql-selection", selection);
        args.putStringArray("android:query-arg-sql-selection-args", selectionArgs);
        args.putString("android:query-arg-sql-sort-order", sortOrder);
        return query(uri, projection, args, null);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        scan();
        String w = where(uri, selection);
        int n = 0;
        try (Cursor c = db.query("files", new String[] {"_data"}, w, selectionArgs, null, null, null)) {
            while (c.moveToNext()) {
                File f = new File(c.getString(0));
                // A file that is already gone counts as deleted; a non-empty folder, which
                // File.delete cannot remove, does not count.
                if (f.delete() || !f.exists()) {
                    n++;
                }
            }
        }
        // Rescanning drops the rows of the removed files before observers are told.
        scan();
        getContext().getContentResolver().notifyChange(uri, null);
        return n;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        scan();
        int n = 0;
        // Only is_trashed is acted on; any other key is ignored and leaves the count at 0.
        if (values.containsKey("is_trashed")) {
            boolean trash = values.getAsInteger("is_trashed") == 1;
            try (Cursor c = db.query("files", new String[] {"_data", "_display_name"}, where(uri, selection),
                    selectionArgs, null, null, null)) {
                while (c.moveToNext()) {
                    File f = new File(c.getString(0));
                    // Trashing prefixes the display name with an expiry 30 days ahead, in seconds;
                    // restoring renames the file to its display name, which the scan already
                    // stripped of the prefix, in the same folder.
                    String name = trash ? ".trashed-" + (System.currentTimeMillis() / 1000 + 30 * 86400) + "-"
                            + c.getString(1) : c.getString(1);
                    if (f.renameTo(new File(f.getParentFile(), name))) {
                        n++;
                    }
                }
            }
        }
        // The renamed file comes back as a new row with a new _id, and the row of its old path is
        // dropped.
        scan();
        getContext().getContentResolver().notifyChange(uri, null);
        return n;
    }
}
