package model;

/**
 * One file of a FileBatchTask: its path.
 */
public final class FileEntry {
    public final String path;

    public FileEntry(String path) {
        this.path = path;
    }
}
