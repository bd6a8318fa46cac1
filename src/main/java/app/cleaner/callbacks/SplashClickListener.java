/*
 * A click handler for SplashActivity. Steps 0 and 1 pass the terms and privacy-policy string
 * resources to q8.a_2.f with false. Any other step starts the splash sequence. It calls
 * prepareSplash, launches SplashLoadingCoroutine through ra.b_2.t and calls startSplash. It then
 * hides the landing views, shows the splash icon, app name and splash_animation views, starts
 * splashAnimator and stores is_get_started as true.
 */
package app.cleaner.callbacks;

import android.view.View;

import bls.filesmanager.easy.R;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity;

import app.util3.FileUtils2;

public final class SplashClickListener implements View.OnClickListener {
    public final int step;
    public final SplashActivity activity;

    public SplashClickListener(SplashActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (step) {
            case 0:
                String terms = activity.getString(R.string.terms_condition);
                q8.a_2.f(activity, terms, false);
                return;
            case 1:
                String privacyLink = activity.getString(R.string.privacy_policy_link);
                q8.a_2.f(activity, privacyLink, false);
                return;
            default:
                // prepareSplash runs before the loading coroutine is launched, and startSplash
                // runs right after the launch.
                activity.prepareSplash();
                ra.b_2.t(com.bumptech.glide.d.n(activity), null, 0, SplashLoadingCoroutineKt.SplashLoadingCoroutine(activity, null), 3);
                activity.startSplash();
                View iconRow = activity._$_findCachedViewById(R.id.idLinearIconSt);
                iconRow.setVisibility(View.GONE);
                // The continue button's running animation is cleared before the button is hidden,
                // so the animation does not keep acting on the hidden view.
                activity._$_findCachedViewById(R.id.idTextLandingContinueBtn).clearAnimation();
                View continueButton = activity._$_findCachedViewById(R.id.idTextLandingContinueBtn);
                continueButton.setVisibility(View.GONE);
                View splashIcon = activity._$_findCachedViewById(R.id.idSpIcon);
                splashIcon.setVisibility(View.VISIBLE);
                View appName = activity._$_findCachedViewById(R.id.idTextViewAppNameSplash);
                appName.setVisibility(View.VISIBLE);
                activity.splashAnimator.start();
                View terms2 = activity._$_findCachedViewById(R.id.idTextLandingTerms);
                terms2.setVisibility(View.GONE);
                View privacyRow = activity._$_findCachedViewById(R.id.idLinearPrivacy);
                privacyRow.setVisibility(View.GONE);
                View progress = activity._$_findCachedViewById(R.id.splash_animation);
                progress.setVisibility(View.VISIBLE);
                // apply saves the preference asynchronously; on later launches the key
                // is_get_started reads true.
                FileUtils2.getPreferences(activity).preferences.edit().putBoolean("is_get_started", true).apply();
                return;
        }
    }
}
