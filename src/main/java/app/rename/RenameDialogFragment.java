/*
 * Renames one file. The file comes from a FileArg read lazily through ArgsLazy, and its name minus
 * the last extension prefills the field. The accepted new name goes to the listener's renameFile.
 * This class uses its own cache3 and a fixed rename title.
 */
package app.rename;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.t1_2;

import app.fileitem.FileItem;
import app.fileitem.FileItemUtilsKt;
import app.args.ArgsLazy;
import text.StringUtils;

import bls.filesmanager.easy.R;

import java.util.LinkedHashMap;

import reflection.Reflections;

public final class RenameDialogFragment extends RenameDialog {
   /** Read (and ignored) by the screens that open this dialog. */
   public static final int DEFAULT_FLAGS = 0;
   public final LinkedHashMap cache3;
   public final ArgsLazy viewModel;
   public final int titleRes;

   public RenameDialogFragment() {
      this.cache3 = new LinkedHashMap();
      // Every getValue() result is cast to FileArg, so the lazy value must be one.
      this.viewModel = new ArgsLazy(Reflections.createKotlinClass(FileArg.class), new t1_2(this, 2));
      this.titleRes = R.string.rename;
   }

   @Override
   public final FileItem getFile() {
      return ((FileArg)this.viewModel.getValue()).file;
   }

   @Override
   public final void clearCache() {
      this.cache3.clear();
   }

   @Override
   public final int getTitleRes() {
      return this.titleRes;
   }

   // the file name without its last extension
   @Override
   public final String getInitialName() {
      String name = ((FileArg)this.viewModel.getValue()).file.name;
      int dotIndex = StringUtils.lastIndexOf(name, ".", 6);
      // For "archive.tar.gz" this leaves "archive.tar"; a name with no dot comes back whole.
      if (dotIndex != -1) {
         name = name.substring(0, dotIndex);
      }

      return name;
   }

   /**
    * The listener must implement RenameListener, or the cast throws ClassCastException.
    */
   @Override
   public final void onRenamed(String name) {
      ((RenameListener)super.getListener()).renameFile(((FileArg)this.viewModel.getValue()).file, name);
   }

   @Override
   public final NameValidator getListener() {
      return (RenameListener)super.getListener();
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      // On fresh creation, the selection set by the superclass is replaced with one as long as
      // getNameWithoutExtension's result.
      if (savedInstanceState == null) {
         NameDialogBinding binding = this.getBinding();
         int length = FileItemUtilsKt.getNameWithoutExtension(((FileArg)this.viewModel.getValue()).file).length();
         binding.nameEdit.setSelection(0, length);
      }

      return dialog;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      this.clearCache();
   }
}
