/*
 * Background loop that counts a shared integer toward a target, pausing 80 ms per step and posting
 * a ViewUpdateTask with selector 4 to the UI thread after each increment. When the count reaches
 * the target it posts one CleanUpRunnable with the captured flag and selector 3. It sleeps, so it
 * must run off the UI thread.
 */
package app.cleaner.callbacks;

import app.cleaner.ViewUpdateTask;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class ProgressRunnable implements Runnable {
    public final kotlin.jvm.internal.Ref.IntRef counter;
    public final CleanUpActivity activity;
    public final kotlin.jvm.internal.Ref.IntRef target;
    public final boolean flag;

    public ProgressRunnable(
            kotlin.jvm.internal.Ref.IntRef counter,
            CleanUpActivity activity,
            kotlin.jvm.internal.Ref.IntRef target,
            boolean flag
    ) {
        this.counter = counter;
        this.activity = activity;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        kotlin.jvm.internal.Ref.IntRef counter;
        CleanUpActivity activity;
        // At least one step runs even if the counter already meets the target; e.g. counter 0 and
        // target 3 post updates at 1, 2 and 3, then the final task.
        do {
            try {
                Thread.sleep(80L);
            } catch (InterruptedException exception) {
                exception.printStackTrace();
            }
            counter = this.counter;
            counter.element++;
            activity = this.activity;
            activity.runOnUiThread(new ViewUpdateTask(
                    4,
                    activity,
                    counter));
        } while (counter.element < this.target.element);
        boolean flag = this.flag;
        activity.runOnUiThread(new CleanUpRunnable(
                flag,
                activity,
                3));
    }
}
