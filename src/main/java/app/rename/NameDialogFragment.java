/*
 * Builds a material alert dialog with one text field for entering a file name, which subclasses
 * adapt through the title, initial name, file and rename hooks. onCreateDialog inflates the layout
 * into a NameDialogBinding, prefills and selects the initial name, and attaches input filters and
 * listeners. Every later view access goes through getBinding, so onCreateDialog must run first.
 * submit trims the entered text, re-attaches the file's extension and passes the result to
 * validateName, which reports acceptance as a boolean through a callback.
 */
package app.rename;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.TextChangeWatcher;
import androidx.lifecycle.MultiCaseFunction;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.callbacks.ValueTransformer;
import app.dialogs.EditorActionHandler;
import app.dispatch.FragmentUtils;
import app.dispatch2.BaseDialogFragment;
import app.fileitem.FileItem;
import app.filemanager.ui.DialogShowListener;
import app.immutable.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import app.views.ViewFinder;
import app.work.results.MultiCaseCallback;

import bls.filesmanager.easy.R;

import com.artifex.mupdf.mini.FileNameFilter;
import com.google.android.material.textfield.TextInputLayout;

import java.util.LinkedHashMap;

import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.ClearableTextInputEditText;

import reflection.ObjectRef;

public abstract class NameDialogFragment extends BaseDialogFragment {
   public NameDialogBinding binding;
   /**
    * Emptied in onDestroyView through clearCache; a subclass that overrides clearCache decides
    * what is actually cleared.
    */
   public final LinkedHashMap cache;
   public final int maxNameLength;

   public NameDialogFragment() {
      this.cache = new LinkedHashMap();
      this.maxNameLength = 40;
   }

   public void clearCache() {
      this.cache.clear();
   }

   public final NameDialogBinding getBinding() {
      NameDialogBinding binding = this.binding;
      if (binding != null) {
         return binding;
      } else {
         // Throws Kotlin's UninitializedPropertyAccessException, so the throw null after it is
         // never reached.
         Intrinsics.throwUninitializedPropertyAccessException("_binding");
         throw null;
      }
   }

   public abstract int getTitleRes();

   /**
    * The default null leaves the field empty and counts as length 0 for the length filter.
    */
   public String getInitialName() {
      return null;
   }

   public FileItem getFile() {
      return null;
   }

   public abstract void onRenamed(String name);

   public void validateName(String name, FileItem file, ValueTransformer callback) {
      // An unchanged name closes the dialog at once and reports false, skipping the other checks.
      if (Intrinsics.areEqual(name, this.getInitialName())) {
         this.dismiss();
         callback.transform(false);
      } else {
         // A null from ErrorLogger.checkFileName marks the name invalid: the error is shown on the
         // text layout and false is reported.
         if (ErrorLogger.checkFileName(name) == null) {
            NameDialogBinding binding = this.getBinding();
            name = this.getString(R.string.file_name_error_invalid);
            binding.nameLayout.setError(name);
            callback.transform(false);
         } else {
            char[] chars = name.toCharArray();
            int invalid = 0;

            // a name containing any of these characters is rejected
            for (char c : chars) {
               // The dot is not in this set, so an extension passes, but '-' and '_' are, so
               // "my-file.txt" is rejected.
               if (StringUtils.contains("!@#$%^&*()_+=-[]|,/?><", String.valueOf(c), false)) {
                  invalid = 1;
                  break;
               }
            }

            if (invalid != 0) {
               NameDialogBinding binding = this.getBinding();
               name = this.getString(R.string.file_name_error_invalid);
               binding.nameLayout.setError(name);
               callback.transform(false);
            } else {
               // Only a name that passes both checks reports true; this method does not dismiss
               // the dialog in that case.
               callback.transform(true);
            }
         }

      }
   }

   public final void submit() {
      ObjectRef nameRef = new ObjectRef();
      // Leading and trailing whitespace is dropped before the extension is added.
      nameRef.value = StringUtils.trim(this.getBinding().nameEdit.getText().toString()).toString();
      FileItem file = this.getFile();
      String fileName;
      String extension;
      // No file or no name gives a null extension; an empty name, a -1 from lastIndexOf, or a
      // trailing dot gives an empty one.
      if (file != null && (fileName = file.name) != null) {
         int dotIndex;
         if (fileName.length() != 0 && (dotIndex = StringUtils.lastIndexOf(fileName, ".", 6)) != -1
               && dotIndex != fileName.length() - 1) {
            extension = fileName.substring(dotIndex + 1);
         } else {
            extension = "";
         }
      } else {
         extension = null;
      }

      // the file's original extension is put back after the entered name (not after an empty one)
      String suffix = extension != null && extension.length() == 0 || ((String) nameRef.value).isEmpty() ? "" : FragmentUtils.concatPair(".", extension);
      String fullName = nameRef.value + suffix;
      nameRef.value = fullName;
      // nameRef, now holding the full name, goes to the callback along with this fragment.
      this.validateName(fullName, this.getFile(), new MultiCaseFunction(8, this, nameRef));
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext(), this.getTheme());
      int titleRes = this.getTitleRes();
      builder.setTitle(titleRes);
      Context context = builder.getContext();
      LayoutInflater inflater = LayoutInflater.from(context);
      // Inflated with no parent; the view is attached through builder.setView further down, and
      // the null check guards the cast below.
      View view = inflater.inflate(R.layout.name_dialog, null, false);
      if (view == null) {
         throw new NullPointerException("rootView");
      }

      FrameLayout rootLayout = (FrameLayout) view;
      // missingId tracks the view currently being looked up, so the exception at the end names
      // whichever one was not found.
      int missingId = R.id.nameEdit;
      ClearableTextInputEditText nameEdit = (ClearableTextInputEditText) ViewFinder.findChildViewById(rootLayout, R.id.nameEdit);
      if (nameEdit != null) {
         missingId = R.id.nameLayout;
         TextInputLayout nameLayout = (TextInputLayout) ViewFinder.findChildViewById(rootLayout, R.id.nameLayout);
         if (nameLayout != null) {
            this.binding = new NameDialogBinding(rootLayout, nameLayout, nameEdit);
            // The initial name is prefilled and fully selected only on fresh creation, not when
            // state is restored.
            if (savedInstanceState == null) {
               String initialName = this.getInitialName();
               if (initialName != null) {
                  this.getBinding().nameEdit.setText(initialName);
                  NameDialogBinding binding = this.getBinding();
                  int length = initialName.length();
                  binding.nameEdit.setSelection(0, length);
               }
            }

            // names already longer than the limit only get the character filter
            try {
               String initialName = this.getInitialName();
               int initialLength = initialName != null ? initialName.length() : 0;
               TextView editView = this.getBinding().nameEdit;
               int maxLength = this.maxNameLength;
               // With the limit of 40, a 45-character initial name gets only FileNameFilter, while
               // a 12-character one also gets a LengthFilter of 40. A failure here is only logged.
               editView.setFilters(initialLength > maxLength
                     ? (InputFilter[]) new FileNameFilter[]{new FileNameFilter(1)}
                     : new InputFilter[]{new FileNameFilter(1), new InputFilter.LengthFilter(maxLength)});
            } catch (Throwable error) {
               ErrorLogger.recordFailure(error);
            }

            NameDialogBinding binding = this.getBinding();
            TextInputLayout[] layouts = {this.getBinding().nameLayout};
            TextView editView = binding.nameEdit;
            editView.addTextChangedListener(new TextChangeWatcher(5, layouts));
            NameDialogBinding actionBinding = this.getBinding();
            MultiCaseCallback actionCallback = new MultiCaseCallback(17, this);
            TextView actionView = actionBinding.nameEdit;
            actionView.setOnEditorActionListener(new EditorActionHandler(0, actionCallback));
            builder.setView(this.getBinding().rootView);
            // Both buttons are created with null click listeners.
            Dialog dialog = builder.setPositiveButton(R.string.rename, null)
                  .setNegativeButton(android.R.string.cancel, null).create();
            Window window = dialog.getWindow();
            // checkNotNull throws if the created dialog has no window.
            Intrinsics.checkNotNull(window);
            window.setSoftInputMode(4);

            try {
               Window backgroundWindow = dialog.getWindow();
               if (backgroundWindow != null) {
                  backgroundWindow.setBackgroundDrawable(dialog.getContext().getDrawable(R.drawable.round_corner_white));
               }
            } catch (Throwable error) {
               ErrorLogger.recordFailure(error);
            }

            // The show listener receives both the dialog and this fragment.
            dialog.setOnShowListener(new DialogShowListener(dialog, this, 2));

            try {
               this.getBinding().nameEdit.addTextChangedListener(new TextChangeWatcher(6, dialog));
            } catch (Throwable error) {
               ErrorLogger.recordFailure(error);
            }

            return dialog;
         }
      }

      // Reached only when nameEdit or nameLayout is missing; the message carries the resource name
      // of missingId.
      String resourceName = rootLayout.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // clearCache runs after the superclass has torn the view down.
      this.clearCache();
   }
}
