/*
 * Listens to process manager animations, with the end behaviour picked by mode. Start, repeat and
 * cancel only log under the "Animation:" tag, identically for both branches. On end, mode 0 posts
 * a ProcessManagerTask with mode 1 to the main Looper after 100 ms. Any other mode sets isKilling,
 * hides the process-name text and calls ProcessManagerActivity.showDoneAnimation. ProcessEndHider
 * and ProcessNameUpdater read the same isKilling flag.
 */
package app.cleaner;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import bls.filesmanager.easy.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;
import q8.a_2;

public final class ProcessAnimatorListener implements Animator.AnimatorListener {
    /**
     * With 0, the end callback chains to the next task. With any other value, it switches the
     * screen to the done state.
     */
    public final int mode;
    public final ProcessManagerActivity activity;

    public ProcessAnimatorListener(ProcessManagerActivity processManagerActivity, int i) {
        this.mode = i;
        this.activity = processManagerActivity;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Both branches log the same message, so mode changes nothing in this callback.
        switch (this.mode) {
            case 0:
                a_2.r(animator, "animation");
                Log.e("Animation:", "cancel");
                return;
            default:
                a_2.r(animator, "animation");
                Log.e("Animation:", "cancel");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    final public void onAnimationEnd(Animator animator) {
        ProcessManagerActivity processManagerActivity = this.activity;
        switch (this.mode) {
            case 0:
                a_2.r(animator, "animation");

                // The main Looper is named explicitly, so the task runs on the UI thread whichever
                // thread delivers this callback.
                new Handler(Looper.getMainLooper()).postDelayed(new ProcessManagerTask(processManagerActivity, 1), 100L);
                return;
            default:
                a_2.r(animator, "animation");
                // isKilling is set before the text is hidden, so a ProcessNameUpdater that runs
                // afterwards no longer writes a name into that view.
                processManagerActivity.isKilling = true;
                TextView textView = (TextView) processManagerActivity._$_findCachedViewById(R.id.idTextAppKillingProcessName);
                if (textView != null) {
                    // 8 is View.GONE, so the text also stops taking layout space.
                    textView.setVisibility(8);
                }
                ProcessManagerActivity.showDoneAnimation(processManagerActivity);
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                a_2.r(animator, "animation");
                Log.e("Animation:", "repeat");
                return;
            default:
                a_2.r(animator, "animation");
                Log.e("Animation:", "repeat");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                a_2.r(animator, "animation");
                Log.e("Animation:", "start");
                return;
            default:
                a_2.r(animator, "animation");
                Log.e("Animation:", "start");
                return;
        }
    }
}
