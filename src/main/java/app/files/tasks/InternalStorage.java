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

    /** A paste destination must be an existing folder the app can write to. */
    public static final boolean isValidDestination(Context context, String path) {
        java.io.File dir = path == null ? null : new java.io.File(path);
        return dir != null && dir.isDirectory() && dir.canWrite();
    }

    /** Every storage volume the user can reach, the primary (internal) one first. */
    public static final List<StorageVolume> getStorageVolumes(StorageManager storageManager) {
        return storageManager.getStorageVolumes();
    }
}
