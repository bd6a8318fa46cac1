/*
 * Serves as the confirm-button handler for two unrelated dialogs, chosen by which constructor
 * built it. The restore path first reports TRUE to its listener. It then hands a RestoreFilesJob
 * to a launch call together with Dispatchers.getIO() and closes its dialog. The folder path
 * validates the typed name in three steps and creates the folder under the view model's current
 * path only when all of them pass. Fields for the mode not in use are set to null, so only the
 * matching branch may read them.
 */
package app.filemanager.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bls.filesmanager.easy.R;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import app.browser.FileBrowserViewModel;
import app.trash.TrashDeletionCallback;

import kotlinx.coroutines.Dispatchers;

import myfiles.filemanager.fileexplorer.cleaner.view.trashed.TrashItemsActivity;

import app.immutable.ErrorLogger;

import app.util3.FileUtils2;

// Mode 0 confirms restoring trashed items; mode 1 confirms creating a new folder.
public final class CreateFolderClickListener implements View.OnClickListener {

    public final View bottomSheetView;
    public final TextView idErrorTextView;
    public final Context this_openCreateFolderBottomSheet;
    public final app.callbacks.ActionWithTwoArgs listener;
    public final FileBrowserViewModel viewModel;
    public final TextInputEditText renameEditText;
    public final androidx.appcompat.app.AlertDialog dialog;

    /**
     * Fixed by the constructor: 1 for the folder dialog and 0 for restore. onClick treats any
     * value other than 1 as restore.
     */
    public final int mode;
    
    public final String text;
    public final TrashDeletionCallback restore_listener;
    public final TrashItemsActivity restoreDlg;
    public final List fileItem;
    public final TrashDeletionCallback restore_onSuccess;
    public final TrashDeletionCallback restore_onError;
    public final androidx.appcompat.app.AlertDialog dialog2;
    
    /**
     * Folder-creation constructor. The restore fields stay null, so this instance must only take
     * the case 1 branch.
     */
    public CreateFolderClickListener(
        View bottomSheetView,
      	  TextView idErrorTextView,
        Context this_openCreateFolderBottomSheet,
        app.callbacks.ActionWithTwoArgs listener,
        FileBrowserViewModel viewModel,
        TextInputEditText renameEditText,
        androidx.appcompat.app.AlertDialog dialog) {
            this.mode = 1;
        this.bottomSheetView = bottomSheetView;
        this.idErrorTextView = idErrorTextView;
        this.this_openCreateFolderBottomSheet = this_openCreateFolderBottomSheet;
        this.listener = listener;
        this.viewModel = viewModel;
        this.renameEditText = renameEditText;
        this.dialog = dialog;
        this.text = null;
        this.restore_listener = null;
        this.restoreDlg = null;
        this.fileItem = null;
        this.restore_onSuccess = null;
        this.restore_onError = null;
        this.dialog2 = null;
    }
    
    /**
     * Restore constructor. The folder fields stay null, so the case 1 branch would fail on this
     * instance.
     */
    public CreateFolderClickListener(
    	String text,
        TrashDeletionCallback restore_listener,
        TrashItemsActivity restoreDlg,
        androidx.appcompat.app.AlertDialog dialog2,
      	  ArrayList fileItem,
        TrashDeletionCallback restore_onSuccess,
        TrashDeletionCallback restore_onError)
             {
     
        this.mode = 0;
    	this.text = text;
    	this.restore_listener = restore_listener;
        this.restoreDlg = restoreDlg;
        this.fileItem = fileItem;
        this.restore_onSuccess = restore_onSuccess;
        this.restore_onError = restore_onError;
        this.dialog2 = dialog2;
        this.bottomSheetView = null;
        this.idErrorTextView = null;
        this.this_openCreateFolderBottomSheet = null;
        this.listener = null;
        this.viewModel = null;
        this.renameEditText = null;
        this.dialog = null;
    }

    @Override
    public final void onClick(View v) {
    
       switch (this.mode) {
       
       	default:
        
         // An empty text makes the click do nothing: no callback, no job, and the dialog stays
         // open. A null text would throw here.
         if (text.length() != 0) {
            // The listener is cast to a Kotlin Function1 and told TRUE before the job is handed
            // off.
            if (restore_listener != null) {
                ((kotlin.jvm.functions.Function1) restore_listener).invoke(Boolean.TRUE);
            }
            
            // The job gets the item list, the activity and the success and error callbacks, each
            // cast to Function1. The launch call also receives Dispatchers.getIO(), which is
            // Kotlin's dispatcher for blocking I/O.
            ra.b_2.t(com.bumptech.glide.d.n(restoreDlg), Dispatchers.getIO(), 0, new RestoreFilesJob(fileItem, restoreDlg, (kotlin.jvm.functions.Function1) restore_onSuccess, (kotlin.jvm.functions.Function1) restore_onError, null), 2);
            
            // Dismissed right after the job is handed off, without waiting for it to finish.
            dialog2.dismiss();
        }
        
        return;
       
        case 1:
        
         // The checks run in order: empty after trimming, then a name that
         // ErrorLogger.validateFileName rejects by returning null, then a name already taken in
         // the view model's folder. Each failure makes the error view visible (0 is VISIBLE), sets
         // a matching message and reports FALSE with an empty string. For example, "  " trims to
         // length 0 and gets the empty-name error.
         if (kotlin.text.StringsKt.trim(((EditText) bottomSheetView.findViewById(R.id.clear_all_text)).getText()).length() == 0) {
            idErrorTextView.setVisibility(0);
            idErrorTextView.setText(this_openCreateFolderBottomSheet.getString(R.string.file_name_error_empty));
            if (listener != null) {
                listener.invoke(Boolean.FALSE, "");
            }
        } else if (ErrorLogger.validateFileName(kotlin.text.StringsKt.trim(((EditText) bottomSheetView.findViewById(R.id.clear_all_text)).getText()).toString()) == null) {
            idErrorTextView.setVisibility(0);
            idErrorTextView.setText(this_openCreateFolderBottomSheet.getString(R.string.file_name_error_invalid));
            if (listener != null) {
                listener.invoke(Boolean.FALSE, "");
            }
        } else if (ErrorLogger.isFileNameTaken(kotlin.text.StringsKt.trim(((EditText) bottomSheetView.findViewById(R.id.clear_all_text)).getText()).toString(), viewModel)) {
            idErrorTextView.setVisibility(0);
            idErrorTextView.setText(this_openCreateFolderBottomSheet.getString(R.string.file_name_error_already_exists));
            if (listener != null) {
                listener.invoke(Boolean.FALSE, "");
            }
        } else {
            // The new path joins the current path and the trimmed name with "/". For example,
            // "/storage/emulated/0" and " Docs " give "/storage/emulated/0/Docs".
            String currentPath = viewModel.getCurrentPath();
            String newPath = currentPath + "/" + kotlin.text.StringsKt.trim(((EditText) bottomSheetView.findViewById(R.id.clear_all_text)).getText());
            // On this path the listener is not called directly. Instead it is passed, with the new
            // path, into the ResultCallbackAdapter given to the creation call.
            q8.a_2.x(this_openCreateFolderBottomSheet, newPath, new ResultCallbackAdapter(0, newPath, listener));
            FileUtils2.hideSoftKeyboardView(this_openCreateFolderBottomSheet, renameEditText);
            // Visibility 8 is GONE, which hides any error shown by an earlier failed attempt
            // before the dialog closes.
            idErrorTextView.setVisibility(8);
            dialog.dismiss();
        }
    }
    }
}
