/*
 * Handles taps on the entries of a per-file popup menu opened from AllDocsAdapter. Each instance
 * is built with one file, one popup and an action code. onClick switches on that code and runs the
 * matching operation for the file, then dismisses the popup. Every case except 0 first casts the
 * adapter's listener to AllDocumentsActivity. Sharing and the default task are launched on the IO
 * dispatcher, so onClick returns before they finish.
 */
package app.filelist;

import android.view.View;
import android.widget.PopupWindow;

import com.google.android.gms.internal.measurement.m3_2;

import java.util.ArrayList;

import app.alldocs.DocumentFileTask;
import app.alldocs.DocumentShareTask;
import app.alldocs.FileActionHandler;
import app.fileitem.FileItem;
import app.fileitem.FileOperationContext;
import app.immutable.ErrorLogger;
import app.rename.RenameDialogFragment;
import app.util3.FileUtils2;

import app.handlers.AppUtils;

import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;

public final class BottomSheetClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: values 0 to 7 each have their own case, and every other value
     * runs the default case.
     */
    public final int action;

    /**
     * Its listener must be an AllDocumentsActivity, because cases 1 onward cast it and would throw
     * ClassCastException otherwise.
     */
    public final AllDocsAdapter owner;

    public final PopupWindow bottomSheetDialog;

    public final FileItem file;

    public BottomSheetClickListener(AllDocsAdapter owner, FileItem file, PopupWindow popupWindow, int i) {
        this.action = i;
        this.owner = owner;
        this.file = file;
        this.bottomSheetDialog = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PopupWindow popupWindow = this.bottomSheetDialog;
        FileItem file = this.file;
        AllDocsAdapter owner = this.owner;
        switch (i) {
            case 0:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                // Turns allSelected on and redraws every row only when it was false, so a later
                // select from the menu skips the full redraw and just toggles this file.
                if (q8.a_2.b(owner.allSelected, (Object) false)) {
                    owner.allSelected = true;
                    owner.notifyDataSetChanged();
                }
                owner.toggleSelection(file);
                popupWindow.dismiss();
                break;
            case 1:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                AllDocumentsActivity parent2 = (AllDocumentsActivity) owner.listener;
                // Sharing runs as a DocumentShareTask on the IO dispatcher, and the popup is
                // dismissed at once without waiting for it.
                FileUtils2.launchCoroutineWithStart(com.bumptech.glide.d.n(parent2), kotlinx.coroutines.Dispatchers.getIO(), 0, new DocumentShareTask(null, file, parent2), 2);
                popupWindow.dismiss();
                break;
            case 2:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                AllDocumentsActivity parent3 = (AllDocumentsActivity) owner.listener;

                // The true flag sets this apart from a plain row tap in ItemClickListener, which
                // calls openFile with false.
                parent3.openFile(file, true);
                popupWindow.dismiss();
                break;
            case 3:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                AllDocumentsActivity parent4 = (AllDocumentsActivity) owner.listener;
                // The file is not passed to c_2.c0 directly; it is stored in the static m3_2.f
                // just before that call.
                m3_2.f = file;
                com.bumptech.glide.c_2.c0(parent4);
                popupWindow.dismiss();
                break;
            case 4:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                AllDocumentsActivity parent5 = (AllDocumentsActivity) owner.listener;
                int flags = RenameDialogFragment.DEFAULT_FLAGS;
                AppUtils.showFragmentDialog(file, parent5);
                popupWindow.dismiss();
                break;
            case 5:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                AllDocumentsActivity parent6 = (AllDocumentsActivity) owner.listener;

                try {
                    // A one-element list is built because FileOperationContext and startOperation
                    // both take a list of files.
                    ArrayList list = new ArrayList();
                    list.clear();
                    list.add(file);
                    // The activity's cleanupTask field ends up holding the same context instance
                    // that startOperation receives.
                    parent6.cleanupTask = new FileOperationContext(list, parent6, parent6, q8.a_2.b0());
                    ErrorLogger.startOperation(parent6, list, androidx.activity.h0_2.Q, parent6.cleanupTask, Boolean.FALSE);
                } catch (Throwable th) {
                    // Any failure while building or starting the operation is logged and
                    // swallowed, so the popup still closes.
                    ErrorLogger.logError(th);
                }
                popupWindow.dismiss();
                break;
            case 6:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                AllDocumentsActivity parent7 = (AllDocumentsActivity) owner.listener;

                // Passes the activity's searchQuery, rootPath and the view model's current
                // selection, together with the flag false and a FileActionHandler in mode 0 that
                // carries this file.
                ErrorLogger.performFileAction(parent7, parent7.searchQuery, parent7.rootPath, parent7.getViewModel().getSelectedFiles(), false, new FileActionHandler(0, file, parent7));
                popupWindow.dismiss();
                break;
            case 7:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                AllDocumentsActivity parent8 = (AllDocumentsActivity) owner.listener;

                // Same call as case 6, except the flag is true and FileActionHandler uses mode 1.
                ErrorLogger.performFileAction(parent8, parent8.searchQuery, parent8.rootPath, parent8.getViewModel().getSelectedFiles(), true, new FileActionHandler(1, file, parent8));
                popupWindow.dismiss();
                break;
            // Covers action 8 and any other unlisted value by starting the secure-folder task for
            // this file.
            default:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                AllDocumentsActivity parent = (AllDocumentsActivity) owner.listener;
                FileUtils2.launchCoroutineWithStart(com.bumptech.glide.d.n(parent), kotlinx.coroutines.Dispatchers.getIO(), 0, new DocumentFileTask(null, file, parent), 2);
                popupWindow.dismiss();
                break;
        }
    }
}
