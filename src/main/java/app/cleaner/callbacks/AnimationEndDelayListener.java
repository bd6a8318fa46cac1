/*
 * An animator listener for CleanUpActivity that, when an animation ends, waits one second on the
 * main thread and then runs CleanUpRunnable with code 4, passing showAgain through unchanged. The
 * other callbacks only write log lines.
 */
package app.cleaner.callbacks;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;


import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class AnimationEndDelayListener implements Animator.AnimatorListener {
    public final boolean showAgain;
    public final CleanUpActivity activity;

    public AnimationEndDelayListener(CleanUpActivity activity, boolean showAgain) {
        this.showAgain = showAgain;
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Log.e("Animation:", "start");
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // A main-looper Handler makes the delayed runnable run on the UI thread, whatever thread
        // delivers the end callback.
        Handler handler = new Handler(Looper.getMainLooper());
        // The runnable keeps a reference to the activity until it fires 1000 ms later.
        handler.postDelayed(new CleanUpRunnable(showAgain, activity, 4), (long) 1000);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Log.e("Animation:", "animation");
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        Log.e("Animation:", "repeat");
    }
}
