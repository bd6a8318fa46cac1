package app.filelist;

import app.fileitem.FileItem;

/**
 * Told by CompressionAdapter's row controls when an item's quality or size was edited. changed is
 * false when the entered values were not taken (an emptied or non-positive size).
 */
public interface CompressionListener {
    void onItemChanged(FileItem item, int position, boolean changed);
}
