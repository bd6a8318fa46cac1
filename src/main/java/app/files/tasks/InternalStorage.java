package app.files.tasks;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.util.List;

/**
 * The device's storage: the internal (primary shared) storage root and the mounted volumes. More
 * than one volume means an SD card is present.
 */
public final class InternalStorage {
    private InternalStorage() {
    }

    /** The root path of the internal shared storage. */
    public static final String getPath(Context context) {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** getPath under the name the storage openers use. */
    public static final String getInternalStoragePath(Context context) {
        return getPath(context);
    }

    /** getPath under the names the move/copy choosers use. */
    public static final String getRootPath(Context context) {
        return getPath(context);
    }

    public static final String rootPath(Context context) {
        return getPath(context);
    }

    /** getPath under the names the storage choice handlers and the apps list use. */
    public static final String getInternalPath(Context context) {
        return getPath(context);
    }

    public static final String getRootDir(Context context) {
        return getPath(context);
    }

    /** A paste destination must be an existing folder the app can write to. */
    public static final boolean isValidDestination(Context context, String path) {
        java.io.File dir = path == null ? null : new java.io.File(path);
        return dir != null && dir.isDirectory() && dir.canWrite();
    }

    /**
     * The document of path inside the SD card tree the user granted (its URI is stored under
     * "tree_uri_2"); null when no tree is granted, path lies outside the card or a part of it is
     * missing.
     */
    public static final androidx.documentfile.provider.DocumentFile findDocument(Context context, String path) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("Prefs", 0);
        String treeUri = prefs.getString("tree_uri_2", "");
        List<StorageVolume> volumes = getStorageVolumes(context.getSystemService(StorageManager.class));
        java.io.File cardDir = volumes.size() > 1 ? volumes.get(1).getDirectory() : null;
        String cardPath = prefs.getString("sd_card_path_2", cardDir != null ? cardDir.getAbsolutePath() : "");
        if (treeUri.isEmpty() || cardPath.isEmpty() || path == null || !path.startsWith(cardPath)) {
            return null;
        }
        androidx.documentfile.provider.DocumentFile document =
                androidx.documentfile.provider.DocumentFile.fromTreeUri(context, android.net.Uri.parse(treeUri));
        for (String name : path.substring(cardPath.length()).split("/")) {
            if (document == null) {
                return null;
            }
            if (!name.isEmpty()) {
                document = document.findFile(name);
            }
        }
        return document;
    }

    /** Every storage volume the user can reach, the primary (internal) one first. */
    public static final List<StorageVolume> getStorageVolumes(StorageManager storageManager) {
        return storageManager.getStorageVolumes();
    }
}
