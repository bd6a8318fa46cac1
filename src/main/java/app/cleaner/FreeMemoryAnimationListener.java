/*
 * Acts only when an animation ends on the process manager screen; start and repeat do nothing. On
 * end it schedules a ProgressLauncher, built from the stored density and activity, 40 ms later.
 * The Handler uses the current thread's Looper, or the main Looper when the thread has none. The
 * listener then sets the free-memory TextView to the stored SpannableString.
 */
package app.cleaner;

import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.view.animation.Animation;
import android.widget.TextView;

import bls.filesmanager.easy.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;

public final class FreeMemoryAnimationListener implements Animation.AnimationListener {
    public final ProcessManagerActivity activity;
    /**
     * The density value is passed unchanged to ProgressLauncher and is not used here otherwise.
     */
    public final float density;
    public final SpannableString text;

    public FreeMemoryAnimationListener(ProcessManagerActivity processManagerActivity, float f, SpannableString spannableString) {
        this.activity = processManagerActivity;
        this.density = f;
        this.text = spannableString;
    }

    @Override // android.view.animation.Animation.AnimationListener
    final public void onAnimationEnd(Animation animation) {
        ProcessManagerActivity processManagerActivity = this.activity;

        // Looper.myLooper returns null on a thread without a loop, and a Handler needs one, so the
        // main Looper is the fallback.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        // Because of the 40 ms delay, ProgressLauncher runs on a later pass of the loop, after
        // this callback has returned.
        new Handler(looper).postDelayed(new ProgressLauncher(this.density, processManagerActivity), 40L);
        TextView textView = (TextView) processManagerActivity._$_findCachedViewById(R.id.idTextFreeMemory);
        // The text is set right away, before the posted ProgressLauncher can run.
        if (textView != null) {
            textView.setText(this.text);
        }

    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
