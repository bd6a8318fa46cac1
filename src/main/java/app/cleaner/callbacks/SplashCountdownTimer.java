/*
 * Ten-second splash countdown. On each tick, once the activity's animation has finished, it tries
 * to navigate and hands any error to ErrorLogger.createFailure. When time runs out, it marks both
 * the animation and ad loading as finished and navigates anyway.
 */
package app.cleaner.callbacks;

import android.os.CountDownTimer;

import app.immutable.ErrorLogger;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity;

public final class SplashCountdownTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SplashCountdownTimer(final SplashActivity activity) {
        // A total of 10000 ms with a 1000 ms interval gives about ten ticks before onFinish.
        super(10000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        final SplashActivity activity = this.activity;
        activity.isAnimationFinished = true;
        activity.isAdLoadFinished = true;
        activity.navigateToNextScreen();
    }

    @Override
    public final void onTick(final long n) {
        final SplashActivity activity = this.activity;
        if (activity.isAnimationFinished) {
            try {
                activity.navigateToNextScreen();
            }
            catch (Throwable e) {
                ErrorLogger.createFailure(e);
            }
        }
    }
}
