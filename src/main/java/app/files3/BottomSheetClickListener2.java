/*
 * Handles taps on the actions of a popup menu on a StorageDataFragment. Each listener handles one
 * action, chosen by the kind number given at construction. Each branch reads the owner's view
 * model selection and starts its action: toggling the selection, a storage chooser with the flag
 * true or false, rename, the kind-4 hand-off, loading the selected files on the IO dispatcher, or
 * opening a file. Every branch dismisses the popup last, even when nothing ran because the
 * selection or the activity was missing.
 */
package app.files3;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.bytes.MediaFileUtils;
import app.collections.CollectionUtils2;
import app.fileitem.FileItem;
import app.immutable.ErrorLogger;
import app.rename.FileArg;
import app.rename.RenameDialogFragment;
import app.util3.FileUtils2;

import kotlin.jvm.internal.Intrinsics;

import reflection.Reflections;

public final class BottomSheetClickListener2 implements View.OnClickListener {
   /**
    * Picks the branch in onClick: 0 toggles the selection and 1 to 5 are the specific actions. Any
    * other value falls to the open-file branch.
    */
   public final int kind;
   public final StorageDataFragment owner;
   /**
    * Every branch closes this popup after acting, whether or not its action ran.
    */
   public final PopupWindow bottomSheet;

   public BottomSheetClickListener2(StorageDataFragment owner, PopupWindow bottomSheet, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.bottomSheet = bottomSheet;
   }

    /**
     * Dispatches on kind only; the clicked view is never read.
     */
    @Override
    public final void onClick(View view) {
        StorageDataFragment fragment = null;
        switch(this.kind) {
            case 0:
                fragment = this.owner;
                PopupWindow bottomSheetDialog = this.bottomSheet;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                // In view mode 0 the selection count is compared with the main adapter's
                // fileCount. In any other mode it is compared with getAdapterOthers' item count.
                if (fragment.viewMode == 0) {
                    if (fragment.getViewModel().getSelectedFiles().count() == fragment.getAdapter().fileCount || fragment.getViewModel().getSelectedFiles().count() == fragment.getAdapter().fileCount) {
                        // Everything is already selected, so the tap clears the selection;
                        // otherwise refreshAdapter runs. For example, 10 files with 10 selected
                        // clears, while 10 files with 3 selected refreshes.
                        fragment.clearSelection();
                    } else {
                        fragment.refreshAdapter();
                    }
                } else if (fragment.getViewModel().getSelectedFiles().count() == fragment.getAdapterOthers().getItemCount()) {
                    fragment.clearSelection();
                } else {
                    fragment.refreshAdapter();
                }

                bottomSheetDialog.dismiss();
                break;
            case 1:
                fragment = this.owner;
                PopupWindow bottomSheet1 = this.bottomSheet;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet1, "$bottomSheetDialog");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The chooser receives both storage roots and the current selection. The flag true
                // and FileListCallback kind 1 decide what follows a pick.
                ErrorLogger.showStorageChooser(context, fragment.getInternalStorage(), fragment.getExternalStorage(), fragment.getViewModel().getSelectedFiles(), true, new FileListCallback(fragment, 1));
                bottomSheet1.dismiss();
                break;
            case 2:
                fragment = this.owner;
                PopupWindow bottomSheet2 = this.bottomSheet;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet2, "$bottomSheetDialog");
                Context context2 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                // Same chooser as kind 1, but with the flag false and FileListCallback kind 2.
                ErrorLogger.showStorageChooser(context2, fragment.getInternalStorage(), fragment.getExternalStorage(), fragment.getViewModel().getSelectedFiles(), false, new FileListCallback(fragment, 2));
                bottomSheet2.dismiss();
                break;
            case 3:
                fragment = this.owner;
                PopupWindow bottomSheet3 = this.bottomSheet;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet3, "$bottomSheetDialog");
                // Only the first selected file is renamed. With an empty selection no dialog is
                // shown, but the popup is still dismissed.
                FileItem fileToRename = (FileItem) CollectionUtils2.firstOrNull((Iterable) fragment.getViewModel().getSelectedFiles());
                if (fileToRename != null) {
                    DialogFragment renameDialog = new RenameDialogFragment();
                    // The file is attached to the dialog as a FileArg, keyed by the FileArg Kotlin
                    // class, before show is called.
                    com.google.android.gms.internal.measurement.m3_2.J(renameDialog, new FileArg(fileToRename), Reflections.getOrCreateKotlinClass(FileArg.class));
                    // The dialog is shown through the child fragment manager, so it belongs to
                    // this fragment; no tag is given.
                    renameDialog.show(fragment.getChildFragmentManager(), (String)null);
                }

                bottomSheet3.dismiss();
                break;
            case 4:
                fragment = this.owner;
                PopupWindow bottomSheet4 = this.bottomSheet;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet4, "$bottomSheetDialog");
                FileItem selectedFile = (FileItem) CollectionUtils2.firstOrNull((Iterable) fragment.getViewModel().getSelectedFiles());
                if (selectedFile != null) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        // The first selected file is stored in a shared static field, and then the
                        // activity is passed on. Nothing happens when there is no selection or the
                        // fragment has no activity.
                        com.google.android.gms.internal.measurement.m3_2.f = selectedFile;
                        com.bumptech.glide.c_2.c0(activity);
                    }
                }
                bottomSheet4.dismiss();
                break;
            case 5:
                fragment = this.owner;
                PopupWindow bottomSheet5 = this.bottomSheet;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet5, "$bottomSheetDialog");
                FragmentActivity yy = fragment.getActivity();
                if(yy != null) {
                    // The activity is read before the launch, so a detached fragment skips the
                    // work. loadSelectedFiles then runs on the IO dispatcher with the owner and
                    // that activity.
                    FileUtils2.launchCoroutineWithStart(com.bumptech.glide.d.n(fragment), kotlinx.coroutines.Dispatchers.getIO(), 0, (kotlin.jvm.functions.Function2) (scope, cont) -> LoadSelectedFilesCoroutineKt.loadSelectedFiles(this.owner, yy, (kotlin.coroutines.Continuation) cont), 2);
                }
                bottomSheet5.dismiss();
                break;
            default:
                fragment = this.owner;
                PopupWindow bottomSheet6 = this.bottomSheet;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet6, "$bottomSheetDialog");
                FragmentActivity openActivity = fragment.getActivity();
                if (openActivity != null)
                {
                    // The first selected file is opened by its path, only when both an activity
                    // and a selection exist.
                    FileItem fileToOpen = (FileItem) CollectionUtils2.firstOrNull((Iterable) fragment.getViewModel().getSelectedFiles());
                    if (fileToOpen != null)
                    {
                        MediaFileUtils.openFileInFragment(fragment, openActivity, fileToOpen.path);
                    }
                }
                bottomSheet6.dismiss();
        }
    }
}
