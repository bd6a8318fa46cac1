/*
 * Runnable posted by the downloads/audios screen, where actionId picks one UI step. Ids 0 and 1
 * clear isOpening. Id 2 shows a short "Share fewer files" toast. Id 3 hides the deletions panel.
 * Id 4 hides the done animation, ends isDeleting and sets the app's adShownState to false. Id 5
 * swaps the loading animation for the done animation. Any other id clears the adapter selection
 * and reloads the files.
 */
package app.cleaner.callbacks;

import android.app.Application;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.controls.SwitchAnimatorListener;
import app.immutable.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;

public final class DownloadsActionRunnable implements Runnable {
    /**
     * Values outside 0 to 5, including negatives, run the default branch.
     */
    public final int actionId;
    public final DownloadsAudiosActivity activity;

    public DownloadsActionRunnable(final DownloadsAudiosActivity activity, final int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final int actionId = this.actionId;
        final DownloadsAudiosActivity this$0 = this.activity;
        switch (actionId) {
            case 0: {
                final int zero = DownloadsAudiosActivity.ZERO;
                Intrinsics.checkParameterIsNotNull(this$0, "this$0");
                this$0.isOpening = false;
                return;
            }
            case 1: {
                final int zero = DownloadsAudiosActivity.ZERO;
                Intrinsics.checkParameterIsNotNull(this$0, "this$0");
                // Cases 0 and 1 behave the same.
                this$0.isOpening = false;
                return;
            }
            case 2: {
                final int zero = DownloadsAudiosActivity.ZERO;
                Intrinsics.checkParameterIsNotNull(this$0, "this$0");
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this$0, "Share fewer files", 0).show();
                return;
            }
            case 3: {
                final int zero = DownloadsAudiosActivity.ZERO;
                Intrinsics.checkParameterIsNotNull(this$0, "this$0");
                final View parent = (ConstraintLayout) this$0.getBinding().idConstraintDeletions.idConstraintParent;
                Intrinsics.checkExpressionValueIsNotNull(parent, "binding.idConstraintDeletions.idConstraintParent");
                // 8 is View.GONE.
                parent.setVisibility(8);
                return;
            }
            case 4: {
                Intrinsics.checkParameterIsNotNull(this$0, "this$0");
                final int zero = DownloadsAudiosActivity.ZERO;
                final View doneView = this$0.getBinding().idDoneAnimationViewMain;
                Intrinsics.checkExpressionValueIsNotNull(doneView, "binding.idDoneAnimationViewMain");
                doneView.setVisibility(8);
                this$0.isDeleting = false;
                // adShownState is written only when the application is a FileManagerApp and the
                // field is non-null; otherwise it is left as it was.
                final Application application = ErrorLogger.getApplicationInstance();
                final boolean isFileManagerApp = application instanceof FileManagerApp;
                androidx.lifecycle.MutableLiveData adShownState = null;
                FileManagerApp fileManagerApp;
                if (isFileManagerApp) {
                    fileManagerApp = (FileManagerApp) application;
                }
                else {
                    fileManagerApp = null;
                }
                if (fileManagerApp != null) {
                    adShownState = fileManagerApp.adShownState;
                }
                if (adShownState != null) {
                    adShownState.setValue(Boolean.FALSE);
                }
                return;
            }
            case 5: {
                final int zero = DownloadsAudiosActivity.ZERO;
                final View loadingView = this$0.getBinding().idLoadingAnimSecureData;
                Intrinsics.checkExpressionValueIsNotNull(loadingView, "binding.idLoadingAnimSecureData");
                loadingView.setVisibility(8);
                final View doneView = this$0.getBinding().idDoneAnimationViewMain;
                Intrinsics.checkExpressionValueIsNotNull(doneView, "binding.idDoneAnimationViewMain");
                // Swaps the loading animation for the done animation (0 is View.VISIBLE). Earlier
                // runs' listeners are removed first, so only this run's listener fires.
                doneView.setVisibility(0);
                this$0.getBinding().idDoneAnimationView.playAnimation();
                this$0.getBinding().idDoneAnimationView.removeAllAnimatorListeners();
                this$0.getBinding().idDoneAnimationView.addAnimatorListener(new SwitchAnimatorListener(4, this$0));
                return;
            }
            default: {
                final int zero = DownloadsAudiosActivity.ZERO;
                // The selection is cleared before the reload, so the reloaded list starts with
                // nothing selected.
                this$0.getAdapter().clearSelection();
                this$0.reloadFiles();
                return;
            }
        }
    }
}
