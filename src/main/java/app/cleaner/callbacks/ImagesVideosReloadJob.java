/*
 * Coroutine body that runs when the videos content observer fires. It schedules a refresh on the
 * activity's main handler instead of refreshing right away. It works through the activity's
 * updateTask and mainHandler fields, so several changes within delayMillis of each other collapse
 * into one pending task.
 */
package app.cleaner.callbacks;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.immutable.ErrorLogger;
import coroutines.impl.SuspendLambda;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;
import kotlinx.coroutines.CoroutineScope;
import app.core.types.UnitValue;

public final class ImagesVideosReloadJob extends SuspendLambda implements ActionWithTwoArgs {
    public final ImagesVideosActivity activity;

    public ImagesVideosReloadJob(ImagesVideosActivity imagesVideosActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = imagesVideosActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImagesVideosReloadJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImagesVideosReloadJob imagesVideosReloadJob = (ImagesVideosReloadJob) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        imagesVideosReloadJob.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.throwOnFailure(obj);
        System.out.println((Object) "Content Observer:Videos data observer");
        ImagesVideosActivity imagesVideosActivity = this.activity;
        // Cancels a previous task that is still waiting. When no task is stored, nothing is
        // removed.
        Runnable runnable = imagesVideosActivity.updateTask;
        if (runnable != null) {
            imagesVideosActivity.mainHandler.removeCallbacks(runnable);
        }
        // Debounce: replace any pending update with a fresh delayed one.
        ImagesVideosDelayedTask task = new ImagesVideosDelayedTask(imagesVideosActivity, 2);
        // The task is stored so that the next change can find and cancel it. Variant 2 of the
        // delayed task is the one scheduled here.
        imagesVideosActivity.updateTask = task;
        imagesVideosActivity.mainHandler.postDelayed(task, imagesVideosActivity.delayMillis);
        return UnitValue.UNIT_VALUE;
    }
}
