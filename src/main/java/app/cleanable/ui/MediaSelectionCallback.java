/*
 * Receives item clicks and selection changes. SelectionClickListener calls onItemClick for clicks
 * made outside selection mode.
 */
package app.cleanable.ui;

import java.util.Set;

import app.fileitem.FileItem;

public interface MediaSelectionCallback {
    void onItemClick(FileItem item);

    void onSelectionChanged(int selectedCount, Set selectedItems);
}
