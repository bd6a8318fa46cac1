/*
 * Second stage of the recents refresh, started when the debounced RecentsUpdater of kind 3 runs.
 * It logs a line and launches RecentsRefreshCoroutine on the IO dispatcher, in a scope obtained
 * from the activity. It does not wait for that refresh: invokeSuspend returns as soon as the
 * launch is made.
 */
package app.recents;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import app.util3.FileUtils2;

import coroutines.impl.SuspendLambda;

import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;

public final class RecentsObserverDelayCoroutine extends SuspendLambda implements ActionWithTwoArgs {
    public final RecentsActivity activity;

    public RecentsObserverDelayCoroutine(RecentsActivity recentsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = recentsActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RecentsObserverDelayCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RecentsObserverDelayCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorLogger.checkResult(result);
        System.out.println((Object) "Content Observer:Recent data observer after delay");
        // Each run starts a separate refresh. Nothing here cancels an earlier one, so overlapping
        // runs can both load.
        FileUtils2.launch(com.bumptech.glide.d.n(this.activity), Dispatchers.getIO(), 0,
                new RecentsRefreshCoroutine(this.activity, null), 2);
        return UnitValue.UNIT_VALUE;
    }
}
