/*
 * Routes a tap on a FileListAdapter4 row either to a selection toggle or to opening the file,
 * depending on the action code fixed at construction.
 */
package app.filelist;

import android.view.View;

import app.files3.SearchFragment;
import app.fileitem.FileItem;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final FileListAdapter4 owner;
    public final FileItem file;
    public ActionClickListener(FileListAdapter4 _owner, FileItem _file, int _action) {
        action = _action;
        owner = _owner;
        file = _file;
    }
    @Override
    public final void onClick(View view){
        int i = action;
        FileItem file = this.file;
        FileListAdapter4 owner = this.owner;
        // Action 0 always toggles selection. Any other code follows the selection-mode rule below
        // and reaches the owner's listener through a cast to SearchFragment.
        switch (i){
            case 0: {
                owner.toggleSelection(file);
                break;
            }
            default: {
                // Outside selection mode a tap opens the file, otherwise it toggles selection
                if (owner.selectedItems.isEmpty()) {
                    ((SearchFragment) owner.listener).openFile(file, false);
                } else {
                    owner.toggleSelection(file);
                }
                break;
            }
        }
    }
}
