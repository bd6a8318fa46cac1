/*
 * Coroutine body that prints a log line and asks ImagesVideosActivity to refresh its media. It
 * carries only the activity, so each run is a result check followed by a call to refreshMedia.
 */
package app.cleaner.callbacks;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.immutable.ErrorLogger;
import coroutines.impl.SuspendLambda;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;
import kotlinx.coroutines.CoroutineScope;
import app.core.types.UnitValue;

public final class ImagesVideosRefreshJob extends SuspendLambda implements ActionWithTwoArgs {
    public final ImagesVideosActivity activity;

    public ImagesVideosRefreshJob(ImagesVideosActivity imagesVideosActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = imagesVideosActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImagesVideosRefreshJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is bound to the continuation, and its body runs straight away before Unit
        // is returned.
        ImagesVideosRefreshJob imagesVideosRefreshJob = (ImagesVideosRefreshJob) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        imagesVideosRefreshJob.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed prior result is rethrown before any refresh happens.
        ErrorLogger.throwOnFailure(obj);
        System.out.println((Object) "Content Observer:Videos data observer after delay");
        this.activity.refreshMedia();
        return UnitValue.UNIT_VALUE;
    }
}
