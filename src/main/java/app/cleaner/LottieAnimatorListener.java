/*
 * Animator listener for a BatteryManagerActivity whose step picks what happens at the end of an
 * animation. Any step but 0 swaps the animation views for the done view and hooks a step-0
 * listener onto the done animation. Step 0 posts a task to the main thread 100 ms after that
 * animation ends. Start, repeat and cancel only log, in the same way for every step.
 */
package app.cleaner;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;

import bls.filesmanager.easy.R;

import checks.NullChecks;

import com.airbnb.lottie.LottieAnimationView;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.BatteryManagerActivity;

public final class LottieAnimatorListener implements Animator.AnimatorListener {
    /**
     * 0 marks the done animation's listener, and every other value runs the view swap.
     */
    public final int step;
    public final BatteryManagerActivity activity;

    public LottieAnimatorListener(BatteryManagerActivity activity, int i) {
        this.step = i;
        this.activity = activity;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.step) {
            case 0:
                NullChecks.checkNotNullParameter(animator, "animation");
                // Log.e writes at error level with the same tag and text in both branches.
                Log.e("Animation:", "repeat");
                return;
            default:
                NullChecks.checkNotNullParameter(animator, "animation");
                Log.e("Animation:", "repeat");
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.step) {
            case 0:
                NullChecks.checkNotNullParameter(animator, "animation");
                // Posting through a Handler on the main looper runs the task on the main thread,
                // whichever thread reports the end; the task receives the activity.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.d(29, this.activity), 100);
                return;
            default:
                NullChecks.checkNotNullParameter(animator, "animation");
                // The flag goes true as soon as the animation ends, before any view changes.
                this.activity.isInterAdLoaded = true;
                // Here 8 is View.GONE and 0 is View.VISIBLE: the animation and header layouts are
                // hidden and the done layout appears.
                ConstraintLayout constraintLayout = (ConstraintLayout) this.activity._$_findCachedViewById(R.id.idAnimationViewBatteryManager);
                NullChecks.checkNotNullExpressionValue(constraintLayout, "idAnimationViewBatteryManager");
                constraintLayout.setVisibility(8);
                ConstraintLayout constraintLayout2 = (ConstraintLayout) this.activity._$_findCachedViewById(R.id.idConstraintHeaderBatteryManager);
                NullChecks.checkNotNullExpressionValue(constraintLayout2, "idConstraintHeaderBatteryManager");
                constraintLayout2.setVisibility(8);
                ConstraintLayout constraintLayout3 = (ConstraintLayout) this.activity._$_findCachedViewById(R.id.idDoneAnimationViewMain1);
                NullChecks.checkNotNullExpressionValue(constraintLayout3, "idDoneAnimationViewMain1");
                // The done layout is also raised with bringToFront, so sibling views in the same
                // parent don't cover it.
                constraintLayout3.setVisibility(0);
                ((ConstraintLayout) this.activity._$_findCachedViewById(R.id.idDoneAnimationViewMain1)).bringToFront();
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.activity._$_findCachedViewById(R.id.idDoneAnimationView1);
                // The done animation view gets a step-0 listener only when it exists, and that
                // listener's end posts the delayed task.
                if (lottieAnimationView != null) {
                    lottieAnimationView.addAnimatorListener(new LottieAnimatorListener(this.activity, 0));
                }
                // Hiding the battery-saver animation view last leaves the done layout as the only
                // one of these views still showing.
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) this.activity._$_findCachedViewById(R.id.idBatterySaverAnimationView);
                NullChecks.checkNotNullExpressionValue(lottieAnimationView2, "idBatterySaverAnimationView");
                lottieAnimationView2.setVisibility(8);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.step) {
            case 0:
                NullChecks.checkNotNullParameter(animator, "animation");
                Log.e("Animation:", "start");
                return;
            default:
                NullChecks.checkNotNullParameter(animator, "animation");
                Log.e("Animation:", "start");
                return;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.step) {
            case 0:
                NullChecks.checkNotNullParameter(animator, "animation");
                Log.e("Animation:", "cancel");
                return;
            default:
                NullChecks.checkNotNullParameter(animator, "animation");
                Log.e("Animation:", "cancel");
                return;
        }
    }
}
