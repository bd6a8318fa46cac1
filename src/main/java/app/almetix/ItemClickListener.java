package app.almetix;

import android.view.View;

import app.fileitem.FileItem;
import kotlin.jvm.internal.Intrinsics;

import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecureDataActivity;

/**
 * Row click handler for SecureFileAdapter. Actions 0 (more button) and 1 (check box) toggle the
 * file's selection. Any other value (the row) opens the file, unless something is already
 * selected; then the tap toggles the file instead.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int action;

    public final SecureFileAdapter owner;

    public final FileItem file;

    public ItemClickListener(SecureFileAdapter owner, FileItem file, int action) {
        this.action = action;
        this.owner = owner;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        SecureFileAdapter owner = this.owner;
        FileItem file = this.file;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(file, "$fileItem");
        switch (this.action) {
            case 0:
            case 1:
                owner.toggleSelection(file);
                break;
            default:
                if (owner.selectedItems.isEmpty()) {
                    ((SecureDataActivity) owner.listener).openFile(file, false);
                    return;
                }
                owner.toggleSelection(file);
                break;
        }
    }
}
