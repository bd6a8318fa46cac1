/*
 * A no-argument callback bound to SplashActivity whose action depends on step. Step 0 marks the
 * animation as finished and calls onTimerDone. Step 1 posts SplashStepRunnable step 2, which sets
 * isAnimationFinished, one second later on the splash_animation1 view. Any other step runs the
 * FileManagerApp pending callback if one exists. Every branch returns Unit.
 */
package app.cleaner.callbacks;

import android.app.Application;
import android.view.View;

import bls.filesmanager.easy.R;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity;

public final class SplashActionLambda extends kotlin.jvm.internal.Lambda implements app.callbacks.ValueProvider {
    public final int step;
    public final SplashActivity activity;

    @Override
    public final Object provide() {
        switch (step) {
            case 0:
                // The flag is set before onTimerDone so that it is already true while onTimerDone
                // runs.
                activity.isAnimationFinished = true;
                activity.onTimerDone();
                app.logging.Logger2.logDebug(new Object[0]);
                return kotlin.Unit.INSTANCE;
            case 1:
                View view = activity._$_findCachedViewById(R.id.splash_animation1);
                if (view != null) {
                    // If the view is absent, this path neither schedules the runnable nor sets the
                    // flag.
                    view.postDelayed(new SplashStepRunnable(activity, 2), 1000L);
                }
                app.logging.Logger2.logDebug(new Object[0]);
                return kotlin.Unit.INSTANCE;
            default:
                Application application = activity.getApplication();
                FileManagerApp fileManagerApp = application instanceof FileManagerApp ? (FileManagerApp) application : null;
                if (fileManagerApp != null) {
                    // When no callback is pending, or the application is not a FileManagerApp,
                    // nothing runs.
                    kotlin.jvm.functions.Function0 pendingAction = fileManagerApp.getPendingCallback();
                    if (pendingAction != null) {
                        pendingAction.invoke();
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public SplashActionLambda(SplashActivity activity, int step) {
        // The 0 passed to the Kotlin Lambda base records that this callback takes no arguments.
        super(0);
        this.step = step;
        this.activity = activity;
    }
}
