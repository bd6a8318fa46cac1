/*
 * A runnable posted by the splash callbacks. Most steps only set SplashActivity flags: step 0 sets
 * isAnimationFinished and isAdLoadFinished, steps 1 and 2 set only isAnimationFinished, and any
 * step above 3 sets only isAdLoadFinished. Step 3 instead starts a 600 ms slide_in_view animation
 * on the second app-name text.
 */
package app.cleaner.callbacks;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import bls.filesmanager.easy.R;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity;

public final class SplashStepRunnable implements Runnable {
    public final int step;
    public final SplashActivity activity;

    public SplashStepRunnable(SplashActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (step) {
            case 0:
                activity.isAnimationFinished = true;
                activity.isAdLoadFinished = true;
                return;
            case 1:
                activity.isAnimationFinished = true;
                return;
            case 2:
                activity.isAnimationFinished = true;
                return;
            case 3: {
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_view);
                // The 600 ms set here overrides whatever duration the animation resource declares.
                animation.setDuration(600L);
                ((TextView) activity._$_findCachedViewById(R.id.idTextViewAppNameSplash2)).startAnimation(animation);
                // startAnimation only schedules the animation for the next draw, so a listener set
                // afterwards still receives onAnimationStart; step 2 makes the text visible at
                // that moment.
                animation.setAnimationListener(new SplashAnimationListener(activity, 2));
                return;
            }
            default:
                activity.isAdLoadFinished = true;
                return;
        }
    }
}
