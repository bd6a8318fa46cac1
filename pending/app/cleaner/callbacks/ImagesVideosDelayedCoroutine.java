package app.cleaner.callbacks;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;

/**
 * Started by ImagesVideosDelayedTask type 0; it prints a line and reloads the media.
 */
public final class ImagesVideosDelayedCoroutine extends ud.g implements ae.p_2 {
    public final ImagesVideosActivity activity;

    public ImagesVideosDelayedCoroutine(ImagesVideosActivity imagesVideosActivity, sd.e continuation) {
        super(2, continuation);
        this.activity = imagesVideosActivity;
    }

    @Override
    public final sd.e create(Object obj, sd.e continuation) {
        return new ImagesVideosDelayedCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImagesVideosDelayedCoroutine coroutine = (ImagesVideosDelayedCoroutine) create((ke.u_2) obj, (sd.e) obj2);
        pd.k unit = pd.k.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y7.z_2.R0(obj);
        System.out.println("Content Observer:Images data observer after delay");
        // Nothing is awaited, so the body always returns unit once refreshMedia returns.
        this.activity.refreshMedia();
        return pd.k.a;
    }
}
