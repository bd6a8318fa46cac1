/*
 * Debounces media-change notifications for ImagesVideosActivity. Each run cancels the update still
 * waiting on mainHandler and schedules a new ImagesVideosDelayedTask after delayMillis. A burst of
 * changes therefore leads to a single update, delayMillis after the last one.
 */
package app.cleaner.callbacks;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;
import coroutines.impl.SuspendLambda;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;

public final class ImagesObserverTask extends SuspendLambda implements ActionWithTwoArgs {
    public final ImagesVideosActivity activity;

    public ImagesObserverTask(ImagesVideosActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ImagesObserverTask(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body runs synchronously on a fresh instance; it only posts to the handler, so it
        // returns at once.
        ImagesObserverTask task = (ImagesObserverTask) create((CoroutineScope) scope, (Continuation) completion);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        task.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorLogger.throwIfFailure(result);
        System.out.println((Object) "Content Observer:Images data observer");

        ImagesVideosActivity activity = this.activity;
        Runnable pending = activity.updateTask;
        if (pending != null) {
            activity.mainHandler.removeCallbacks(pending);
        }

        ImagesVideosDelayedTask task = new ImagesVideosDelayedTask(activity, 0);
        // Storing the task lets the next run find and cancel it; without this, every notification
        // would trigger its own update.
        activity.updateTask = task;
        activity.mainHandler.postDelayed(task, activity.delayMillis);

        return UnitValue.UNIT_VALUE;
    }
}
