/*
 * Handles the actions of a popup menu on a FileListFragment, one listener per action chosen by
 * kind. The load, rename, kind-5 and open actions read the adapter's selectedItems. The two
 * storage-chooser actions instead pass the view model's selected files, together with the
 * fragment's searchQuery and searchScope. Each branch dismisses the popup once its action has run.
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

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import reflection.Reflections;

public final class ImagesBottomSheetListener implements View.OnClickListener {
   /**
    * 0 selects all, 1 loads the selected items, 2 and 3 open the chooser with the flag true or
    * false, and 4 renames. 5 hands the first item on, and any other value opens it.
    */
   public final int kind;
   public final FileListFragment fragment;
   public final PopupWindow bottomSheet;

   public ImagesBottomSheetListener(FileListFragment fragment, PopupWindow bottomSheet, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.bottomSheet = bottomSheet;
   }

    @Override
    public final void onClick(View view) {
        PopupWindow popup;
        FileListFragment fragment;
        switch(this.kind) {
            case 0:
                PopupWindow bottomSheetDialog = this.bottomSheet;
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                // Selects every adapter item without checking the current selection first.
                fragment.getAdapter().selectAll();
                bottomSheetDialog.dismiss();
               break;
            case 1:
                popup = this.bottomSheet;
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(popup, "$bottomSheetDialog");
                // The selection is read into a list at tap time. If the fragment has an activity,
                // the list and the activity go to LoadFilesCoroutine on the IO dispatcher.
                List<FileItem> gg = CollectionUtils2.toList(fragment.getAdapter().selectedItems);
                FragmentActivity listActivity = fragment.getActivity();
                if (listActivity != null) {
                    FileUtils2.launchCoroutineWithStart(
                            com.bumptech.glide.d.n(fragment),
                            kotlinx.coroutines.Dispatchers.getIO(),
                            0,
                            (kotlin.jvm.functions.Function2) (scope, cont) -> LoadFilesCoroutineKt.LoadFilesCoroutine(listActivity, this.fragment, gg, (kotlin.coroutines.Continuation) cont),
                            2
                    );
                }
                popup.dismiss();
               break;
            case 2:
                popup = this.bottomSheet;
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(popup, "$bottomSheetDialog");
                FragmentActivity firstChooserActivity = fragment.getActivity();
                if (firstChooserActivity != null) {
                    // searchQuery and searchScope fill the chooser's two leading arguments, and
                    // StorageSelectHandler kind 0 receives the pick made with the flag true.
                    ErrorLogger.showStorageChooser(
                            firstChooserActivity,
                            fragment.searchQuery,
                            fragment.searchScope,
                            fragment.getViewModel().getSelectedFiles(),
                            true,
                            new StorageSelectHandler(fragment, 0)
                    );
                }
                popup.dismiss();
               break;
            case 3:
                popup = this.bottomSheet;
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(popup, "$bottomSheetDialog");
                FragmentActivity secondChooserActivity = fragment.getActivity();
                if (secondChooserActivity != null)
                {
                    // Same chooser with the flag false and StorageSelectHandler kind 1.
                    ErrorLogger.showStorageChooser(
                            secondChooserActivity,
                            fragment.searchQuery,
                            fragment.searchScope,
                            fragment.getViewModel().getSelectedFiles(),
                            false,
                            new StorageSelectHandler(fragment, 1)
                    );
                }
                popup.dismiss();
               break;
            case 4:
               popup = this.bottomSheet;
               fragment = this.fragment;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               Intrinsics.checkNotNullParameter(popup, "$bottomSheetDialog");
               FileItem fileToRename = (FileItem) CollectionUtils2.firstOrNull(fragment.getAdapter().selectedItems);
               // A selection is required here. A null first item makes this check throw, so no
               // dialog is created and dismiss is not reached.
               Intrinsics.checkNotNullParameter(fileToRename, "file");
               DialogFragment renameDialog = new RenameDialogFragment();
               // Attaches the file as a FileArg keyed by its Kotlin class; the dialog is then
               // shown in the child fragment manager.
               com.google.android.gms.internal.measurement.m3_2.J(renameDialog, new FileArg(fileToRename), Reflections.getOrCreateKotlinClass(FileArg.class));
               renameDialog.show(fragment.getChildFragmentManager(), (String)null);

               popup.dismiss();
              break;
            case 5:
               popup = this.bottomSheet;
               fragment = this.fragment;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               Intrinsics.checkNotNullParameter(popup, "$bottomSheetDialog");
               FileItem selectedFile = (FileItem) CollectionUtils2.firstOrNull(fragment.getAdapter().selectedItems);
               // The same non-null requirement as rename applies before the activity is checked.
               Intrinsics.checkNotNullParameter(selectedFile, "file");
               FragmentActivity activity = fragment.getActivity();
               if (activity != null) {
                  // The first selected item goes into a shared static field before the activity is
                  // passed on.
                  com.google.android.gms.internal.measurement.m3_2.f = selectedFile;
                  com.bumptech.glide.c_2.c0(activity);
               }

               popup.dismiss();
              break;
            default:
               popup = this.bottomSheet;
               fragment = this.fragment;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               Intrinsics.checkNotNullParameter(popup, "$bottomSheetDialog");
               FileItem fileToOpen = (FileItem) CollectionUtils2.firstOrNull(fragment.getAdapter().selectedItems);
               Context context = fragment.requireContext();
               Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
               // Needs a selected item and an attached fragment, since requireContext throws when
               // detached; the file is opened by its path.
               MediaFileUtils.openFileInFragment(fragment, context, fileToOpen.path);
               popup.dismiss();
        }

    }
}
