/*
 * An animation listener whose three callbacks return without doing anything, whatever the mode,
 * for places that need a listener but no reaction.
 */
package listeners;

import android.view.animation.Animation;

public final class NullAnimationListener implements Animation.AnimationListener {
    /**
     * Stored but without effect, since every callback returns in every branch.
     */
    public final int mode;

    public NullAnimationListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }
}
