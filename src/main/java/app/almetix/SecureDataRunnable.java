/*
 * Runs one of three UI steps on SecureDataActivity, chosen by mode. Mode 0 hides the deletion
 * panel. Mode 1 replaces the working view with the done animation and plays it. Any other mode
 * hides the done view and clears isDeleting. DeletedFilesRunnable posts mode 0 one second after a
 * deletion is applied.
 */
package app.almetix;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.controls.SwitchAnimatorListener;
import kotlin.jvm.internal.Intrinsics;

import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecureDataActivity;

public final class SecureDataRunnable implements Runnable {
    public final int mode;

    public final SecureDataActivity activity;

    public SecureDataRunnable(SecureDataActivity activity, int mode) {
        this.mode = mode;

        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentMode = this.mode;
        SecureDataActivity secureDataActivity = this.activity;
        switch (currentMode) {
            case 0: {
                int defaultIndex = SecureDataActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(secureDataActivity, "this$0");
                ConstraintLayout constraintLayout = (ConstraintLayout) secureDataActivity.getBinding().idConstraintDeletions.idConstraintParent;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.idConstraintDeletions.idConstraintParent");
                // 8 is View.GONE, so the panel also gives up its layout space.
                constraintLayout.setVisibility(8);
                return;
            }
            case 1: {
                int defaultIndex = SecureDataActivity.DEFAULT_INDEX;
                View view = secureDataActivity.getBinding().workingView;
                view.setVisibility(8);
                View doneView = secureDataActivity.getBinding().idDoneAnimationViewMain;
                Intrinsics.checkNotNullExpressionValue(doneView, "binding.idDoneAnimationViewMain");
                // 0 is View.VISIBLE; the done view must be shown before its animation plays.
                doneView.setVisibility(0);
                secureDataActivity.getBinding().doneAnimation.playAnimation();
                // Old listeners are removed before the new one is added, so repeated runs do not
                // stack callbacks on the shared animation view.
                secureDataActivity.getBinding().doneAnimation.removeAllAnimatorListeners();
                secureDataActivity.getBinding().doneAnimation.addAnimatorListener(new SwitchAnimatorListener(10, secureDataActivity));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(secureDataActivity, "this$0");
                int defaultIndex = SecureDataActivity.DEFAULT_INDEX;
                View doneView = secureDataActivity.getBinding().idDoneAnimationViewMain;
                Intrinsics.checkNotNullExpressionValue(doneView, "binding.idDoneAnimationViewMain");
                doneView.setVisibility(8);
                // isDeleting is cleared only here, after the done view is hidden.
                secureDataActivity.isDeleting = false;
                return;
            }
        }
    }
}
