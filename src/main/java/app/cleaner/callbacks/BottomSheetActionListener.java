/*
 * Click handler for a bottom-sheet popup entry that either clears or selects everything on one of
 * five screens. Action 0 handles downloads, 1 drive, 2 recents, 3 secure data, and any other value
 * trash. The target is cast to the matching activity, so action and target must agree or onClick
 * throws ClassCastException. Except for downloads, the select branch refills the adapter's
 * selection from its differ's current list and reports the count and set to the adapter's
 * listener. Every handler dismisses the popup at the end.
 */
package app.cleaner.callbacks;

import android.view.View;
import android.widget.PopupWindow;

import app.constants6.StringConstants;
import app.dispatch2.HostActivity;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.fileitem.KeyedSet;
import app.filelist.FileListAdapter;
import app.filelist.FileListAdapter6;
import app.filelist.RecentFilesAdapter2;
import kotlin.jvm.internal.Intrinsics;
import app.almetix.SecureFileAdapter;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveLandingActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecureDataActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.trashed.TrashItemsActivity;

import java.util.ArrayList;
import java.util.List;

public final class BottomSheetActionListener implements View.OnClickListener {
    /**
     * Picks the handler in onClick; values below 0 or above 3 fall through to the trash handler.
     */
    public final int action;
    /**
     * Passed to each handler as b; true takes the clearing branch.
     */
    public final boolean enable;
    public final HostActivity target;
    public final PopupWindow bottomSheetDialog;

    public BottomSheetActionListener(final boolean enable, final HostActivity target, final PopupWindow bottomSheetDialog, final int action) {
        this.action = action;
        this.enable = enable;
        this.target = target;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    // enable == true clears the selection, otherwise every item is selected
    private static void onDownloadsClick(final DownloadsAudiosActivity this$0, final boolean b, final PopupWindow $bottomSheetDialog, final View view) {
        final int zero = DownloadsAudiosActivity.ZERO;
        Intrinsics.checkParameterIsNotNull(this$0, "this$0");
        Intrinsics.checkParameterIsNotNull($bottomSheetDialog, "$bottomSheetDialog");
        if (b) {
            this$0.getAdapter().clearSelection();
        }
        else {
            this$0.getAdapter().selectAll();
        }
        $bottomSheetDialog.dismiss();
    }

    private static void onDriveClick(final DriveLandingActivity this$0, final boolean b, final PopupWindow $bottomSheetDialog, final View view) {
        final int zero = DriveLandingActivity.INITIAL_COUNT;
        Intrinsics.checkParameterIsNotNull(this$0, "this$0");
        Intrinsics.checkParameterIsNotNull($bottomSheetDialog, "$bottomSheetDialog");
        if (b) {
            this$0.clearSelection();
        }
        else {
            final FileListAdapter itemAdapter = this$0.itemAdapter;
            // An unset adapter raises an uninitialized-property error instead of being skipped, so
            // the popup is not dismissed in that case.
            if (itemAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            final KeyedSet selectedItems = itemAdapter.selectedFiles;
            // Clearing before addAll makes the selection match the current list exactly, with
            // nothing left from an earlier selection.
            selectedItems.clear();
            final androidx.recyclerview.widget.AsyncListDiffer differ = itemAdapter.differ;
            final List currentList = differ.getCurrentList();
            Intrinsics.checkExpressionValueIsNotNull(currentList, StringConstants.LIST_LABEL);
            selectedItems.addAll(currentList);
            // The count reported is the size of the list, not of the selection set.
            final int size = differ.getCurrentList().size();
            ((DriveLandingActivity) itemAdapter.listener).updateSelectionToolbar(size, selectedItems);
        }
        $bottomSheetDialog.dismiss();
    }

    private static void onRecentsClick(final RecentsActivity this$0, final boolean b, final PopupWindow $bottomSheetDialog, final View view) {
        final int zero = RecentsActivity.DEFAULT_POSITION;
        Intrinsics.checkParameterIsNotNull(this$0, "this$0");
        Intrinsics.checkParameterIsNotNull($bottomSheetDialog, "$bottomSheetDialog");
        if (b) {
            final RecentFilesAdapter2 adapter = this$0.getAdapter();
            // When the adapter is null, nothing changes except that the popup is dismissed; the
            // same holds for the secure-data and trash handlers.
            if (adapter != null) {
                adapter.clearSelection();
            }
        }
        else {
            final RecentFilesAdapter2 adapter2 = this$0.getAdapter();
            if (adapter2 != null) {
                final KeyedSet selectedItems = adapter2.selected;
                selectedItems.clear();
                final List currentList = adapter2.differ.getCurrentList();
                Intrinsics.checkExpressionValueIsNotNull(currentList, StringConstants.LIST_LABEL);
                selectedItems.addAll(currentList);
                final int size = selectedItems.getSize();
                ((RecentsActivity) adapter2.listener).updateSelectionBar(size, selectedItems);
                // The selectAll flag is set before notifyDataSetChanged, so the rebinding rows see
                // it.
                adapter2.selectAll = Boolean.TRUE;
                adapter2.notifyDataSetChanged();
            }
        }
        $bottomSheetDialog.dismiss();
    }

    private static void onSecureDataClick(final SecureDataActivity this$0, final boolean b, final PopupWindow $bottomSheetDialog, final View view) {
        final int zero = SecureDataActivity.ZERO;
        Intrinsics.checkParameterIsNotNull(this$0, "this$0");
        Intrinsics.checkParameterIsNotNull($bottomSheetDialog, "$bottomSheetDialog");
        if (b) {
            final SecureFileAdapter adapter = this$0.getAdapter();
            if (adapter != null) {
                final FileItemList selectedItems = adapter.selectedItems;
                selectedItems.clear();
                // Clearing also leaves selection mode and rebinds the rows, then reports the
                // emptied set to the listener.
                adapter.selectionMode = Boolean.FALSE;
                adapter.notifyDataSetChanged();
                final int size = selectedItems.getSize();
                ((SecureDataActivity) adapter.listener).onSelectionChanged(size, selectedItems);
            }
        }
        else {
            final SecureFileAdapter adapter2 = this$0.getAdapter();
            if (adapter2 != null) {
                final KeyedSet selectedItems = adapter2.selectedItems;
                selectedItems.clear();
                final List currentList = adapter2.differ.getCurrentList();
                Intrinsics.checkExpressionValueIsNotNull(currentList, StringConstants.LIST_LABEL);
                selectedItems.addAll(currentList);
                final int size = selectedItems.getSize();
                ((SecureDataActivity) adapter2.listener).onSelectionChanged(size, selectedItems);
            }
        }
        $bottomSheetDialog.dismiss();
    }

    private static void onTrashClick(final TrashItemsActivity this$0, final boolean b, final PopupWindow $bottomSheetDialog, final View view) {
        final int zero = TrashItemsActivity.DEFAULT_POSITION;
        Intrinsics.checkParameterIsNotNull(this$0, "this$0");
        Intrinsics.checkParameterIsNotNull($bottomSheetDialog, "$bottomSheetDialog");
        if (b) {
            final FileListAdapter6 adapter = this$0.adapter;
            if (adapter != null) {
                final FileItemList selectedItems = adapter.selection;
                selectedItems.clear();
                adapter.selectionMode = Boolean.FALSE;
                adapter.notifyDataSetChanged();
                final int size = selectedItems.getSize();
                ((TrashItemsActivity) adapter.listener).updateSelection(size, selectedItems);
            }
        }
        else {
            final FileListAdapter6 adapter2 = this$0.adapter;
            if (adapter2 != null) {
                final KeyedSet selectedItems = adapter2.selection;
                selectedItems.clear();
                final Iterable currentList = adapter2.differ.getCurrentList();
                Intrinsics.checkExpressionValueIsNotNull(currentList, StringConstants.LIST_LABEL);
                // only real file entries can be selected
                final ArrayList fileItems = new ArrayList<>();
                // Example: a list with one non-FileItem entry and two FileItems selects 2 items
                // and reports a size of 2.
                for (final Object item : currentList) {
                    if (item instanceof FileItem) {
                        fileItems.add(item);
                    }
                }
                selectedItems.addAll(fileItems);
                final int size = selectedItems.getSize();
                ((TrashItemsActivity) adapter2.listener).updateSelection(size, selectedItems);
                adapter2.notifyDataSetChanged();
            }
        }
        $bottomSheetDialog.dismiss();
    }

    @Override
    public final void onClick(final View view) {
        // Each handler receives the same enable flag, popup and clicked view; only the activity
        // type differs.
        switch (this.action) {
            case 0: {
                onDownloadsClick((DownloadsAudiosActivity) this.target, this.enable, this.bottomSheetDialog, view);
                return;
            }
            case 1: {
                onDriveClick((DriveLandingActivity) this.target, this.enable, this.bottomSheetDialog, view);
                return;
            }
            case 2: {
                onRecentsClick((RecentsActivity) this.target, this.enable, this.bottomSheetDialog, view);
                return;
            }
            case 3: {
                onSecureDataClick((SecureDataActivity) this.target, this.enable, this.bottomSheetDialog, view);
                return;
            }
            default: {
                onTrashClick((TrashItemsActivity) this.target, this.enable, this.bottomSheetDialog, view);
                return;
            }
        }
    }
}
