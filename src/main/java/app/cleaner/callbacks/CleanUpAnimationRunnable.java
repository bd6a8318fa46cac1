/*
 * Runs one stage of a three-stage chain on the clean-up screen. Each stage hides one Lottie
 * animation and shows the matching OK icon layout. Stage 0 (obsolete files) posts stage 1 after
 * 500 ms, and stage 1 (residuals) posts the final stage after 700 ms. The final stage (ad junk)
 * ends the chain by calling the ValueProvider. The same activity and callback are passed unchanged
 * from stage to stage, so a chain started at 0 reaches the callback once, after all three icons
 * are visible.
 */
package app.cleaner.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import bls.filesmanager.easy.R;

import com.airbnb.lottie.LottieAnimationView;

import app.callbacks.ValueProvider;
import kotlin.jvm.internal.Intrinsics;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class CleanUpAnimationRunnable implements Runnable {
    /**
     * Stage selector: 0 and 1 are the first two stages, and any other value runs the final stage.
     */
    public final int variant;
    public final CleanUpActivity activity;
    /**
     * Called only by the final stage, after the last OK icon is shown.
     */
    public final ValueProvider callback;

    public CleanUpAnimationRunnable(CleanUpActivity cleanUpActivity, ValueProvider valueProvider, int i) {
        this.variant = i;
        this.activity = cleanUpActivity;
        this.callback = valueProvider;
    }

    @Override
    public final void run() {
        int i = this.variant;
        CleanUpActivity cleanUpActivity = this.activity;
        ValueProvider valueProvider = this.callback;
        switch (i) {
            case 0:
                int i2 = CleanUpActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(cleanUpActivity, "this$0");
                // Visibility 8 is View.GONE and 0 is View.VISIBLE. The next stage is posted on the
                // residuals animation view, so it runs on the UI thread 500 ms after this one.
                Intrinsics.checkNotNullParameter(valueProvider, "$callback");
                ((LottieAnimationView) cleanUpActivity._$_findCachedViewById(R.id.obsolete_files_animation)).setVisibility(8);
                ((ConstraintLayout) cleanUpActivity._$_findCachedViewById(R.id.obsolete_files_ok_icon_layout)).setVisibility(0);
                ((LottieAnimationView) cleanUpActivity._$_findCachedViewById(R.id.residuals_files_animation)).postDelayed(new CleanUpAnimationRunnable(cleanUpActivity, valueProvider, 1), 500L);
                return;
            case 1:
                int i3 = CleanUpActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(cleanUpActivity, "this$0");
                // Same swap for the residuals row, after which the last stage is posted 700 ms
                // later on the ad junk animation view.
                Intrinsics.checkNotNullParameter(valueProvider, "$callback");
                ((LottieAnimationView) cleanUpActivity._$_findCachedViewById(R.id.residuals_files_animation)).setVisibility(8);
                ((ConstraintLayout) cleanUpActivity._$_findCachedViewById(R.id.residuals_files_ok_icon_layout)).setVisibility(0);
                ((LottieAnimationView) cleanUpActivity._$_findCachedViewById(R.id.ad_junk_files_animation)).postDelayed(new CleanUpAnimationRunnable(cleanUpActivity, valueProvider, 2), 700L);
                return;
            default:
                int i4 = CleanUpActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(cleanUpActivity, "this$0");
                Intrinsics.checkNotNullParameter(valueProvider, "$callback");
                ((LottieAnimationView) cleanUpActivity._$_findCachedViewById(R.id.ad_junk_files_animation)).setVisibility(8);
                ((ConstraintLayout) cleanUpActivity._$_findCachedViewById(R.id.ad_junk_files_ok_icon_layout)).setVisibility(0);
                // Nothing more is posted here, so the chain ends and the caller is told through
                // the provider.
                valueProvider.provide();
                return;
        }
    }
}
