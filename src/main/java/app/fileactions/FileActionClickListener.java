/*
 * Handles clicks in the image viewer and picks one of two actions by mode. Mode 0 hands a result
 * back to the host activity and finishes it. Any other mode builds a FileItem from the file now on
 * disk at the fragment's current path and opens the standard delete dialog, whose outcome goes to
 * a ConfirmDeleteCallback.
 */
package app.fileactions;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import app.fileitem.FileItem;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;
import app.util.AppUtilsKt;

public final class FileActionClickListener implements View.OnClickListener {
   /**
    * Chooses the branch in onClick: 0 closes the viewer, and every other value starts a delete.
    */
   public final int mode;
   public final ImageViewerFragment fragment;
   public final AppCompatActivity activity;

   public FileActionClickListener(ImageViewerFragment fragment, AppCompatActivity activity, int mode) {
      this.mode = mode;
      this.fragment = fragment;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      AppCompatActivity activity = this.activity;
      ImageViewerFragment fragment = this.fragment;
      switch(mode) {
      case 0:
         // Reports the deletion state back and closes the viewer
         if (fragment.isAdded()) {
            Intent data = new Intent();
            // The fragment's isLoaded flag is sent under the isDeleted extra; -1 is
            // Activity.RESULT_OK.
            data.putExtra("isDeleted", fragment.isLoaded);
            fragment.requireActivity().setResult(-1, data);
            AppUtilsKt.finishHostActivity(fragment);
         }
         break;
      default:
         // Asks to delete the shown file
         if (fragment.getCurrentPath() != null && !q8.a_2.b(fragment.getCurrentPath(), "")) {
            // The item is rebuilt from the file on each click, so its size, date, hidden flag and
            // directory flag match the current state on disk.
            File file = new File(fragment.getCurrentPath());
            String path = fragment.getCurrentPath();
            String name = FileUtils2.getFileName(fragment.getCurrentPath());
            boolean hidden = file.isHidden();
            boolean directory = file.isDirectory();
            long length = file.length();
            long lastModified = file.lastModified();
            String fileName = file.getName();
            String mimeType = FileUtils2.getMimeTypeFromName(fileName);
            FileItem item = new FileItem(path, name, hidden, directory, 0, length, lastModified, null, mimeType, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704);
            FragmentActivity hostActivity = fragment.requireActivity();
            // ConfirmDeleteCallback is built with mode 1, the same as the non-trash delete branch
            // in ImageMenuClickListener.
            ErrorLogger.showDeleteDialog(hostActivity, q8.a_2.e0(item), new ConfirmDeleteCallback(fragment, item, 1));
         }
      }

   }
}
