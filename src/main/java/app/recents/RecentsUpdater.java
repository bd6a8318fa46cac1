/*
 * Runnable used by the recents activity, whose kind selects one UI or refresh step. Kind 0 shows a
 * toast. Kind 1 hides the deletion panel. Kind 2 hides the done animation, clears
 * showingDoneAnimation and sets the application's adShownState to false. Kind 3 starts
 * RecentsObserverDelayCoroutine on IO. Any other kind swaps the loading view for the done
 * animation and plays it.
 */
package app.recents;

import android.app.Application;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.binding.PreviewBinding;
import app.controls.SwitchAnimatorListener;
import kotlinx.coroutines.Dispatchers;
import app.util3.FileUtils2;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;

public final class RecentsUpdater implements Runnable {
    /**
     * Fixed per instance. Values other than 0 to 3 all take the default branch.
     */
    public final int kind;
    public final RecentsActivity activity;

    public RecentsUpdater(RecentsActivity recentsActivity, int kind) {
        this.kind = kind;
        this.activity = recentsActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Toast.makeText(this.activity, "Share fewer files", Toast.LENGTH_SHORT).show();
                break;

            case 1: {
                View parent = (ConstraintLayout) this.activity.getBinding().idConstraintDeletions.idConstraintParent;
                parent.setVisibility(View.GONE);
                break;
            }

            case 2: {
                View doneView = this.activity.getBinding().idDoneAnimationViewMain;
                doneView.setVisibility(View.GONE);
                this.activity.showingDoneAnimation = false;
                Application application = this.activity.getApplication();
                FileManagerApp app;
                // If the application is not a FileManagerApp, app stays null and the adShownState
                // update is skipped instead of throwing on the cast.
                if (application instanceof FileManagerApp) {
                    app = (FileManagerApp) application;
                } else {
                    app = null;
                }
                MutableLiveData animationState = null;
                if (app != null) {
                    animationState = app.adShownState;
                }
                if (animationState != null) {
                    animationState.setValue(Boolean.FALSE);
                }
                break;
            }

            case 3:
                // Launches in a new scope created on the IO dispatcher, not in a scope taken from
                // the activity.
                FileUtils2.launch(FileUtils2.createScope(Dispatchers.getIO()), null, 0,
                        new RecentsObserverDelayCoroutine(this.activity, null), 3);
                break;

            default: {
                View loadingView = this.activity.getBinding().loadingAnim;
                loadingView.setVisibility(View.GONE);
                View doneView = this.activity.getBinding().idDoneAnimationViewMain;
                doneView.setVisibility(View.VISIBLE);
                this.activity.getBinding().doneAnimation.playAnimation();
                PreviewBinding binding = this.activity.getBinding();
                SwitchAnimatorListener listener = new SwitchAnimatorListener(9, this.activity);
                // Clearing earlier listeners before adding this one keeps a single
                // SwitchAnimatorListener of kind 9 attached, so listeners from earlier runs do not
                // also fire. The animation starts before the listener is attached.
                binding.doneAnimation.removeAllAnimatorListeners();
                binding.doneAnimation.addAnimatorListener(listener);
            }

        }

        return;
    }
}
