/*
 * Static helpers that derive names, extensions and MIME types from FileItem and File objects.
 * getNameWithoutExtension strips the extension itself, using ArchiveExtensions to recognise
 * two-part suffixes. getExtension and getMimeType hand the work to app.util3.FileUtils2, and
 * isDirectoryOrZip builds on getMimeType.
 */
package app.fileitem;

import app.util.RedrawListener;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public abstract class FileItemUtilsKt {
    static {
        q8.a_2.q(Pattern.compile("([A-Za-z][0-9A-Z_a-z]*(?:\\.[A-Za-z][0-9A-Z_a-z]*)+)(?:-(?:[0-9A-Za-z\\-_]{4})*(?:[0-9A-Za-z\\-_]{3}=|[0-9A-Za-z\\-_]{2}==)?)?"),
                "compile(pattern)");
    }

    // Name without its extension; compound extensions such as "tar.gz" are removed as a whole.
    public static final String getNameWithoutExtension(FileItem item) {
        q8.a_2.r(item, "<this>");
        boolean isDirectory = item.isDirectory;
        String name = item.name;
        if (!isDirectory) {
            app.immutable.LogUtils.printLongString(name);
            List list = ArchiveExtensions.EXTENSIONS;
            // With no dot the extension is "", and the name is returned unchanged at the end.
            String extension = kotlin.text.StringsKt.substringAfterLast(name, '.', "");
            List extensions = ArchiveExtensions.EXTENSIONS;
            boolean isCompressed = false;
            // Case-insensitive search of the list for the outer extension; an empty list leaves
            // isCompressed false.
            if (!(extensions instanceof Collection) || !extensions.isEmpty()) {
                Iterator iterator = extensions.iterator();
                while (iterator.hasNext()) {
                    if (kotlin.text.StringsKt.equals(extension, (String) iterator.next(), true)) {
                        isCompressed = true;
                        break;
                    }
                }
            }
            if (isCompressed) {
                // For "photo.tar.gz" the outer extension "gz" is listed and the inner one is
                // "tar", so the combined extension is removed as a whole, giving "photo". For
                // "archive.gz" the inner part is "", so only "gz" goes.
                String innerExtension = kotlin.text.StringsKt.substringAfterLast(kotlin.text.StringsKt.dropLast(name, extension.length() + 1), '.', "");
                if (innerExtension.length() > 0) {
                    extension = a.h.B(innerExtension, ".", extension);
                }
            }
            // Drops the extension plus its dot. A leading-dot name such as ".bashrc" counts as all
            // extension and comes back as "".
            if (extension.length() > 0) {
                name = kotlin.text.StringsKt.dropLast(name, extension.length() + 1);
            }
        }
        return name;
    }

    public static final String getExtension(FileItem item) {
        q8.a_2.r(item, "<this>");
        // Directories report no extension at all, whatever their name contains.
        return item.isDirectory ? "" : app.util3.FileUtils2.getExtension(item.name);
    }

    public static final String getMimeType(File file) {
        String path = file.getPath();
        q8.a_2.q(path, "path");
        // Passes the File and its path to FileUtils2.getMimeType, then passes the result through
        // RedrawListener.appendOne.
        return RedrawListener.appendOne(app.util3.FileUtils2.getMimeType(file, path));
    }

    /** getMimeType under the name the share tasks call it (app.fileitem.normalizePath). */
    public static final String normalizePath(File file) {
        return getMimeType(file);
    }

    public static final boolean isDirectoryOrZip(FileItem item) {
        q8.a_2.r(item, "<this>");
        // Directories return true without a MIME lookup. For files, the test is a case-sensitive
        // search for "zip", so "application/zip" passes.
        if (!item.isDirectory && !kotlin.text.StringsKt.contains(getMimeType(new File(item.path)), "zip", false)) {
            return false;
        }
        return true;
    }
}
