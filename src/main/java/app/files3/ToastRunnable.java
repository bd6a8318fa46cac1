/*
 * Runnable that does one of two things on the AllAppsFragment, chosen by classId: 0 shows a short
 * "Share fewer files" toast, and any other value hides the progress indicator on an
 * AppsManagerActivity host.
 */
package app.files3;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.checks.Checks;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity;

public final class ToastRunnable implements Runnable {
   public final int classId;
   public final AllAppsFragment fragment;

   public ToastRunnable(AllAppsFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      int classId = this.classId;
      Fragment fragment = this.fragment;
      switch (classId) {
         case 0: {
            int requestCode = AllAppsFragment.REQUEST_CODE;
            Checks.checkNotNullParameter(fragment, "this$0");
            // requireContext throws IllegalStateException if the fragment is detached when this
            // runs; duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(fragment.requireContext(), "Share fewer files", 0).show();
            return;
         }
         default: {
            FragmentActivity activity = fragment.getActivity();
            AppsManagerActivity managerActivity;
            // This is the opposite of ObserverHandler's setProgressVisible(true) call; other host
            // types, or no host, leave progress as it is.
            if (activity instanceof AppsManagerActivity) {
               managerActivity = (AppsManagerActivity)activity;
            } else {
               managerActivity = null;
            }

            if (managerActivity != null) {
               managerActivity.setProgressVisible(false);
            }

            int requestCode = AllAppsFragment.REQUEST_CODE;
            return;
         }
      }
   }
}
