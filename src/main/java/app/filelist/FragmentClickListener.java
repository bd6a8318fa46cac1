/*
 * Handles taps on a per-file popup menu opened from FileListAdapter3. Every case except 0 casts
 * the adapter's listener to FileListFragment2. The action code set at construction picks the
 * branch, and each branch works on the single stored file and then dismisses the popup. Branches
 * that need the host activity read getActivity() and skip their work when the fragment is
 * detached. Cases 6 and 7 use requireContext() instead.
 */
package app.filelist;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.gms.internal.measurement.m3_2;

import java.util.ArrayList;

import app.browser.FileBrowserViewModel;
import app.cleaner.callbacks.ListSelectorLambda;
import app.dispatch2.HostActivity;
import app.fileitem.FileItem;
import app.fileitem.FileOperationContext;
import app.fileitem.MimeType;
import app.files3.FileListFragment2;
import app.files3.PrepareFileCoroutineKt;
import app.files3.StoragePathHandler;
import app.immutable.ErrorLogger;
import app.rename.FileArg;
import app.rename.RenameDialogFragment;
import app.util3.FileUtils2;

import app.collections.CollectionWindowsKt;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final FileListAdapter3 owner;

    public final PopupWindow bottomSheetDialog;

    public final FileItem file;

    public FragmentClickListener(FileListAdapter3 adapter, FileItem file, PopupWindow bottomSheetDialog, int i) {
        this.owner = adapter;
        this.file = file;
        this.action = i;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PopupWindow popupWindow = this.bottomSheetDialog;
        FileItem file = this.file;
        FileListAdapter3 owner = this.owner;
        switch (i) {
            case 0:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                // Sets selectAll to true and redraws all rows only the first time; later
                // selections just toggle this file.
                if (q8.a_2.b(owner.selectAll, (Object) false)) {
                    owner.selectAll = true;
                    owner.notifyDataSetChanged();
                }
                owner.toggleSelection(file);
                popupWindow.dismiss();
                break;
            case 1:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                FileListFragment2 parent = (FileListFragment2) owner.listener;
                // The MIME type is derived from the file path. The path and a MimeType built from
                // that type each go through q8.a_2.e0 before reaching shareFiles.
                String mimeType = CollectionWindowsKt.getMimeType(file.path);
                parent.shareFiles(q8.a_2.e0(file.path), q8.a_2.e0(new MimeType(mimeType)));
                popupWindow.dismiss();
                break;
            case 2:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                FileListFragment2 parent2 = (FileListFragment2) owner.listener;

                // true sets this apart from a plain row tap, which calls openFile with false.
                parent2.openFile(file, true);
                popupWindow.dismiss();
                break;
            case 3:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                FileListFragment2 parent3 = (FileListFragment2) owner.listener;
                androidx.fragment.app.FragmentActivity activity = parent3.getActivity();
                // When the fragment has no activity, the popup is dismissed and nothing else
                // happens.
                if (activity != null) {
                    // The file goes into the static m3_2.f just before c_2.c0 is called with the
                    // activity.
                    m3_2.f = file;
                    com.bumptech.glide.c_2.c0(activity);
                }
                popupWindow.dismiss();
                break;
            case 4:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                FileListFragment2 parent4 = (FileListFragment2) owner.listener;
                androidx.fragment.app.DialogFragment dialog = new RenameDialogFragment();
                // The file is attached to the rename dialog as a FileArg, keyed by its Kotlin
                // class, before show. The dialog is shown on the child fragment manager, so it is
                // tied to this fragment.
                m3_2.J(dialog, new FileArg(file), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FileArg.class));
                dialog.show(parent4.getChildFragmentManager(), null);
                popupWindow.dismiss();
                break;
            case 5:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                FileListFragment2 parent5 = (FileListFragment2) owner.listener;
                try {
                    ArrayList arrayList = new ArrayList();
                    arrayList.clear();
                    arrayList.add(file);
                    androidx.fragment.app.FragmentActivity hostActivity = parent5.getActivity();
                    if (hostActivity != null) {
                        FileBrowserViewModel viewModel = parent5.getViewModel();
                        // Outside internal storage the force flag is false; on internal storage it
                        // comes from q8.a_2.b0().
                        boolean isForceEnabled = parent5.isInternalStorage ? q8.a_2.b0() : false;
                        FileOperationContext obtainFileOperationContext = new FileOperationContext(arrayList, parent5, (HostActivity) hostActivity, isForceEnabled, Boolean.valueOf(!parent5.isInternalStorage));
                        // The context is stored on the view model and then read back from it for
                        // startOperation, so the view model holds the same instance the operation
                        // uses.
                        viewModel.fileOperation = obtainFileOperationContext;
                        ListSelectorLambda listSelectorLambda = ListSelectorLambda.INSTANCE;
                        FileOperationContext obtainFileOperationContext2 = parent5.getViewModel().fileOperation;
                        q8.a_2.o(obtainFileOperationContext2);
                        boolean z2 = !parent5.isInternalStorage;
                        // The last argument is true only when the listing is not internal storage,
                        // which is the same value given to FileOperationContext.
                        ErrorLogger.startOperation(hostActivity, arrayList, listSelectorLambda, obtainFileOperationContext2, z2);
                    }
                } catch (Throwable th) {
                    // Any failure, including a failed cast of the activity to HostActivity, is
                    // logged and swallowed so the popup still closes.
                    ErrorLogger.logError(th);
                }
                popupWindow.dismiss();
                break;
            case 6:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                FileListFragment2 parent6 = (FileListFragment2) owner.listener;
                // requireContext() throws IllegalStateException if the fragment is detached,
                // unlike the getActivity() checks in the other branches.
                Context requireContext = parent6.requireContext();
                q8.a_2.q(requireContext, "requireContext()");
                // Passes the fragment's searchQuery and subtitle, the view model's selection, the
                // flag false and a StoragePathHandler in mode 0 for this file. Case 7 differs only
                // in using true and mode 1.
                ErrorLogger.performFileAction(requireContext, parent6.searchQuery, parent6.subtitle, parent6.getViewModel().getSelectedFiles(), false, new StoragePathHandler(parent6, file, 0));
                popupWindow.dismiss();
                break;
            case 7:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                FileListFragment2 parent7 = (FileListFragment2) owner.listener;
                Context requireContext2 = parent7.requireContext();
                q8.a_2.q(requireContext2, "requireContext()");
                ErrorLogger.performFileAction(requireContext2, parent7.searchQuery, parent7.subtitle, parent7.getViewModel().getSelectedFiles(), true, new StoragePathHandler(parent7, file, 1));
                popupWindow.dismiss();
                break;
            default:
                q8.a_2.r(owner, "this$0");
                q8.a_2.r(file, "$file");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                FileListFragment2 parent8 = (FileListFragment2) owner.listener;
                androidx.fragment.app.FragmentActivity activity2 = parent8.getActivity();
                if (activity2 != null) {
                    // prepareFile runs on the IO dispatcher with the fragment, its activity and
                    // the file; the popup closes without waiting for it.
                    FileUtils2.launchCoroutineWithStart(com.bumptech.glide.d.n(parent8), kotlinx.coroutines.Dispatchers.getIO(), 0, (kotlin.jvm.functions.Function2) (scope, cont) -> PrepareFileCoroutineKt.prepareFile(parent8, activity2, file, (kotlin.coroutines.Continuation) cont), 2);
                }
                popupWindow.dismiss();
                break;
        }
    }
}
