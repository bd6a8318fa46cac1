package app.cleaner.callbacks;

import android.os.Handler;
import android.os.Looper;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

/**
 * Coroutine body that schedules one cleanup step on the main thread.
 */
public final class DelayedPostCoroutine extends ud.g implements ae.p_2 {
    public final CleanUpActivity activity;
    public final boolean flag;

    public DelayedPostCoroutine(
            CleanUpActivity activity,
            boolean flag,
            sd.e completion
    ) {
        super(
                2,
                completion);
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final sd.e create(
            Object receiver,
            sd.e completion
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
                (ke.u_2) scope,
                (sd.e) completion);
        pd.k unit = pd.k.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        y7.z_2.R0(
                result);
        kg.a_2 logger = kg.b_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        kg.a_2.c(
                args);
        // The Handler is bound to the main looper, so this works from any thread. The step runs no
        // sooner than 10 ms later, and the body returns without waiting for it.
        new Handler(
                Looper.getMainLooper()).postDelayed(
                new CleanUpRunnable(
                        this.activity,
                        this.flag,
                        2),
                10L);
        return pd.k.a;
    }
}
