/*
 * Animator update listener that paints the top of the cleanup screen with the colour an animator
 * is currently producing. On each frame it reads the animated value as an ARGB int. It applies
 * that int to the window status bar and to the toolbar found inside cleanerAppBarLayout, and
 * applies it as a tint to first_top_layout, so all three stay in step. The int passed to the
 * constructor picks a switch branch, and both branches do the same work.
 */
package app.cleaner.callbacks;


import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import androidx.constraintlayout.widget.ConstraintLayout;

import bls.filesmanager.easy.R;

import com.google.android.material.appbar.MaterialToolbar;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class CleanUpColorAnimListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Branch selector read in onAnimationUpdate; 0 takes the first case and any other value takes
     * the default one.
     */
    public final int type;

    public final CleanUpActivity activity;

    public CleanUpColorAnimListener(CleanUpActivity cleanUpActivity, int i) {
        this.type = i;
        this.activity = cleanUpActivity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i;
        int i2 = this.type;
        String str = "animatedValue";
        CleanUpActivity cleanUpActivity = this.activity;
        switch (i2) {
            case 0: {
                i = CleanUpActivity.DEFAULT_STATE;
                q8.a_2.r(cleanUpActivity, "this$0");
                q8.a_2.r(valueAnimator, "animator");
                // The animator must produce Integer values, as an ArgbEvaluator animator between
                // two colour ints does; any other value type fails the cast below.
                Object animatedValue = valueAnimator.getAnimatedValue();
                q8.a_2.p(animatedValue, str);
                int intValue = ((Integer) animatedValue).intValue();
                // A single-colour ColorStateList is built because setBackgroundTintList takes a
                // state list rather than a plain colour int.
                ColorStateList valueOf = ColorStateList.valueOf(intValue);
                q8.a_2.q(valueOf, "valueOf(animatedColor)");
                cleanUpActivity.getWindow().setStatusBarColor(intValue);
                ((MaterialToolbar) cleanUpActivity._$_findCachedViewById(R.id.cleanerAppBarLayout).findViewById(R.id.conversationTopAppBar)).setBackgroundColor(intValue);
                ((ConstraintLayout) cleanUpActivity._$_findCachedViewById(R.id.first_top_layout)).setBackgroundTintList(valueOf);
                return;
            }
            default: {
                i = CleanUpActivity.DEFAULT_STATE;
                q8.a_2.r(cleanUpActivity, "this$0");
                q8.a_2.r(valueAnimator, "animator");
                Object animatedValue = valueAnimator.getAnimatedValue();
                q8.a_2.p(animatedValue, str);
                int intValue = ((Integer) animatedValue).intValue();
                ColorStateList valueOf = ColorStateList.valueOf(intValue);
                q8.a_2.q(valueOf, "valueOf(animatedColor)");
                cleanUpActivity.getWindow().setStatusBarColor(intValue);
                ((MaterialToolbar) cleanUpActivity._$_findCachedViewById(R.id.cleanerAppBarLayout).findViewById(R.id.conversationTopAppBar)).setBackgroundColor(intValue);
                ((ConstraintLayout) cleanUpActivity._$_findCachedViewById(R.id.first_top_layout)).setBackgroundTintList(valueOf);
                return;
            }
        }
    }
}
