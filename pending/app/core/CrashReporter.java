/*
 * Turns a throwable into a crash event stamped with the current wall-clock time and calling
 * thread, then queues it as a task on the dispatcher owned by the context's reporter adapter.
 */
package app.core;

import app.reporting.AppContext;
import app.reporting.AudioVideoAdapter;
import app.reporting.CrashEvent;

import app.tasks.TaskRunnable;

import app.dispatch.Dispatcher;

public final class CrashReporter {
    public final AppContext context;

    public CrashReporter(AppContext appContext) {
        this.context = appContext;
    }

    public final void reportCrash(Throwable th) {
        AudioVideoAdapter adapter = this.context.reporter;
        // Read here so the event records the thread that called reportCrash.
        Thread currentThread = Thread.currentThread();
        CrashEvent crashEvent = new CrashEvent(adapter, System.currentTimeMillis(), th, currentThread);
        Dispatcher dispatcher = adapter.dispatcher;
        dispatcher.execute(new TaskRunnable(3, dispatcher, crashEvent));
    }
}
