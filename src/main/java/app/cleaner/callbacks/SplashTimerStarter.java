/*
 * Resumes the splash flow after the consent-form path ends. It logs under the "cmp" tag, restarts
 * the activity's progress timer if one exists, and clears isNavigating.
 */
package app.cleaner.callbacks;

import android.os.CountDownTimer;

import app.logging.Logger2;
import app.logging.Loggers;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity;

public final class SplashTimerStarter {
    public final SplashActivity activity;

    public SplashTimerStarter(final SplashActivity activity) {
        this.activity = activity;
    }

    public final void startCountdown() {
        Loggers.DEFAULT.setTag("cmp");
        Logger2.logWarn();
        final SplashActivity activity = this.activity;
        final CountDownTimer progressTimer = activity.progressTimer;
        if (progressTimer != null) {
            // CountDownTimer.start restarts from the full duration, not from the point where the
            // timer was cancelled.
            progressTimer.start();
        }
        activity.isNavigating = false;
    }
}
