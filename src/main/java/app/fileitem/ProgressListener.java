/*
 * Callbacks for a file batch: ProgressTask calls onCancelled, onProgress and onComplete,
 * NotifyStartTask calls onStart and NotifyFinishTask calls onFilesStarted.
 */
package app.fileitem;

import java.util.ArrayList;

import app.dispatch2.HostActivity;

public interface ProgressListener {
   void onCancelled();

   void onComplete(ArrayList results, HostActivity activity);

   void onFilesStarted(ArrayList results, HostActivity activity);

   void onProgress(int percent, HostActivity activity);

   void onStart(HostActivity activity);
}
