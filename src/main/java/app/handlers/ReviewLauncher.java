/*
 * Handles the second step of an in-app review. When the request for review info completes, a
 * successful result is passed with the stored activity to launchReviewFlow. The optional callback
 * is then chained to the end of that flow through ReviewCompleteListener. If the request failed,
 * the callback runs immediately, so the caller is notified on both paths.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public final class ReviewLauncher implements com.google.android.gms.tasks.OnCompleteListener {
    public final com.google.android.play.core.review.ReviewManager $reviewManager;
    public final FragmentActivity $this_launchInAppReview;
    public final kotlin.jvm.functions.Function0 $callback;

    public ReviewLauncher(com.google.android.play.core.review.ReviewManager reviewManager, FragmentActivity f0_2Var, kotlin.jvm.functions.Function0 callback) {
        this.$reviewManager = reviewManager;
        this.$this_launchInAppReview = f0_2Var;
        this.$callback = callback;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        com.google.android.play.core.review.ReviewManager reviewManager = this.$reviewManager;
        q8.a_2.r(reviewManager, "$reviewManager");
        Activity activity = this.$this_launchInAppReview;
        q8.a_2.r(activity, "$this_launchInAppReview");
        q8.a_2.r(task, "task");
        boolean isSuccessful = task.isSuccessful();
        kotlin.jvm.functions.Function0 callback = this.$callback;
        if (isSuccessful) {
            // getResult is only reached after isSuccessful, since the Tasks API throws when the
            // result of a failed task is read.
            com.google.android.play.core.review.ReviewInfo reviewInfo = (com.google.android.play.core.review.ReviewInfo) task.getResult();
            com.google.android.gms.tasks.Task launchTask = reviewManager.launchReviewFlow(activity, reviewInfo);
            q8.a_2.q(launchTask, "reviewManager.launchReviewFlow(this, reviewInfo)");
            // The flow's own outcome is not checked; the callback runs however the review flow
            // ends.
            launchTask.addOnCompleteListener(new ReviewCompleteListener(callback));
        } else if (callback != null) {
            callback.invoke();
        }
    }
}
