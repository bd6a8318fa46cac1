/*
 * Runs one of the rating dialog's start-up animations on the dialog's stored root view, chosen by
 * id. Nothing happens once rootView is null or the target view is absent from it.
 */
package app.dialogs;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import bls.filesmanager.easy.R;

/**
 * Start-up animations of the rating dialog, posted from onCreateView: 0 once the bottom panel is
 * laid out turns the top circle; 1 a moment later zooms the fifth star.
 */
public final class RateUsDialogRunnable implements Runnable {
    public final RateUsDialog dialog;
    /**
     * Every value other than 0 takes the star branch.
     */
    public final int id;

    public RateUsDialogRunnable(RateUsDialog dialog, int id) {
        this.dialog = dialog;
        this.id = id;
    }

    @Override
    public final void run() {
        View root = this.dialog.rootView;
        if (root == null) {
            return;
        }
        if (this.id == 0) {
            View circle = root.findViewById(R.id.rateTopCircleID);
            if (circle == null) {
                return;
            }
            // Pivots on the view's centre, half its own width and height, for a full 0 to 360
            // degree turn.
            RotateAnimation rotation = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // One turn every 3000 ms, repeating without end until the animation is cancelled.
            rotation.setDuration(3000L);
            rotation.setRepeatCount(Animation.INFINITE);
            this.dialog.rotateAnimation = rotation;
            circle.startAnimation(rotation);
        } else {
            View star = root.findViewById(R.id.rating_fifth_star);
            // The star animation is read from the dialog, so nothing runs if it has not been set.
            if (star != null && this.dialog.zoomInAnimation != null) {
                star.startAnimation(this.dialog.zoomInAnimation);
            }
        }
    }
}
