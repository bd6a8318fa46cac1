/*
 * Click listener for a recent-files row that holds one `FileItem`. Each of its three kinds toggles
 * that file's selection in the owning adapter, so `kind` does not change what a click does.
 */
package app.cleanable.ui;

import android.view.View;

import app.fileitem.FileItem;
import app.checks.Checks;

public final class FileItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecentFilesAdapter owner;
    public final FileItem file;

    public FileItemClickListener(RecentFilesAdapter recentFilesAdapter, FileItem fileItem, int kind) {
        this.kind = kind;
        this.owner = recentFilesAdapter;
        this.file = fileItem;
    }

    public final void onClick(View view) {
        int kind = this.kind;
        FileItem fileItem = this.file;
        RecentFilesAdapter recentFilesAdapter = this.owner;
        switch (kind) {
            case 0:
                // Each branch first checks that the adapter and the file are present before
                // toggling.
                Checks.requireParameter(recentFilesAdapter, "this$0");
                Checks.requireParameter(fileItem, "$file");
                recentFilesAdapter.toggleFileSelection(fileItem);
                return;
            case 1:
                Checks.requireParameter(recentFilesAdapter, "this$0");
                Checks.requireParameter(fileItem, "$file");
                recentFilesAdapter.toggleFileSelection(fileItem);
                return;
            default:
                Checks.requireParameter(recentFilesAdapter, "this$0");
                Checks.requireParameter(fileItem, "$file");
                recentFilesAdapter.toggleFileSelection(fileItem);
                return;
        }
    }
}
