/*
 * An animator listener whose four callbacks all do nothing, usable wherever a listener must be
 * supplied but no reaction to the animation is needed.
 */
package app.cleaner.callbacks;

import android.animation.Animator;

public final class EmptyAnimatorListener implements Animator.AnimatorListener {
    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
