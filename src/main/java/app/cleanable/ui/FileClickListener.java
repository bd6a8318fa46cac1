/*
 * Click listener for a recent-files row that reads its file from an `ObjectRef` when the click
 * happens. Kind 0 always toggles the file's selection. Every other kind opens the file through the
 * adapter's listener when nothing is selected, and toggles its selection otherwise.
 */
package app.cleanable.ui;

import android.view.View;

import app.fileitem.FileItem;
import reflection.ObjectRef;
import app.checks.Checks;

public final class FileClickListener implements View.OnClickListener {
    public final int kind;
    public final ObjectRef fileHolder;
    public final RecentFilesAdapter owner;

    public FileClickListener(RecentFilesAdapter recentFilesAdapter, ObjectRef valueHolder, int kind) {
        this.kind = kind;
        this.owner = recentFilesAdapter;
        this.fileHolder = valueHolder;
    }

    public final void onClick(View view) {
        int kind = this.kind;
        // The file is taken from `valueHolder.value` on each click, not when the listener is
        // created.
        ObjectRef valueHolder = this.fileHolder;
        RecentFilesAdapter recentFilesAdapter = this.owner;
        switch (kind) {
            // Kind 0 toggles selection even when nothing is selected yet, so it can start
            // selection mode.
            case 0:
                Checks.requireParameter(recentFilesAdapter, "this$0");
                Checks.requireParameter(valueHolder, "$file");
                recentFilesAdapter.toggleFileSelection((FileItem) valueHolder.value);
                return;
            case 1:
                Checks.requireParameter(recentFilesAdapter, "this$0");
                Checks.requireParameter(valueHolder, "$file");
                // While any file is selected, a tap adds the file to the selection or removes it
                // instead of opening it; once the selection is empty, taps open files again.
                if (recentFilesAdapter.selectedFiles.isEmpty()) {
                    recentFilesAdapter.listener.onFileClick((FileItem) valueHolder.value);
                    return;
                } else {
                    recentFilesAdapter.toggleFileSelection((FileItem) valueHolder.value);
                    return;
                }
            default:
                Checks.requireParameter(recentFilesAdapter, "this$0");
                Checks.requireParameter(valueHolder, "$file");
                if (recentFilesAdapter.selectedFiles.isEmpty()) {
                    recentFilesAdapter.listener.onFileClick((FileItem) valueHolder.value);
                    return;
                } else {
                    recentFilesAdapter.toggleFileSelection((FileItem) valueHolder.value);
                    return;
                }
        }
    }
}
