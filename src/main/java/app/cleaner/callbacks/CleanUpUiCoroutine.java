/*
 * Coroutine body whose only effect is to hand work back to the clean-up activity's UI thread by
 * running a CleanUpRunnable2 with selector 9. create copies the captured activity into a new
 * instance for each run, and invoke runs that instance's body straight away and returns Unit.
 */
package app.cleaner.callbacks;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class CleanUpUiCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final CleanUpActivity activity;

    public CleanUpUiCoroutine(
            CleanUpActivity activity,
            kotlin.coroutines.Continuation completion
    ) {
        super(
                2,
                completion);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(
            Object receiver,
            kotlin.coroutines.Continuation completion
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
        CleanUpActivity activity = this.activity;
        // runOnUiThread runs the task inline when already on the UI thread and queues it
        // otherwise, so this body can run on any dispatcher.
        activity.runOnUiThread(new CleanUpRunnable2(
                activity,
                9));
        return kotlin.Unit.INSTANCE;
    }
}
