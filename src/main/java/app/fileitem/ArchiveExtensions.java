/*
 * Holds the extension names that getNameWithoutExtension matches, ignoring case, as compression
 * suffixes.
 */
package app.fileitem;

import java.util.List;

public abstract class ArchiveExtensions {
    public static final List EXTENSIONS = q8.a_2.f0(new String[]{"bz", "bz2", "gz", "sit", "xz", "Z"});
}
