package app.files;

import java.io.File;

import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;

/**
 * The java.io.File helpers of the Kotlin library (kotlin.io.FilesKt) as the app's files call them;
 * each member hands on to the library.
 */
public final class FileCopier {
    private FileCopier() {}

    /** File.copyTo(target, overwrite) with the default buffer size (defaults carries the mask 4). */
    public static File copyTo(File source, File target, boolean overwrite, int defaults) throws java.io.IOException {
        return FilesKt.copyTo(source, target, overwrite, ConstantsKt.DEFAULT_BUFFER_SIZE);
    }

    public static String getNameWithoutExtension(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    /** The file's path. */
    public static String getFilePath(File file) {
        return file.getPath();
    }

    /** The file's name, which the MIME lookup (FileUtils2.getMimeTypeFromName) takes. */
    public static String getFileName(File file) {
        return file.getName();
    }

    /** The file's extension (File.extension), which the folder entries keep as their type. */
    public static String getMimeType(File file) {
        return FilesKt.getExtension(file);
    }
}
