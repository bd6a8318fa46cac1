/*
 * A Runnable whose run starts a new thread running ProgressRunnable toward this value. The
 * counting happens on that thread, and run returns immediately.
 */
package app.cleaner;

import kotlin.jvm.internal.Ref;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;

public final class ProgressLauncher implements java.lang.Runnable {

    public final float value;
    public final ProcessManagerActivity activity;

    public ProgressLauncher(float value, ProcessManagerActivity activity) {
        this.value = value;
        this.activity = activity;
    }


    @Override
    public final void run() {
        ProcessManagerActivity activity = this.activity;
        // A fresh holder starting at 0 is made on each run, so repeated runs count independently
        // from zero.
        Ref.FloatRef displayValue = new Ref.FloatRef();
        new Thread(new ProgressRunnable(displayValue, activity, this.value)).start();
    }
}
