package core;

import java.io.File;

/**
 * File helpers of the storage list.
 */
public final class AppHelper {
    private AppHelper() {
    }

    /** Makes sure the folder that holds the file exists, and returns the file. */
    public static File prepareFile(File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file;
    }
}
