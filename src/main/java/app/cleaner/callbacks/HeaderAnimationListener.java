/*
 * Chains slide-out animations across the clean-up screen's category headers so they vanish one
 * after another. Each listener's index names the header whose animation it watches; when that
 * animation ends, the header is hidden and the next header starts the same slide-out with a
 * listener one index lower. The order runs ad junk (any index other than 0 to 2), residuals (2),
 * obsolete files (1), trashed items (0). At index 0 the chain stops and a CleanUpRunnable2 with
 * selector 8 is posted 500 ms later.
 */
package app.cleaner.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import bls.filesmanager.easy.R;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class HeaderAnimationListener implements android.view.animation.Animation.AnimationListener {
    /**
     * Picks both the header to hide on end and the header to slide next: 0 trashed items, 1
     * obsolete files, 2 residuals, any other value ad junk.
     */
    public final int index;
    public final CleanUpActivity activity;

    public HeaderAnimationListener(
            CleanUpActivity activity,
            int index
    ) {
        super();
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(android.view.animation.Animation animation) {
        int index = this.index;
        CleanUpActivity activity = this.activity;
        switch (index) {
            // Last link: the trashed header is the final one, so instead of starting another
            // animation the activity gets a delayed follow-up task.
            case 0: {
                q8.a_2.r(
                        animation,
                        "animation");
                ((ConstraintLayout) activity._$_findCachedViewById(
                        R.id.idTrashedItems_Header)).setVisibility(
                        8);
                // The main-looper Handler runs the follow-up on the UI thread half a second after
                // the last header is hidden.
                new Handler(
                        Looper.getMainLooper()).postDelayed(
                        new CleanUpRunnable2(
                                activity,
                                8),
                        500L);
                return;
            }
            case 1: {
                q8.a_2.r(
                        animation,
                        "animation");
                ((ConstraintLayout) activity._$_findCachedViewById(
                        R.id.obsolete_files_item_header)).setVisibility(
                        8);
                // Each step loads a new Animation instance, so every header gets its own listener
                // and duration.
                Animation nextAnimation = AnimationUtils.loadAnimation(
                        activity,
                        R.anim.slide_out_of_view);
                // The duration is read from the activity at each step, so all headers slide at the
                // same speed unless the field changes mid-chain.
                nextAnimation.setDuration(
                        activity.animationDuration);
                ((ConstraintLayout) activity._$_findCachedViewById(
                        R.id.idTrashedItems_Header)).startAnimation(
                        nextAnimation);
                // Attached right after startAnimation; the view begins the animation on its next
                // draw, so the listener is in place for both its start and end callbacks.
                nextAnimation.setAnimationListener(
                        new HeaderAnimationListener(
                                activity,
                                0));
                return;
            }
            case 2: {
                q8.a_2.r(
                        animation,
                        "animation");
                ((ConstraintLayout) activity._$_findCachedViewById(
                        R.id.residuals_item_header)).setVisibility(
                        8);
                Animation nextAnimation = AnimationUtils.loadAnimation(
                        activity,
                        R.anim.slide_out_of_view);
                nextAnimation.setDuration(
                        activity.animationDuration);
                ((ConstraintLayout) activity._$_findCachedViewById(
                        R.id.obsolete_files_item_header)).startAnimation(
                        nextAnimation);
                nextAnimation.setAnimationListener(
                        new HeaderAnimationListener(
                                activity,
                                1));
                return;
            }
            // Every index other than 0, 1 and 2 lands here and forms the first link. For example,
            // a listener built with index 3 hides ad junk and slides residuals; index 2 then hides
            // residuals and slides obsolete files; index 1 hides obsolete files and slides trashed
            // items; index 0 hides trashed items and posts the final task.
            default: {
                q8.a_2.r(
                        animation,
                        "animation");
                ((ConstraintLayout) activity._$_findCachedViewById(
                        R.id.ad_junk_item_header)).setVisibility(
                        8);
                Animation nextAnimation = AnimationUtils.loadAnimation(
                        activity,
                        R.anim.slide_out_of_view);
                nextAnimation.setDuration(
                        activity.animationDuration);
                ((ConstraintLayout) activity._$_findCachedViewById(
                        R.id.residuals_item_header)).startAnimation(
                        nextAnimation);
                // Index 2 hands the chain to the residuals branch above.
                nextAnimation.setAnimationListener(
                        new HeaderAnimationListener(
                                activity,
                                2));
            }
        }
    }

    @Override
    public final void onAnimationRepeat(android.view.animation.Animation animation) {
        int index = this.index;
        switch (index) {
            case 0:
                q8.a_2.r(
                        animation,
                        "animation");
                break;
            case 1:
                q8.a_2.r(
                        animation,
                        "animation");
                break;
            case 2:
                q8.a_2.r(
                        animation,
                        "animation");
                break;
            default:
                q8.a_2.r(
                        animation,
                        "animation");
        }
    }

    @Override
    public final void onAnimationStart(android.view.animation.Animation animation) {
        // The start callbacks read the size of a file list: trashed files for 0 and 1, residual
        // files for 2, ad junk files otherwise.
        int index = this.index;
        CleanUpActivity activity = this.activity;
        switch (index) {
            case 0:
                q8.a_2.r(
                        animation,
                        "animation");
                activity.trashedFiles.size();
                break;
            case 1:
                q8.a_2.r(
                        animation,
                        "animation");
                activity.trashedFiles.size();
                break;
            case 2:
                q8.a_2.r(
                        animation,
                        "animation");
                activity.residualFiles.size();
                break;
            default:
                q8.a_2.r(
                        animation,
                        "animation");
                activity.adJunkFiles.size();
        }
    }
}
