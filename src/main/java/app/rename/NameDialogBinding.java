/*
 * Holds the three views of the name dialog layout; NameDialogFragment.onCreateDialog builds it
 * once both child views are found.
 */
package app.rename;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputLayout;

import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.ClearableTextInputEditText;

public final class NameDialogBinding {
   public final View rootView;
   public final TextInputLayout nameLayout;
   public final EditText nameEdit;

   /**
    * The narrower FrameLayout and ClearableTextInputEditText arguments are stored only as View and
    * EditText.
    */
   public NameDialogBinding(FrameLayout rootView, TextInputLayout nameLayout, ClearableTextInputEditText nameEdit) {
      this.rootView = rootView;
      this.nameLayout = nameLayout;
      this.nameEdit = nameEdit;
   }
}
