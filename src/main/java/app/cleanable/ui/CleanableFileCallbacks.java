/*
 * Callbacks for a file tap, a change in a file's selection and a tap on a group of files.
 */
package app.cleanable.ui;

import app.fileitem.FileItem;
import app.fileitem.FileItemList;

public interface CleanableFileCallbacks {
    void onFileClick(FileItem fileItem);

    void onFileSelected(FileItem fileItem, boolean selected);

    void onGroupClick(FileItemList fileItemList);
}
