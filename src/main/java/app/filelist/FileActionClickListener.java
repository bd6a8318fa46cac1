/*
 * Handles taps on the entries of a per-file popup opened from FileListAdapter2, with the action
 * code chosen at construction deciding which operation runs on the bound file. Every branch
 * dismisses the popup after starting its work, even when the host activity is gone and nothing
 * else happens. Each branch except selection reaches the adapter's listener as an AllAppsFragment.
 * The work runs directly on the adapter, as coroutines started on the IO dispatcher, or through
 * dialogs and choosers shown from the fragment or its activity.
 */
package app.filelist;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.measurement.m3_2;

import java.util.ArrayList;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity;

import app.cleaner.callbacks.ListSelectorLambda;
import app.checks.Checks;
import app.files3.AllAppsFragment;
import app.files3.ItemOpenCoroutine;
import app.files3.StorageCheckTask;
import app.files3.StorageRootSelector;
import app.fileitem.FileItem;
import app.fileitem.FileOperationContext;
import app.rename.FileArg;
import app.rename.RenameDialogFragment;
import kotlinx.coroutines.Dispatchers;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;
import kotlin.jvm.internal.Reflection;

public final class FileActionClickListener implements View.OnClickListener {
    public final PopupWindow bottomSheet;
    public final int action;
    public final FileListAdapter2 owner;
    public final FileItem file;
    public FileActionClickListener(FileListAdapter2 _owner, FileItem _file, PopupWindow _bottomSheetDialog, int _action) {
        action = _action;
        owner = _owner;
        file = _file;
        bottomSheet = _bottomSheetDialog;
    }
    @Override
    public final void onClick(View view){
        int i = action;
        PopupWindow bottomSheetDialog = bottomSheet;
        FileItem file = this.file;
        FileListAdapter2 owner = this.owner;
        // action tells which entry of the bottom sheet was tapped
        switch (i){
            case 0: {
                // The flag only flips when it was FALSE. notifyDataSetChanged then redraws every
                // row under the new flag before this file's own toggle.
                if (Checks.areEqual(owner.selectionActive, Boolean.FALSE)) {
                    owner.selectionActive = Boolean.TRUE;
                    owner.notifyDataSetChanged();
                }
                owner.toggleSelection(file);
                bottomSheetDialog.dismiss();
                break;
            }
            case 1: {
                AllAppsFragment allAppsFragment = (AllAppsFragment) owner.listener;
                // Opening runs as an ItemOpenCoroutine on the IO dispatcher, so the popup closes
                // at once while that work continues.
                FileUtils2.launchCoroutineWithStart(com.bumptech.glide.d.n(allAppsFragment), Dispatchers.getIO(), 0, new ItemOpenCoroutine(file, allAppsFragment, null), 2);
                bottomSheetDialog.dismiss();
                break;
            }
            case 2: {
                AllAppsFragment allAppsFragment3 = (AllAppsFragment) owner.listener;
                // Opens the file through the fragment with the second argument true, where the
                // plain row tap in ActionClickListener passes false.
                allAppsFragment3.openFile(file, true);
                bottomSheetDialog.dismiss();
                break;
            }
            case 3: {
                Fragment host = (AllAppsFragment) owner.listener;
                FragmentActivity activity = host.getActivity();
                if (activity != null) {
                    // The file goes into the static field m3_2.f just before c0 is called with
                    // only the activity, because that call receives no file itself.
                    m3_2.f = file;
                    com.bumptech.glide.c_2.c0(activity);
                }
                bottomSheetDialog.dismiss();
                break;
            }
            case 4: {
                Fragment hostFragment4 = (AllAppsFragment) owner.listener;
                DialogFragment dialog = new RenameDialogFragment();
                // m3_2.J receives the dialog, a FileArg wrapping the file and FileArg's Kotlin
                // class before the dialog is shown on the fragment's child fragment manager.
                m3_2.J(dialog, new FileArg(file), Reflection.getOrCreateKotlinClass(FileArg.class));
                dialog.show(hostFragment4.getChildFragmentManager(), null);
                bottomSheetDialog.dismiss();
                break;
            }
            case 5: {
                AllAppsFragment host = (AllAppsFragment) owner.listener;

                try {
                    // A fresh one-element list lets the multi-file operation path run on this
                    // single file.
                    ArrayList<FileItem> files = new ArrayList<>();
                    files.clear();
                    files.add(file);
                    FragmentActivity activity = host.getActivity();
                    if (activity != null) {
                        AppsManagerActivity appsActivity = (AppsManagerActivity) activity;
                        // The operation context is stored on the view model and read back from
                        // there. If it is null, checkNotNull throws. That throw, or a failed cast
                        // of the activity to AppsManagerActivity, lands in the catch below, and
                        // the popup is still dismissed afterwards.
                        host.getViewModel().fileOperation = new FileOperationContext(files, host, appsActivity, Checks.defaultValue());
                        ListSelectorLambda flagChecker = ListSelectorLambda.FLAG_CHECKER;
                        FileOperationContext operationContext = host.getViewModel().fileOperation;
                        Checks.checkNotNull(operationContext);
                        ErrorLogger.startFileOperation(appsActivity, files, flagChecker, operationContext, Boolean.FALSE);
                    }
                } catch (Throwable e) {
                    ErrorLogger.createFailure(e);
                }

                bottomSheetDialog.dismiss();
                break;
            }
            case 6: {
                AllAppsFragment hostFragment6 = (AllAppsFragment) owner.listener;
                FragmentActivity activity6 = hostFragment6.getActivity();
                if (activity6 != null) {
                    // Cases 6 and 7 both open the storage chooser on the view model's current
                    // selection. They differ only in the boolean flag and the StorageRootSelector
                    // mode: false with 0 here, and true with 1 in case 7.
                    ErrorLogger.showStorageChooser(activity6, hostFragment6.storageInfoText, "", hostFragment6.getViewModel().getSelectedFiles(), false, new StorageRootSelector(hostFragment6, file, 0));
                }
                bottomSheetDialog.dismiss();
                break;
            }
            case 7: {
                AllAppsFragment hostFragment7 = (AllAppsFragment) owner.listener;
                FragmentActivity activity7 = hostFragment7.getActivity();
                if (activity7 != null) {
                    ErrorLogger.showStorageChooser(activity7, hostFragment7.storageInfoText, "", hostFragment7.getViewModel().getSelectedFiles(), true, new StorageRootSelector(hostFragment7, file, 1));
                }
                bottomSheetDialog.dismiss();
                break;
            }
            default: {
                AllAppsFragment hostFragment8 = (AllAppsFragment) owner.listener;
                FragmentActivity activity8 = hostFragment8.getActivity();
                if (activity8 != null) {
                    // Any code above 7 lands here and runs StorageCheckTask on the IO dispatcher
                    // with the activity, fragment and file.
                    FileUtils2.launchCoroutineWithStart(com.bumptech.glide.d.n(hostFragment8), Dispatchers.getIO(), 0, new StorageCheckTask(activity8, hostFragment8, file, null), 2);
                }
                bottomSheetDialog.dismiss();
                break;
            }
        }
    }
}
