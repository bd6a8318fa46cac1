/*
 * A coroutine body that schedules SecureDataRunnable with argument 1 to run on the activity's
 * content layout after one second. It neither suspends nor waits for the runnable.
 */
package app.almetix;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;
import coroutines.impl.SuspendLambda;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecureDataActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SecureDataPostDelayed extends SuspendLambda implements ActionWithTwoArgs {
    /**
     * Owner of the content layout used for posting.
     */
    public final SecureDataActivity activity;

    public SecureDataPostDelayed(SecureDataActivity secureDataActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = secureDataActivity;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        return new SecureDataPostDelayed(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SecureDataPostDelayed) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        ErrorLogger.throwOnFailure(obj);
        int flag = SecureDataActivity.DEFAULT_FLAG;
        SecureDataActivity activity2 = this.activity;
        // The delay is in milliseconds. The coroutine's result is postDelayed's Boolean, true when
        // the runnable was queued, rather than Unit.
        return activity2.getBinding().contentLayout.postDelayed(new SecureDataRunnable(activity2, 1), 1000);
    }
}
