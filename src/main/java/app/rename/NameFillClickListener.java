/*
 * Handles a dialog click by putting the file's full name, extension included, into the fragment's
 * name field. It then selects the leading characters, up to the length of the name without its
 * extension. Only the clicked dialog is dismissed; the rename fragment stays open, and the
 * callback receives false.
 */
package app.rename;

import android.content.DialogInterface;


import app.callbacks.ValueTransformer;
import app.fileitem.FileItem;
import app.fileitem.FileItemUtilsKt;

public final class NameFillClickListener implements DialogInterface.OnClickListener {
   public final RenameDialog fragment;
   public final FileItem file;
   public final ValueTransformer callback;

   public NameFillClickListener(RenameDialog fragment, FileItem file, ValueTransformer callback) {
      this.fragment = fragment;
      this.file = file;
      this.callback = callback;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int n) {
      ValueTransformer callback = this.callback;
      NameDialogBinding binding = this.fragment.getBinding();
      FileItem file = this.file;
      String name = file.name;
      binding.nameEdit.setText(name);
      binding = this.fragment.getBinding();
      n = FileItemUtilsKt.getNameWithoutExtension(file).length();
      binding.nameEdit.setSelection(0, n);
      dialogInterface.dismiss();
      callback.transform(Boolean.valueOf(false));
   }
}
