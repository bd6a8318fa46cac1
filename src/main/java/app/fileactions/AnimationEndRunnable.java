/*
 * Runnable used by the image viewer fragment. With kind 0, it runs after the done animation: it
 * shows the host's banner again, hides the animation overlay, resets the app's adShownState to
 * false, and closes the viewer if no paths remain. With any other kind, it starts the animation
 * through ImageViewerFragment.showDoneAnimation.
 */
package app.fileactions;

import android.app.Application;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.binding.ViewerBinding2;
import app.immutable.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtilsKt;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity;

public final class AnimationEndRunnable implements Runnable {
    /**
     * 0 ends the done animation; any other value starts it.
     */
    public final int kind;
    public final ImageViewerFragment fragment;

    public AnimationEndRunnable(ImageViewerFragment imageViewerFragment, int kind) {
        this.kind = kind;
        this.fragment = imageViewerFragment;
    }

    public final void run() {
        int kind = this.kind;
        ImageViewerFragment imageViewerFragment = this.fragment;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(imageViewerFragment, "this$0");
                FragmentActivity activity = imageViewerFragment.getActivity();
                MutableLiveData adShownState = null;
                ImageViewerActivity imageViewerActivity =
                        activity instanceof ImageViewerActivity ? (ImageViewerActivity) activity : null;
                if (imageViewerActivity != null) {
                    // Only an ImageViewerActivity host has its banner shown again; any other host
                    // skips this step.
                    imageViewerActivity.updateBannerVisibility(true);
                }
                ViewerBinding2 viewerBinding = imageViewerFragment.binding;
                // binding and paths must already be set before kind 0 runs; reading either one
                // unset throws UninitializedPropertyAccessException.
                if (viewerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) viewerBinding.idDoneAnimationViewMain;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.idDoneAnimationViewMain");
                // 8 is View.GONE, so the overlay is hidden and also stops taking up layout space.
                constraintLayout.setVisibility(8);
                // adShownState is reset only if the Application is a FileManagerApp and its
                // adShownState is non-null; otherwise this step is skipped.
                Application application = ErrorLogger.getApplication();
                FileManagerApp fileManagerApp = application instanceof FileManagerApp ? (FileManagerApp) application : null;
                if (fileManagerApp != null) {
                    adShownState = fileManagerApp.adShownState;
                }
                if (adShownState != null) {
                    adShownState.setValue(Boolean.FALSE);
                }
                List list = imageViewerFragment.paths;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paths");
                    throw null;
                }
                // The viewer closes only if paths is empty and the fragment is still attached to
                // an activity. For example, after the last image is deleted, paths is empty and
                // finishHostActivity runs; if any path remains, the viewer stays open.
                if (!list.isEmpty() || !imageViewerFragment.isAdded() || imageViewerFragment.getActivity() == null) {
                    return;
                }
                AppUtilsKt.finishHostActivity(imageViewerFragment);
                return;
            default:
                ImageViewerFragment.showDoneAnimation(imageViewerFragment);
                return;
        }
    }
}
