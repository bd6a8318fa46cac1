package app.cleaner.callbacks;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

/**
 * Coroutine body that hands one cleanup step to the activity's UI thread.
 */
public final class CleanUpUiCoroutine extends ud.g implements ae.p_2 {
    public final CleanUpActivity activity;

    public CleanUpUiCoroutine(
            CleanUpActivity activity,
            sd.e completion
    ) {
        super(
                2,
                completion);
        this.activity = activity;
    }

    @Override
    public final sd.e create(
            Object receiver,
            sd.e completion
    ) {
        return new CleanUpUiCoroutine(
                this.activity,
                completion);
    }

    @Override
    public final Object invoke(
            Object scope,
            Object completion
    ) {
        CleanUpUiCoroutine coroutine = (CleanUpUiCoroutine) create(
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
        CleanUpActivity activity = this.activity;
        // runOnUiThread queues the step and the body returns without waiting. Only when already on
        // the UI thread does the step run at once.
        activity.runOnUiThread(new CleanUpRunnable2(
                activity,
                9));
        return pd.k.a;
    }
}
