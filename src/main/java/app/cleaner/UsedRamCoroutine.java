/*
 * A suspend lambda of two arguments that returns, as a boxed Long, the activity's memory size read
 * under key "UR". invoke creates a copy bound to the given continuation and runs its body at once.
 */
package app.cleaner;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.bytes.MediaFileUtils;
import app.immutable.ErrorLogger;
import app.core.types.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import coroutines.impl.SuspendLambda;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;

public final class UsedRamCoroutine extends SuspendLambda implements ActionWithTwoArgs {
    public final ProcessManagerActivity activity;

    public UsedRamCoroutine(ProcessManagerActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UsedRamCoroutine usedRamCoroutine = new UsedRamCoroutine(this.activity, continuation);
        return usedRamCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UsedRamCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Long l;
        // The result handed in passes through throwOnFailure before any memory is read.
        ErrorLogger.throwOnFailure(obj);
        // There is no suspension point, so the body completes in one pass and returns the value
        // directly.
        l = new Long(MediaFileUtils.getMemorySize(this.activity, "UR"));
        return l;
    }
}
