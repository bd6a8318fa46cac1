/*
 * Runnable posted to the UI thread that applies list changes to the trash screen, choosing its
 * work by kind. Kind 0 handles files just removed from trash: it cancels any pending file
 * operation, rescans their paths, clears the selection and submits the adapter's list minus those
 * files. Any other kind submits a prepared grouped list, hides the loading bar and shows either
 * the more menu or the empty view, depending on whether the list is empty. TrashDeletionCallback
 * posts kind 1.
 */
package app.trash;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;

import app.bytes.MediaFileUtils;
import app.cleaner.UiActionRunnable;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.fileitem.FileItem;
import app.fileitem.FileOperationContext;
import app.fileitem.KeyedSet;
import app.filelist.FileListAdapter6;
import app.immutable.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.view.trashed.TrashItemsActivity;

public final class TrashUpdateTask implements Runnable {
    public final int kind;
    public final  TrashItemsActivity activity;
    public final  List list;

    public TrashUpdateTask( TrashItemsActivity trashItemsActivity, ArrayList arrayList, int i) {
        this.kind = i;
        this.activity = trashItemsActivity;
        this.list = arrayList;
    }

    @Override
    public final void run() {
        int i = this.kind;
        // 8 is View.GONE; it becomes 0 (VISIBLE) only when the list has items.
        int i2 = 8;
        List list = this.list;
        TrashItemsActivity trashItemsActivity = this.activity;
        switch (i) {
            case 0:
                int i3 = TrashItemsActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(trashItemsActivity,"this$0");
                Intrinsics.checkNotNullParameter(list,"$deletedFiles");
                // A failure while cancelling is logged and swallowed, so the list update still
                // goes ahead.
                try {
                    FileOperationContext operationContext = trashItemsActivity.getViewModel().fileOperation;
                    if (operationContext != null) {
                        operationContext.cancelJob();
                    }
                } catch (Throwable th) {
                    ErrorLogger.logError(th);
                }
                // Only the paths of the removed items are sent for the media scan.
                ArrayList arrayList = new ArrayList(list.size());
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(((FileItem) it.next()).path);
                }
                MediaFileUtils.scanMediaFiles(trashItemsActivity, arrayList);
                FileListAdapter6 adapter = trashItemsActivity.adapter;
                AsyncListDiffer differ;
                List currentList;
                List remaining;
                // A copy is taken because AsyncListDiffer ignores a submit of the same list
                // instance it already holds, so editing its current list in place would not
                // refresh.
                if (adapter != null && (differ = adapter.differ) != null && (currentList = differ.getCurrentList()) != null) {
                    remaining = CollectionUtils2.mutableCopy(currentList);
                } else {
                    remaining = null;
                }
                FileListAdapter6 adapter2 = trashItemsActivity.adapter;
                if (adapter2 != null) {
                    KeyedSet selection = adapter2.selection;
                    selection.clear();
                    adapter2.selectionMode = Boolean.FALSE;
                    adapter2.notifyDataSetChanged();
                    // The size is read after clear, so the listener is told the count of the
                    // emptied set.
                    int size = selection.size();
                    ((TrashItemsActivity) adapter2.listener).updateSelection(size, selection);
                }
                if (remaining != null) {
                    // removeAll matches items through FileItem.equals, not by position.
                    remaining.removeAll(list);
                }
                FileListAdapter6 adapter3 = trashItemsActivity.adapter;
                if (adapter3 != null) {
                    AsyncListDiffer differ2 = adapter3.differ;
                    if (differ2 != null) {
                        // If no current list existed, remaining is null, and submitting null
                        // clears the differ.
                        differ2.submitList(remaining, null);
                    }
                }
                ((RecyclerView) trashItemsActivity.getBinding().recycler).postDelayed(new UiActionRunnable(8, trashItemsActivity), 1000L);
                // On API 30 and above the items are also reloaded from storage.
                if (Build.VERSION.SDK_INT >= 30) {
                    trashItemsActivity.loadItems();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(trashItemsActivity,"this$0");
                Intrinsics.checkNotNullParameter(list,"$groupedItems");
                View progressBar = (ProgressBar) trashItemsActivity.getBinding().progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar,"binding.progressBar");
                progressBar.setVisibility(8);
                FileListAdapter6 adapter4 = trashItemsActivity.adapter;
                if (adapter4 != null) {
                    AsyncListDiffer differ3 = adapter4.differ;
                    if (differ3 != null) {
                        differ3.submitList(list, null);
                    }
                }
                View idMoreMenu = trashItemsActivity.getBinding().idMoreMenu;
                Intrinsics.checkNotNullExpressionValue(idMoreMenu,"binding.idMoreMenu");
                // An empty list hides the more menu and shows the empty view; a list with one or
                // more entries does the reverse.
                if (!list.isEmpty()) {
                    i2 = 0;
                }
                idMoreMenu.setVisibility(i2);
                View emptyView = (LinearLayout) trashItemsActivity.getBinding().emptyView;
                Intrinsics.checkNotNullExpressionValue(emptyView,"binding.emptyView");
                emptyView.setVisibility(list.isEmpty() ? 0 : 8);
                return;
        }
    }
}
