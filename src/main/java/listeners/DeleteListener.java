package listeners;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch2.HostActivity;
import app.fileitem.FileItem;
import app.fileitem.ProgressListener;

/**
 * A file operation's progress listener told in delete terms: each stage of ProgressListener is
 * handed to the matching delete callback.
 */
public interface DeleteListener extends ProgressListener {
   void onDeleteStarted(AppCompatActivity activity);

   /** The operation's files are done (ProgressListener.onComplete gets the results). */
   void onDeleteCompleted(ArrayList<FileItem> deletedFiles, AppCompatActivity activity);

   /** The operation was stopped (ProgressListener.onFilesStarted gets the files that went). */
   void onDeleteFailed(ArrayList<FileItem> deletedFiles, AppCompatActivity activity);

   void onDeleteCancelled();

   void onDeleteProgress(int progress, AppCompatActivity activity);

   @Override
   default void onStart(HostActivity activity) {
      onDeleteStarted(activity);
   }

   @Override
   default void onFilesStarted(ArrayList results, HostActivity activity) {
      onDeleteFailed(results, activity);
   }

   @Override
   default void onComplete(ArrayList results, HostActivity activity) {
      onDeleteCompleted(results, activity);
   }

   @Override
   default void onCancelled() {
      onDeleteCancelled();
   }

   @Override
   default void onProgress(int percent, HostActivity activity) {
      onDeleteProgress(percent, activity);
   }
}
