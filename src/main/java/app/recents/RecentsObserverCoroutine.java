/*
 * Reacts to a recents content-change notification. Each run logs a line, then stores and posts a
 * new RecentsUpdater of kind 3 on the activity's handler after refreshDelay. That runnable later
 * launches RecentsObserverDelayCoroutine, so a burst of notifications leads to one refresh,
 * refreshDelay after the last.
 */
package app.recents;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;

import coroutines.impl.SuspendLambda;

import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;

public final class RecentsObserverCoroutine extends SuspendLambda implements ActionWithTwoArgs {
    public final RecentsActivity activity;

    public RecentsObserverCoroutine(RecentsActivity recentsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = recentsActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RecentsObserverCoroutine(this.activity, continuation);
    }

    @Override // app.callbacks.ActionWithTwoArgs
    public final Object invoke(Object scope, Object continuation) {
        return ((RecentsObserverCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorLogger.checkResult(result);
        System.out.println((Object) "Content Observer:Recent data observer");
        // Debounce: drop any pending refresh and schedule a new one
        Runnable runnable = this.activity.refreshRunnable;
        // Null on the first notification, when nothing is queued yet. The field is overwritten
        // below, so only the most recent runnable can ever be removed.
        if (runnable != null) {
            this.activity.handler.removeCallbacks(runnable);
        }
        // Stored before posting so the next notification can cancel exactly this runnable.
        this.activity.refreshRunnable = new RecentsUpdater(this.activity, 3);
        this.activity.handler.postDelayed(this.activity.refreshRunnable, this.activity.refreshDelay);
        return UnitValue.UNIT_VALUE;
    }
}
