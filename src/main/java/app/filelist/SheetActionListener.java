/*
 * Handles a tap on one entry of a file's popup menu in the FileListAdapter4 list. One class covers
 * every entry, and the action number given at construction picks what runs. Each action works on
 * the captured file and reaches the host screen by casting owner.listener to SearchFragment, then
 * dismisses the popup. The actions toggle the file's selection, run a SelectAppAction, open the
 * file, show its info, rename it, delete it, or choose a storage destination.
 */
package app.filelist;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import app.fileitem.FileItem;
import app.files3.StorageDirectoryHandler;
import app.files3.SelectAppAction;
import app.files3.ToggleResultHandler;
import app.files3.SearchFragment;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;
import app.rename.FileArg;
import app.rename.RenameDialogFragment;
import com.google.android.gms.internal.measurement.m3_2;
import kotlin.jvm.internal.Reflection;

public final class SheetActionListener implements View.OnClickListener {
   /**
    * Picks the menu entry this listener serves. Values 0 to 6 each have a case, and any other
    * value runs the default storage-chooser branch.
    */
   public final int action;
   public final FileListAdapter4 owner;
   public final FileItem file;
   /**
    * Popup that each branch dismisses as its last step, after its action has been started.
    */
   public final PopupWindow bottomSheet;

   public SheetActionListener(FileListAdapter4 owner, FileItem file, PopupWindow bottomSheet, int action) {
      this.action = action;
      this.owner = owner;
      this.file = file;
      this.bottomSheet = bottomSheet;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      PopupWindow bottomSheet = this.bottomSheet;
      FileItem file = this.file;
      FileListAdapter4 owner = this.owner;
      switch(action) {
      case 0:
         q8.a_2.r(owner, "this$0");
         q8.a_2.r(file, "$file");
         q8.a_2.r(bottomSheet, "$bottomSheetDialog");
         // The selection change goes through the owning adapter rather than through the fragment.
         owner.toggleSelection(file);
         bottomSheet.dismiss();
         return;
      case 1:
         {
            q8.a_2.r(owner, "this$0");
            q8.a_2.r(file, "$file");
            q8.a_2.r(bottomSheet, "$bottomSheetDialog");
            // For every action except 0, owner.listener must be a SearchFragment, or this cast
            // throws ClassCastException.
            SearchFragment fragment = (SearchFragment)owner.listener;
            // The SelectAppAction receives both the file and the fragment, and FileUtils2.execute
            // runs it.
            FileUtils2.execute(new SelectAppAction(file, fragment));
            bottomSheet.dismiss();
            return;
         }
      case 2:
         q8.a_2.r(owner, "this$0");
         q8.a_2.r(file, "$file");
         q8.a_2.r(bottomSheet, "$bottomSheetDialog");
         ((SearchFragment)owner.listener).openFile(file, true);
         bottomSheet.dismiss();
         return;
      case 3:
         q8.a_2.r(owner, "this$0");
         q8.a_2.r(file, "$file");
         q8.a_2.r(bottomSheet, "$bottomSheetDialog");
         ((SearchFragment)owner.listener).showFileInfo(file);
         bottomSheet.dismiss();
         return;
      case 4:
         {
            q8.a_2.r(owner, "this$0");
            q8.a_2.r(file, "$file");
            q8.a_2.r(bottomSheet, "$bottomSheetDialog");
            Fragment fragment = (SearchFragment)owner.listener;
            androidx.fragment.app.DialogFragment dialog = new RenameDialogFragment();
            // The file reaches the dialog wrapped in a FileArg passed to m3_2.J. The dialog is
            // then shown with the fragment's child FragmentManager and no tag.
            m3_2.J(dialog, new FileArg(file), Reflection.getOrCreateKotlinClass(FileArg.class));
            dialog.show(fragment.getChildFragmentManager(), null);
            bottomSheet.dismiss();
            return;
         }
      case 5:
         {
            q8.a_2.r(owner, "this$0");
            q8.a_2.r(file, "$file");
            q8.a_2.r(bottomSheet, "$bottomSheetDialog");
            SearchFragment fragment = (SearchFragment)owner.listener;
            androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
            q8.a_2.q(activity, "requireActivity()");
            // The delete dialog is built on the hosting activity and gets q8.a_2.e0(file) plus a
            // ToggleResultHandler of kind 0 bound to the fragment.
            ErrorLogger.showDeleteDialog(activity, q8.a_2.e0(file), new ToggleResultHandler(fragment, 0));
            bottomSheet.dismiss();
            return;
         }
      case 6:
         {
            q8.a_2.r(owner, "this$0");
            q8.a_2.r(file, "$file");
            q8.a_2.r(bottomSheet, "$bottomSheetDialog");
            SearchFragment fragment = (SearchFragment)owner.listener;
            // Both storage branches pass the view model's whole selected-file list to the chooser,
            // while the StorageDirectoryHandler also receives this one file.
            Context context = fragment.requireContext();
            q8.a_2.q(context, "requireContext()");
            // Action 6 and the default branch open the same storage chooser (copy, then move).
            // They differ only in the boolean flag and the StorageDirectoryHandler kind:
            // false with 0 here, true with 1 in the default branch.
            ErrorLogger.showStorageChooser(context, fragment.getInternalStorage(), fragment.getExternalStorage(), fragment.getViewModel().getSelectedFiles(), false, new StorageDirectoryHandler(fragment, file, 0));
            bottomSheet.dismiss();
            return;
         }
      default:
         {
            q8.a_2.r(owner, "this$0");
            q8.a_2.r(file, "$file");
            q8.a_2.r(bottomSheet, "$bottomSheetDialog");
            SearchFragment fragment = (SearchFragment)owner.listener;
            Context context = fragment.requireContext();
            q8.a_2.q(context, "requireContext()");
            ErrorLogger.showStorageChooser(context, fragment.getInternalStorage(), fragment.getExternalStorage(), fragment.getViewModel().getSelectedFiles(), true, new StorageDirectoryHandler(fragment, file, 1));
            bottomSheet.dismiss();
            return;
         }
      }
   }
}
