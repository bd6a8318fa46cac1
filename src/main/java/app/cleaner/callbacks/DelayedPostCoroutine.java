/*
 * Coroutine body that writes a debug log entry and then schedules a CleanUpRunnable, built from
 * the activity, the captured flag and selector 2, on the main looper 10 ms later. The flag is
 * fixed at construction and copied by create into each new instance, so every run posts the same
 * value. invoke runs the body at once and returns Unit without waiting for the posted task.
 */
package app.cleaner.callbacks;

import android.os.Handler;
import android.os.Looper;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class DelayedPostCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final CleanUpActivity activity;
    /**
     * Passed unchanged to the posted runnable.
     */
    public final boolean flag;

    public DelayedPostCoroutine(
            CleanUpActivity activity,
            boolean flag,
            kotlin.coroutines.Continuation completion
    ) {
        super(
                2,
                completion);
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final kotlin.coroutines.Continuation create(
            Object receiver,
            kotlin.coroutines.Continuation completion
    ) {
        return new DelayedPostCoroutine(
                this.activity,
                this.flag,
                completion);
    }

    @Override
    public final Object invoke(
            Object scope,
            Object completion
    ) {
        DelayedPostCoroutine coroutine = (DelayedPostCoroutine) create(
                (kotlinx.coroutines.CoroutineScope) scope,
                (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.immutable.ErrorLogger.R0(
                result);
        app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
        Object[] args = new Object[0];
        logger.getClass();
        app.logging.Logger2.logDebug(
                args);
        // A Handler on the main looper sends the runnable to the UI thread from whatever thread
        // this body runs on; the 10 ms delay means it runs later from the queue, never inline
        // here.
        new Handler(
                Looper.getMainLooper()).postDelayed(
                new CleanUpRunnable(
                        this.activity,
                        this.flag,
                        2),
                10L);
        return kotlin.Unit.INSTANCE;
    }
}
