package app.dialogs;

import android.app.Activity;

import java.util.concurrent.CountDownLatch;

import app.dispatch2.DispatchRunnable;
import reflection.IntRef;

/**
 * Counts a scan screen's shown percentage up to target, one step every 30 ms, on the thread it is
 * started on; each value goes to the UI thread as a DispatchRunnable. screen 1 is the cleaner items
 * screen (DispatchRunnable 28), any other the deep cleaner (DispatchRunnable 29). Both show the
 * count and, at 100, post their next step.
 */
public final class ProgressRunnable implements Runnable {
    public final IntRef counter;
    public final Activity activity;
    public final int target;
    public final int screen;

    public ProgressRunnable(IntRef counter, Activity activity, int target, int screen) {
        this.counter = counter;
        this.activity = activity;
        this.target = target;
        this.screen = screen;
    }

    @Override
    public final void run() {
        int kind = this.screen == 1 ? 28 : 29;
        // At least one step is posted; the count stops early when the screen is destroyed.
        do {
            try {
                Thread.sleep(30L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            this.counter.value++;
            final DispatchRunnable update = new DispatchRunnable(kind, this.counter, this.activity);
            final CountDownLatch shown = new CountDownLatch(1);
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        update.run();
                    } finally {
                        shown.countDown();
                    }
                }
            });
            try {
                shown.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (this.counter.value < this.target && !this.activity.isDestroyed());
    }
}
