package app.filelist;

/**
 * Marks a screen that hosts a file list of its own (the downloads and audio screen); it has no
 * members.
 */
public interface FileListHost {
}
