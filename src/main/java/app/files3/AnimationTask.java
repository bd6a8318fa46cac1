/*
 * Runnable that performs one of several UI follow-up steps on a FileListFragment, picked by the
 * mode given at construction. Mode 0 shows a short toast, mode 1 hides the deletions panel, mode 3
 * swaps the loading animation for the done animation and attaches a listener to it, mode 2 hides
 * the done view and restores ad-related state, and any other mode clears the selection and
 * refreshes the host activity's media. DeletedFilesUpdater posts mode 1 through postDelayed. The
 * fragment's binding and adapter are read only when run() executes, so the fragment's view must
 * still exist at that moment.
 */
package app.files3;

import android.app.Application;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.controls.SwitchAnimatorListener;
import app.immutable.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;

public final class AnimationTask implements Runnable {
    // Selects which branch of run() is executed.
    public final int mode;
    public final FileListFragment fragment;

    public AnimationTask(FileListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ImagesVideosActivity imagesVideosActivity = null;
        final FileListFragment fragment = this.fragment;
        switch (mode) {
            case 0:
            {
                int initialIndex = FileListFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Duration 0 is Toast.LENGTH_SHORT; requireContext() throws if the fragment is no
                // longer attached when the task runs.
                Toast.makeText(fragment.requireContext(), "Share fewer files", 0).show();
                break;
            }
            case 1:
            {
                int initialIndex = FileListFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ConstraintLayout deletionsParent = (ConstraintLayout) fragment.getBinding().idConstraintDeletions.idConstraintParent;
                Intrinsics.checkNotNullExpressionValue(deletionsParent, "binding.idConstraintDeletions.idConstraintParent");
                // 8 is View.GONE, so the panel also stops taking layout space.
                deletionsParent.setVisibility(8);
                break;
            }
            case 2:
            {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int initialIndex = FileListFragment.INITIAL_INDEX;
                View doneView = fragment.getBinding().idDoneAnimationViewMain;
                Intrinsics.checkNotNullExpressionValue(doneView, "binding.idDoneAnimationViewMain");
                doneView.setVisibility(8);
                // isDeleting is reset only after the done view has been hidden.
                fragment.isDeleting = false;
                // The ad-shown state is reset only when the application is a FileManagerApp whose
                // adShownState is non-null; any other application skips the reset instead of
                // failing a cast.
                Application application = ErrorLogger.getApplication();
                FileManagerApp app;
                if (application instanceof FileManagerApp) {
                    app = (FileManagerApp) application;
                } else {
                    app = null;
                }

                androidx.lifecycle.MutableLiveData adState;
                if (app != null) {
                    adState = app.adShownState;
                } else {
                    adState = null;
                }

                if (adState != null) {
                    adState.setValue(Boolean.FALSE);
                }

                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof ImagesVideosActivity) {
                    imagesVideosActivity = (ImagesVideosActivity) activity;
                }

                if (imagesVideosActivity != null) {
                    // Only an ImagesVideosActivity host has its native ad shown again; other hosts
                    // skip this step.
                    imagesVideosActivity.setNativeAdVisible(true);
                }
                break;
            }
            case 3:
            {
                int initialIndex = FileListFragment.INITIAL_INDEX;
                View loadingView = fragment.getBinding().idLoadingAnimSecureData;
                Intrinsics.checkNotNullExpressionValue(loadingView, "binding.idLoadingAnimSecureData");
                loadingView.setVisibility(8);
                View doneView = fragment.getBinding().idDoneAnimationViewMain;
                Intrinsics.checkNotNullExpressionValue(doneView, "binding.idDoneAnimationViewMain");
                // 0 is View.VISIBLE, so the done view replaces the loading view that was just
                // hidden.
                doneView.setVisibility(0);
                fragment.getBinding().doneAnimation.playAnimation();
                // Old listeners are removed before the new one is added, so repeated runs do not
                // stack listeners on the same animation that would each receive its callbacks.
                fragment.getBinding().doneAnimation.removeAllAnimatorListeners();
                fragment.getBinding().doneAnimation.addAnimatorListener(new SwitchAnimatorListener(7, fragment));
                break;
            }
            default:
            {
                // Reached for every mode other than 0 to 3.
                fragment.getAdapter().clearSelection();
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof ImagesVideosActivity) {
                    imagesVideosActivity = (ImagesVideosActivity) activity;
                }

                if (imagesVideosActivity != null) {
                    imagesVideosActivity.refreshMedia();
                }
            }
        }
    }
}
