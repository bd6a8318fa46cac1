/*
 * Coroutine body that prints a console message and then calls refreshMedia on the images/videos
 * activity; ImagesVideosDelayedTask type 0 launches it together with Dispatchers.getIO().
 */
package app.cleaner.callbacks;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;

public final class ImagesVideosDelayedCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final ImagesVideosActivity activity;

    public ImagesVideosDelayedCoroutine(ImagesVideosActivity imagesVideosActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = imagesVideosActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ImagesVideosDelayedCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, runs its body at once and returns
        // Unit.
        ImagesVideosDelayedCoroutine coroutine = (ImagesVideosDelayedCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.immutable.ErrorLogger.R0(obj);
        System.out.println("Content Observer:Images data observer after delay");
        // Nothing in the body suspends, so it finishes in a single call and returns Unit.
        this.activity.refreshMedia();
        return kotlin.Unit.INSTANCE;
    }
}
