/*
 * Runs one of two UI updates on SecureDataActivity, chosen by mode. Mode 0 finishes a deletion: it
 * cancels any running file operation, passes the deleted paths to the media scan helper, clears
 * the selection and submits the list without the deleted items. Any other mode shows a freshly
 * loaded list and replaces the progress bar with either the list or the empty view. Both paths
 * change views, which Android only allows from the main thread.
 */
package app.almetix;

import android.view.View;

import androidx.recyclerview.widget.AsyncListDiffer;

import app.bytes.MediaFileUtils;
import app.collections.CollectionUtils2;
import app.fileitem.FileItem;
import app.fileitem.FileOperationContext;
import app.fileitem.KeyedSet;
import app.immutable.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecureDataActivity;

public final class DeletedFilesRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 for the cleanup after a deletion, any other value for showing a
     * loaded list.
     */
    public final int mode;

    public final SecureDataActivity activity;
    /**
     * Raw list of FileItem. In mode 0 it holds the deleted items; otherwise it is the full list to
     * display.
     */
    public final List files;

    public DeletedFilesRunnable(SecureDataActivity activity, List files, int mode) {
        this.mode = mode;

        this.activity = activity;
        this.files = files;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentMode = this.mode;
        int visible = 0;
        List files = this.files;
        SecureDataActivity secureDataActivity = this.activity;
        switch (currentMode) {
            case 0: {
                int defaultIndex = SecureDataActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(secureDataActivity, "this$0");
                Intrinsics.checkNotNullParameter(files, "$deletedFiles");
                // A failure while cancelling is only logged, so the rest of the cleanup still
                // runs.
                try {
                    FileOperationContext operation = secureDataActivity.getViewModel().fileOperation;
                    if (operation != null) {
                        operation.cancelJob();
                    }
                } catch (Throwable e) {
                    ErrorLogger.logError(e);
                }
                // Collects each deleted item's path, in the same order as files, into a list sized
                // to match.
                ArrayList paths = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(files, 10));
                Iterator iterator = files.iterator();
                while (iterator.hasNext()) {
                    paths.add(((FileItem) iterator.next()).path);
                }
                // Passes all deleted paths to the media scan helper in one call.
                MediaFileUtils.scanMediaFiles(secureDataActivity, paths);
                List currentList = secureDataActivity.getAdapter().differ.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "adapter.differ.currentList");
                // AsyncListDiffer's current list is read-only, so the items are removed from a
                // mutable copy and the copy is submitted, letting the differ work out the change.
                ArrayList remaining = CollectionUtils2.toMutableList(currentList);
                // Leave selection mode before showing the remaining files
                SecureFileAdapter adapter = secureDataActivity.getAdapter();
                KeyedSet selected = adapter.selectedItems;
                selected.clear();
                adapter.selectionMode = Boolean.FALSE;
                adapter.notifyDataSetChanged();
                // The count is taken after clearing, so the listener gets the size of the emptied
                // set.
                int count = selected.count();
                ((SecureDataActivity) adapter.listener).onSelectionChanged(count, selected);
                // removeAll relies on FileItem equality: an item leaves the list only if it equals
                // one in files.
                remaining.removeAll(files);
                secureDataActivity.getAdapter().differ.submitList(remaining, null);
                // After one second, SecureDataRunnable mode 0 hides the deletion panel.
                secureDataActivity.getBinding().mainLayout.postDelayed(new SecureDataRunnable(secureDataActivity, 0), 1000L);
                secureDataActivity.onFilesDeleted();
                return;
            }
            default: {
                int defaultIndex = SecureDataActivity.DEFAULT_INDEX;
                SecureFileAdapter adapter = secureDataActivity.getAdapter();
                // These null checks let the branch run before the adapter or differ exists; the
                // view updates below still happen.
                if (adapter != null) {
                    AsyncListDiffer differ = adapter.differ;
                    if (differ != null) {
                        differ.submitList(files, null);
                    }
                }
                View progressBar = secureDataActivity.getBinding().progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                progressBar.setVisibility(8);
                View emptyView = secureDataActivity.getBinding().emptyView;
                Intrinsics.checkNotNullExpressionValue(emptyView, "binding.emptyView");
                // 8 is View.GONE and visible is 0 (View.VISIBLE). The empty view is hidden when
                // files has entries and shown when the list is empty.
                emptyView.setVisibility(!files.isEmpty() ? 8 : visible);
                return;
            }
        }
    }
}
