/*
 * An animation listener for SplashActivity that acts only when an animation starts. Step 0 reveals
 * the privacy row, step 1 the continue button and step 2 the second app-name text. Any other step
 * reveals nothing and posts SplashStepRunnable step 3 on the first app-name text 50 ms later. That
 * runnable slides in the second app-name text with a step 2 listener, so the text becomes visible
 * as its own animation starts. The end and repeat callbacks do nothing.
 */
package app.cleaner.callbacks;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import bls.filesmanager.easy.R;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity;

public final class SplashAnimationListener implements Animation.AnimationListener {
    public final int step;
    public final SplashActivity activity;

    public SplashAnimationListener(SplashActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (step) {
            case 0:
                LinearLayout idLinearPrivacy = (LinearLayout) activity._$_findCachedViewById(R.id.idLinearPrivacy);
                idLinearPrivacy.setVisibility(View.VISIBLE);
                return;
            case 1:
                AppCompatButton idTextLandingContinueBtn = (AppCompatButton) activity._$_findCachedViewById(R.id.idTextLandingContinueBtn);
                idTextLandingContinueBtn.setVisibility(View.VISIBLE);
                return;
            case 2:
                TextView idTextViewAppNameSplash2 = (TextView) activity._$_findCachedViewById(R.id.idTextViewAppNameSplash2);
                idTextViewAppNameSplash2.setVisibility(View.VISIBLE);
                return;
            default:
                ((TextView) activity._$_findCachedViewById(R.id.idTextViewAppNameSplash)).postDelayed(new SplashStepRunnable(activity, 3), 50L);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
