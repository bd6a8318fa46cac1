/*
 * Runs one of two deep cleaner steps on the activity, chosen by mode. Mode 0 starts a background
 * Thread running a ProgressRunnable that gets a fresh IntRef, the activity, 100 and 2. Any other
 * mode leaves the scan view. It logs a warning, marks the activity as left by back press, hides
 * the loading animation and the landing scroll view, and shows the ad layout. When showBanner is
 * true and startTime is 0 it also shows the no-items panel, then it calls
 * FileUtils2.cancelPendingUpdate.
 */
package app.cleaner;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.dialogs.ProgressRunnable;
import app.util3.FileUtils2;
import app.logging.Logger2;
import app.logging.Loggers;
import bls.filesmanager.easy.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DeepCleanerActivity;
import q8.a_2;

public final class DeepCleanerRunnable implements Runnable {
    public final int mode;
    public final DeepCleanerActivity activity;

    public DeepCleanerRunnable(DeepCleanerActivity deepCleanerActivity, int i) {
        this.mode = i;
        this.activity = deepCleanerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DeepCleanerActivity deepCleanerActivity = this.activity;
        switch (this.mode) {
            case 0:
                // reading the static field makes sure the activity class is initialised
                int i = DeepCleanerActivity.initTrigger;
                a_2.r(deepCleanerActivity, "this$0");
                // Each run creates a new IntRef, so each progress thread gets its own holder
                // rather than one left over from an earlier run.
                reflection.IntRef ref = new reflection.IntRef();
                // The ProgressRunnable runs on a plain new Thread, not on the thread that called
                // run.
                new Thread(new ProgressRunnable(ref, deepCleanerActivity, 100, 2)).start();
                return;
            default:
                int i2 = DeepCleanerActivity.initTrigger;
                a_2.r(deepCleanerActivity, "this$0");
                Logger2 defaultLogger = Loggers.defaultLogger;
                final Object[] args = new Object[0];
                defaultLogger.getClass();
                Logger2.logWarn(args);
                // fromBackPress is set before any view lookup, so it is set even if every lookup
                // below returns null.
                deepCleanerActivity.fromBackPress = true;
                // Each of these three views is null-checked, so a layout without one of the ids
                // skips that step instead of throwing.
                ConstraintLayout constraintLayout = (ConstraintLayout) deepCleanerActivity._$_findCachedViewById(R.id.waLoadAnimationLay);
                if (constraintLayout != null) {
                    constraintLayout.setVisibility(8);
                }
                NestedScrollView nestedScrollView = (NestedScrollView) deepCleanerActivity._$_findCachedViewById(R.id.idScrollDeepCleanLanding);
                if (nestedScrollView != null) {
                    nestedScrollView.setVisibility(8);
                }
                RelativeLayout relativeLayout = (RelativeLayout) deepCleanerActivity._$_findCachedViewById(R.id.idRelativeLayoutAdDeepCleaner);
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(0);
                }
                // The no-items panel is shown only when both conditions hold. Its lookup is not
                // wrapped in a null check like the three above, so the view must be present.
                if (deepCleanerActivity.showBanner && deepCleanerActivity.startTime == 0) {
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) deepCleanerActivity._$_findCachedViewById(R.id.noItemFoundDeepCleaner);
                    a_2.q(constraintLayout2, "noItemFoundDeepCleaner");
                    constraintLayout2.setVisibility(0);
                }
                // This is called last, after all visibility changes.
                FileUtils2.cancelPendingUpdate(deepCleanerActivity);
                return;
        }
    }
}
