/*
 * Click listener for AllDocsAdapter rows. Action 0 toggles the file's selection. Any other action
 * opens the file in AllDocumentsActivity when the adapter has no selection, and toggles the file
 * otherwise.
 */
package app.filelist;

import android.view.View;

import app.fileitem.FileItem;

import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;

public final class ItemClickListener implements View.OnClickListener {
    public final int action;

    public final AllDocsAdapter owner;

    public final FileItem file;

    public ItemClickListener(AllDocsAdapter owner, FileItem file, int i) {
        this.action = i;
        this.owner = owner;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        FileItem file = this.file;
        AllDocsAdapter owner = this.owner;
        switch (i) {
            case 0:
                q8.a_2.r(owner, "this$0");
                q8.a_2.q(file, "file");
                owner.toggleSelection(file);
                break;
            default:
                q8.a_2.r(owner, "this$0");
                // An empty selected collection means no selection is active, so the tap opens the
                // file with false and returns. With an active selection the tap adds or removes
                // this file instead.
                if (owner.selected.isEmpty()) {
                    q8.a_2.q(file, "file");
                    AllDocumentsActivity parent = (AllDocumentsActivity) owner.listener;
                    parent.openFile(file, false);
                    return;
                }
                q8.a_2.q(file, "file");
                owner.toggleSelection(file);
                break;
        }
    }
}
