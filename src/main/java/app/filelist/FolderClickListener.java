/*
 * Click listener for FileListAdapter3 rows. Action 0 always toggles the file's selection. Any
 * other action opens the file through the fragment when nothing is selected and toggles it
 * otherwise, so taps extend an active multi-selection instead of opening files.
 */
package app.filelist;

import android.view.View;

import app.fileitem.FileItem;
import app.files3.FileListFragment2;

public final class FolderClickListener implements View.OnClickListener {
    public final int action;
    public final FileListAdapter3 owner;

    public final FileItem file2;

    public FolderClickListener(FileListAdapter3 adapter, FileItem file, int i) {
        this.owner = adapter;
        this.file2 = file;
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        FileItem file = this.file2;
        FileListAdapter3 owner = this.owner;
        switch (i) {
            case 0:
                q8.a_2.r(owner, "this$0");
                q8.a_2.q(file, "file");
                owner.toggleSelection(file);
                break;
            default:
                q8.a_2.r(owner, "this$0");
                // An empty selectedFiles means no selection is active; openFile gets false here,
                // unlike the popup menu's open entry.
                if (owner.selectedFiles.isEmpty()) {
                    q8.a_2.q(file, "file");
                    ((FileListFragment2) owner.listener).openFile(file, false);
                } else {
                    q8.a_2.q(file, "file");
                    owner.toggleSelection(file);
                }
                break;
        }
    }
}
