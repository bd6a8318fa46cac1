/*
 * Runs one action from a recents file popup on the clicked file, chosen by actionId, and then
 * dismisses the popup. Every branch except 0 reaches the RecentsActivity through the adapter's
 * listener, so that listener must be a RecentsActivity. The actions cover selection, coroutine
 * work on the IO dispatcher, opening the file, a file dialog, deletion and storage-selection
 * dialogs. In each case the popup closes only after the action call returns.
 */
package app.filelist;

import android.view.View;
import android.widget.PopupWindow;

import com.google.android.gms.internal.measurement.m3_2;

import app.immutable.ErrorLogger;

import app.rename.RenameDialogFragment;

import app.fileitem.FileItem;
import app.fileitem.FileOperationContext;

import app.util3.FileUtils2;

import java.util.ArrayList;

import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;

import app.bytes.MediaFileUtils;

import operations.OperationType;

import app.recents.RecentsItemLoader;
import app.recents.RecentsSearchCoroutine;
import app.recents.StorageSelectionHandler;

import app.handlers.AppUtils;

public final class RecentsMenuClickListener implements View.OnClickListener {
    // Selects which popup menu action this listener performs.
    public final int actionId;
    /**
     * Adapter whose selection state and listener the actions work through.
     */
    public final RecentFilesAdapter2 owner;
    public final FileItem file;
    /**
     * Popup that hosted the menu; every branch dismisses it after running its action.
     */
    public final PopupWindow bottomSheet;

    public RecentsMenuClickListener(RecentFilesAdapter2 ownerClass, FileItem clickedItem, PopupWindow windowPopup, int set) {
        this.actionId = set;
        this.owner = ownerClass;
        this.file = clickedItem;
        this.bottomSheet = windowPopup;
    }

    @Override
    public final void onClick(View view) {
        final PopupWindow popupWindowDismisser = this.bottomSheet;
        final RecentFilesAdapter2 recentAdapterInstance = this.owner;
        final FileItem clickedFileItem = this.file;
        switch (actionId) {
            case 0:
                q8.a_2.r(recentAdapterInstance, "this$0");
                q8.a_2.r(clickedFileItem, "$file");
                q8.a_2.r(popupWindowDismisser, "$bottomSheetDialog");
                // Before the toggle, selectAll may be switched from FALSE to TRUE, followed by a
                // full redraw so every row can pick up the new mode; the clicked file is then
                // toggled.
                if (q8.a_2.b(recentAdapterInstance.selectAll, Boolean.FALSE)) {
                    recentAdapterInstance.selectAll = Boolean.TRUE;
                    recentAdapterInstance.notifyDataSetChanged();
                }
                recentAdapterInstance.toggleSelection(clickedFileItem);
                popupWindowDismisser.dismiss();
                break;
            case 1: {
                q8.a_2.r(recentAdapterInstance, "this$0");
                q8.a_2.r(clickedFileItem, "$file");
                q8.a_2.r(popupWindowDismisser, "$bottomSheetDialog");
                RecentsActivity activity = (RecentsActivity) recentAdapterInstance.listener;
                // The coroutine runs on the IO dispatcher, and the popup closes straight away
                // without waiting for it to finish.
                FileUtils2.launch(com.bumptech.glide.d.n(activity), kotlinx.coroutines.Dispatchers.getIO(), 0, new RecentsSearchCoroutine(null, clickedFileItem, activity), 2);
                popupWindowDismisser.dismiss();
                break;
            }
            case 2: {
                q8.a_2.r(recentAdapterInstance, "this$0");
                q8.a_2.r(clickedFileItem, "$file");
                q8.a_2.r(popupWindowDismisser, "$bottomSheetDialog");
                RecentsActivity activity = (RecentsActivity) recentAdapterInstance.listener;
                // Opens the file by its path, passing the activity in both context arguments.
                MediaFileUtils.openFile(activity, activity, clickedFileItem.path);
                popupWindowDismisser.dismiss();
                break;
            }
            case 3: {
                q8.a_2.r(recentAdapterInstance, "this$0");
                q8.a_2.r(clickedFileItem, "$file");
                q8.a_2.r(popupWindowDismisser, "$bottomSheetDialog");
                RecentsActivity activity = (RecentsActivity) recentAdapterInstance.listener;
                // The static m3_2.f is set to the clicked file before c_2.c0 is called with the
                // activity, and it keeps holding this file afterwards.
                m3_2.f = clickedFileItem;
                com.bumptech.glide.c_2.c0(activity);
                popupWindowDismisser.dismiss();
                break;
            }
            case 4: {
                q8.a_2.r(recentAdapterInstance, "this$0");
                q8.a_2.r(clickedFileItem, "$file");
                q8.a_2.r(popupWindowDismisser, "$bottomSheetDialog");
                RecentsActivity activity = (RecentsActivity) recentAdapterInstance.listener;
                int dialogId = RenameDialogFragment.DEFAULT_FLAGS;
                // Shows a dialog for the clicked file through AppUtils, with the activity as its
                // host.
                AppUtils.showFragmentDialog(clickedFileItem, activity);
                popupWindowDismisser.dismiss();
                break;
            }
            case 5: {
                q8.a_2.r(recentAdapterInstance, "this$0");
                q8.a_2.r(clickedFileItem, "$file");
                q8.a_2.r(popupWindowDismisser, "$bottomSheetDialog");
                RecentsActivity activity = (RecentsActivity) recentAdapterInstance.listener;
                try {
                    // A one-item list holding the clicked file becomes the operation's target. The
                    // new FileOperationContext is stored on the view model and then read back, so
                    // the delete runs with the context the view model now holds.
                    ArrayList list = new ArrayList<>();
                    list.clear();
                    list.add(clickedFileItem);
                    activity.getViewModel().fileOperation = new FileOperationContext(list, activity, activity, q8.a_2.b0());
                    OperationType operationType = OperationType.DELETE;
                    FileOperationContext operation = activity.getViewModel().fileOperation;
                    q8.a_2.o(operation);
                    // DELETE runs with Boolean.FALSE as its last flag. Any exception is logged, so
                    // the popup is still dismissed.
                    ErrorLogger.runFileOperation(activity, list, operationType, operation, Boolean.FALSE);
                } catch (Throwable e) {
                    ErrorLogger.logError(e);
                }
                popupWindowDismisser.dismiss();
                break;
            }
            case 6: {
                q8.a_2.r(recentAdapterInstance, "this$0");
                q8.a_2.r(clickedFileItem, "$file");
                q8.a_2.r(popupWindowDismisser, "$bottomSheetDialog");
                RecentsActivity activity = (RecentsActivity) recentAdapterInstance.listener;
                // Opens the storage-selection dialog with the activity's query, title and current
                // selection. Cases 6 and 7 differ only in the boolean, false here, and the handler
                // mode, 0 here.
                ErrorLogger.showStorageSelectionDialog(activity, activity.query, activity.defaultTitle, activity.getViewModel().getSelectedFiles(), false, new StorageSelectionHandler(activity, clickedFileItem, 0));
                popupWindowDismisser.dismiss();
                break;
            }
            case 7: {
                q8.a_2.r(recentAdapterInstance, "this$0");
                q8.a_2.r(clickedFileItem, "$file");
                q8.a_2.r(popupWindowDismisser, "$bottomSheetDialog");
                RecentsActivity activity = (RecentsActivity) recentAdapterInstance.listener;
                // Same dialog as case 6, but with true and handler mode 1.
                ErrorLogger.showStorageSelectionDialog(activity, activity.query, activity.defaultTitle, activity.getViewModel().getSelectedFiles(), true, new StorageSelectionHandler(activity, clickedFileItem, 1));
                popupWindowDismisser.dismiss();
                break;
            }
            default: {
                q8.a_2.r(recentAdapterInstance, "this$0");
                q8.a_2.r(clickedFileItem, "$file");
                q8.a_2.r(popupWindowDismisser, "$bottomSheetDialog");
                RecentsActivity activity = (RecentsActivity) recentAdapterInstance.listener;
                // Any other actionId loads the recent item through RecentsItemLoader in a
                // coroutine on the IO dispatcher, and the lambda passes its continuation along.
                FileUtils2.launch(com.bumptech.glide.d.n(activity), kotlinx.coroutines.Dispatchers.getIO(), 0, (scope, continuation) -> RecentsItemLoader.loadRecentItem(activity, clickedFileItem, (kotlin.coroutines.Continuation) continuation), 2);
                popupWindowDismisser.dismiss();
                break;
            }
        }
    }
}
