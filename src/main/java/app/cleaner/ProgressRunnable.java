/*
 * Counter thread body: it sleeps 30 ms, adds 1 to the shared holder and posts a ViewUpdateTask to
 * the UI thread to show the value. It repeats until the target is reached or the activity is
 * destroyed, then posts a ProcessManagerTask.
 */
package app.cleaner;

import kotlin.jvm.internal.Ref;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;

public final class ProgressRunnable implements java.lang.Runnable {

    public final Ref.FloatRef holder;
    public final ProcessManagerActivity activity;
    public final float target;

    public ProgressRunnable(Ref.FloatRef holder, ProcessManagerActivity activity, float target) {
        this.holder = holder;
        this.activity = activity;
        this.target = target;
    }


    @Override
    public final void run() {
        Ref.FloatRef holder = this.holder;
        ProcessManagerActivity activity = this.activity;
        // Counts the shown value up to the target, one step every 30 ms
        do {
            try {
                Thread.sleep(30L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Because this is a do-while, at least one step always runs, even when the target is 0
            // or less. A target of 50 takes 50 steps, about 1.5 seconds.
            holder.element += (float) 1;
            activity.runOnUiThread(new ViewUpdateTask(1, activity, holder));
        } while (holder.element < this.target && !activity.isDestroyed());
        // This task is posted even when the loop ended because the activity was destroyed.
        activity.runOnUiThread(new ProcessManagerTask(activity, 0));
    }
}
