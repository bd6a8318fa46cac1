package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import androidx.fragment.app.f0_2;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

/**
 * Runs when the review info request completes; a failed request goes straight to the callback, and
 * a null callback is skipped.
 */
public final class ReviewLauncher implements d8.d {
    public final s9.b_2 $reviewManager;
    public final f0_2 $this_launchInAppReview;
    public final ae.a_2 $callback;

    public ReviewLauncher(y7.e reviewManager, f0_2 f0_2Var, ae.a_2 callback) {
        this.$reviewManager = reviewManager;
        this.$this_launchInAppReview = f0_2Var;
        this.$callback = callback;
    }

    @Override
    public final void d(d8.i task) {
        s9.b_2 reviewManager = this.$reviewManager;
        q8.a_2.r(reviewManager, "$reviewManager");
        Activity activity = this.$this_launchInAppReview;
        q8.a_2.r(activity, "$this_launchInAppReview");
        q8.a_2.r(task, "task");
        boolean isSuccessful = task.h();
        ae.a_2 callback = this.$callback;
        if (isSuccessful) {
            s9.a_2 reviewInfo = (s9.a_2) task.g();
            y7.e manager = (y7.e) reviewManager;
            s9.c_2 reviewInfo2 = (s9.c_2) reviewInfo;
            d8.q_2 launchTask;
            // When reviewInfo2.b is set no activity is started and the launch task comes from
            // y7.z_2.Q(null).
            if (reviewInfo2.b) {
                launchTask = y7.z_2.Q(null);
            } else {
                // Shows the review flow through Play Core's dialog wrapper activity
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo2.a);
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                // The receiver built from manager.c and this completion source travels in the
                // intent; the task taken from completionSource.a is what the listener below waits
                // on.
                d8.j completionSource = new d8.j();
                intent.putExtra("result_receiver", new s9.d((Handler) manager.c, completionSource));
                activity.startActivity(intent);
                launchTask = completionSource.a;
            }
            q8.a_2.q(launchTask, "reviewManager.launchReviewFlow(this, reviewInfo)");
            // The callback runs when the launch task completes, whatever its outcome.
            launchTask.j(new ReviewCompleteListener(callback));
        } else if (callback != null) {
            callback.d();
        }
    }
}
