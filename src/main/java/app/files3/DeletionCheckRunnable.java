/*
 * Runs once a file deletion task has completed for a StorageDataFragment. It prints the number of
 * deleted files to standard output, calls onDeletionFinished on the fragment, and hides the
 * progress overlay held in the fragment's binding. Both kind values run the same steps in the same
 * order.
 */
package app.files3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dispatch.FragmentUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeletionCheckRunnable implements Runnable {
   public final int kind;
   /**
    * Only this list's size is read, for the printed message.
    */
   public final List deletedFiles;
   public final StorageDataFragment owner;

   /**
    * Neither argument is checked here; a null list or owner throws in run, at the first checks.
    */
   public DeletionCheckRunnable(int kind, List deletedFiles, StorageDataFragment owner) {
      this.kind = kind;
      this.deletedFiles = deletedFiles;
      this.owner = owner;
   }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
               List deletedFiles = this.deletedFiles;
               StorageDataFragment fragment = this.owner;
               int DEFAULT_TYPE = StorageDataFragment.DEFAULT_TYPE;
               Intrinsics.checkNotNullParameter(deletedFiles, "$deletedFiles");
               Intrinsics.checkNotNullParameter(fragment, "$this_runCatching");
               // The message combines the prefix with deletedFiles.size(), for example 3 when
               // three files were deleted.
               String outputString = FragmentUtils.concatWithInt("Check File Deletion Task Completion-->", deletedFiles.size());
               String message = outputString;
               System.out.println(message);
               // onDeletionFinished runs before the binding is touched, so it still runs when a
               // missing binding makes the next step throw.
               fragment.onDeletionFinished();
               PagerBinding binding = fragment.binding;
               // binding is late-initialized. While it is still null, this throws
               // UninitializedPropertyAccessException and the overlay is left as it is.
               if(binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
               else {
                  View constraintLayout = (ConstraintLayout) binding.progressBarView.idConstraintParent;
                  Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.progressBarView.idConstraintParent");
                  // 8 is View.GONE, which removes the progress overlay from the layout.
                  constraintLayout.setVisibility(8);
               }
                break;
            // Same steps as kind 0 for any other kind value.
            default:
               List deletedFiles2 = this.deletedFiles;
               StorageDataFragment fragment2 = this.owner;
               Intrinsics.checkNotNullParameter(deletedFiles2, "$deletedFiles");
               Intrinsics.checkNotNullParameter(fragment2, "$this_runCatching");
               String outputString2 = FragmentUtils.concatWithInt("Check File Deletion Task Completion-->", deletedFiles2.size());
               String message2 = outputString2;
               System.out.println(message2);
               int DEFAULT_TYPE2 = StorageDataFragment.DEFAULT_TYPE;
               fragment2.onDeletionFinished();
               PagerBinding binding2 = fragment2.binding;
               if(binding2 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
               else {
                  View constraintLayout2 = (ConstraintLayout) binding2.progressBarView.idConstraintParent;
                  Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.progressBarView.idConstraintParent");
                  constraintLayout2.setVisibility(8);
               }
        }

    }
}
