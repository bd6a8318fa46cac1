package com.artifex.mupdf.mini;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The viewer's background thread: tasks run one at a time in the order given, execute() on this
 * thread, then run() on the UI thread. A task whose execute() throws is logged and its run() is
 * skipped.
 */
public final class Worker implements Runnable {
    private final LinkedBlockingQueue<BaseTask> queue = new LinkedBlockingQueue<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean alive;
    private Thread thread;

    public void start() {
        if (!alive) {
            alive = true;
            thread = new Thread(this, "MuPDF worker");
            thread.start();
        }
    }

    public void stop() {
        alive = false;
        if (thread != null) {
            thread.interrupt();
        }
    }

    public void submit(BaseTask task) {
        queue.add(task);
    }

    /** The same as submit: a task queues itself again through add to go on with its work. */
    public void add(BaseTask task) {
        submit(task);
    }

    @Override
    public void run() {
        while (alive) {
            BaseTask task;
            try {
                task = queue.take();
            } catch (InterruptedException e) {
                return;
            }
            try {
                task.execute();
            } catch (Throwable e) {
                Log.e("MuPDF", "task failed: " + e);
                continue;
            }
            mainHandler.post(task);
        }
    }
}
