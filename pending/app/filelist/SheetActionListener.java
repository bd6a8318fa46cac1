package app.filelist;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import app.fileitem.FileItem;
import app.files3.DestinationCallback;
import app.files3.FileTask;
import app.files3.FilesResultCallback;
import app.files3.SearchFragment;
import app.util3.FileUtils2;
import app.immutable.ContextUtils;
import app.rename.FileArg;
import app.rename.RenameDialogFragment;
import com.google.android.gms.internal.measurement.m3_2;
import reflection.Reflections;

/**
 * Click handler for one bottom-sheet option on one file. The action value picks the operation, and
 * the sheet is dismissed after each one. If the operation throws, the dismiss call is never
 * reached and the sheet stays open.
 */
public final class SheetActionListener implements View.OnClickListener {
   public final int action;
   public final FileListAdapter4 owner;
   public final FileItem file;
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
      // Every branch casts owner.listener to SearchFragment, so this handler only works when the
      // adapter's listener is one.
      switch(action) {
      case 0:
         q8.a_2.r(owner, "this$0");
         q8.a_2.r(file, "$file");
         q8.a_2.r(bottomSheet, "$bottomSheetDialog");
         owner.toggleSelection(file);
         bottomSheet.dismiss();
         return;
      case 1:
         {
            q8.a_2.r(owner, "this$0");
            q8.a_2.r(file, "$file");
            q8.a_2.r(bottomSheet, "$bottomSheetDialog");
            SearchFragment fragment = (SearchFragment)owner.listener;
            FileUtils2.execute(new FileTask(file, fragment));
            bottomSheet.dismiss();
            return;
         }
      case 2:
         q8.a_2.r(owner, "this$0");
         q8.a_2.r(file, "$file");
         q8.a_2.r(bottomSheet, "$bottomSheetDialog");
         ((SearchFragment)owner.listener).openItem(file, true);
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
            // The rename dialog receives the file wrapped in a FileArg. It is shown on the
            // fragment's child fragment manager, which ties it to that fragment rather than to the
            // activity.
            androidx.fragment.app.DialogFragment dialog = new RenameDialogFragment();
            m3_2.J(dialog, new FileArg(file), Reflections.kotlinClassOf(FileArg.class));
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
            // requireActivity throws if the fragment is no longer attached when the option is
            // clicked. requireContext in the picker branches behaves the same way.
            androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
            q8.a_2.q(activity, "requireActivity()");
            ContextUtils.launchWithFiles(activity, q8.a_2.e0(file), new FilesResultCallback(fragment, 0));
            bottomSheet.dismiss();
            return;
         }
      case 6:
         {
            q8.a_2.r(owner, "this$0");
            q8.a_2.r(file, "$file");
            q8.a_2.r(bottomSheet, "$bottomSheetDialog");
            SearchFragment fragment = (SearchFragment)owner.listener;
            Context context = fragment.requireContext();
            q8.a_2.q(context, "requireContext()");
            // Action 6 and the default branch open the same destination picker, starting at the
            // current path. They differ only in the boolean flag and the DestinationCallback mode:
            // false with 0 here, true with 1 in the default branch.
            ContextUtils.showDestinationPicker(context, fragment.primaryItems, fragment.secondaryItems, fragment.getViewModel().getCurrentPath(), false, new DestinationCallback(fragment, file, 0));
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
            ContextUtils.showDestinationPicker(context, fragment.primaryItems, fragment.secondaryItems, fragment.getViewModel().getCurrentPath(), true, new DestinationCallback(fragment, file, 1));
            bottomSheet.dismiss();
            return;
         }
      }
   }
}
