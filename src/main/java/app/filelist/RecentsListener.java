package app.filelist;

import app.fileitem.FileItem;

/**
 * Receives a tap on a row of RecentFilesAdapter (the Home screen's recent files).
 */
public interface RecentsListener {
    void openFile(FileItem file);
}
