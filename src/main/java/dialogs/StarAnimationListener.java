/*
 * Listens to an animation on the rating dialog. When a step-1 animation ends, it starts the
 * dialog's zoomOutAnimation on the fifth-star view; other steps, and start and repeat events, do
 * nothing.
 */
package dialogs;

import android.view.View;
import android.view.animation.Animation;

import app.dialogs.RateUsDialog;

import bls.filesmanager.easy.R;

/**
 * Follows the rating dialog's fifth-star zoom: step 1, set on the zoom-in, zooms the star back out
 * when it ends.
 */
public final class StarAnimationListener implements Animation.AnimationListener {
    public final RateUsDialog dialog;
    public final int step;

    public StarAnimationListener(RateUsDialog dialog, int step) {
        this.dialog = dialog;
        this.step = step;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        View root = this.dialog.getView();
        // The view, the star and zoomOutAnimation may each be null, and any null skips the
        // zoom-out instead of throwing.
        View star = root == null ? null : root.findViewById(R.id.rating_fifth_star);
        if (this.step == 1 && star != null && this.dialog.zoomOutAnimation != null) {
            star.startAnimation(this.dialog.zoomOutAnimation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
