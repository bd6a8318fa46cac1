/*
 * A two-argument suspend lambda that reads the activity's memory size for key "TR" and returns it
 * as a boxed Long. create binds a new copy to the same activity and the given continuation, and
 * invoke builds that copy and runs it immediately.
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

public final class TotalRamCoroutine extends SuspendLambda implements ActionWithTwoArgs {
    public final ProcessManagerActivity activity;

    public TotalRamCoroutine(ProcessManagerActivity activity, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TotalRamCoroutine totalRamCoroutine = new TotalRamCoroutine(this.activity, continuation);
        return totalRamCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TotalRamCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Long l;
        ErrorLogger.throwOnFailure(obj);
        // getMemorySize does not suspend, so the first resumption always finishes with the value.
        l = new Long(MediaFileUtils.getMemorySize(this.activity, "TR"));
        return l;
    }
}
