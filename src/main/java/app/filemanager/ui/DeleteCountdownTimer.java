/*
 * Counts down on a delete button. Each second it shows the remaining whole seconds after the
 * delete label. When the count reaches zero or the timer ends, it restores the plain label and
 * passes the view and true to com.bumptech.glide.d.h.
 */
package app.filemanager.ui;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import bls.filesmanager.easy.R;

public final class DeleteCountdownTimer extends CountDownTimer {
    public final int variant;
    public final TextView $button;
    public final Activity $activity;

    public DeleteCountdownTimer(TextView textView, Activity activity, long j, int variant) {
        super(j, 1000L);
        this.variant = variant;
        this.$button = textView;
        this.$activity = activity;
    }

    // Every variant behaves the same.
    @Override
    public final void onFinish() {

        TextView textView = $button;
        if (textView != null) {

            textView.setText($activity.getString(R.string.delete));

        }

        TextView textView2 = $button;
        if (textView2 != null) {

            com.bumptech.glide.d.h(textView2, true);

        }
    }

    @Override
    public final void onTick(long j) {
        // Integer division drops the remainder: 2999 ms left gives 2, and anything under 1000
        // gives 0, which takes the else branch.
        int i = (int) (j / 1000);

        TextView textView = $button;
        if (textView != null) {

            if (i > 0) {

                textView.setText($activity.getString(R.string.delete) + " (" + i + ")");

            }
            else {

                textView.setText($activity.getString(R.string.delete));

                com.bumptech.glide.d.h(textView, true);

            }

        }

    }


}
