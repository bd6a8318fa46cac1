/*
 * Coroutine body that starts loading the downloads list for the downloads/audios screen. It calls
 * MediaFileUtils.loadDownloads with the activity and a DownloadsAudiosResultCallback of type 0.
 * create and invoke follow the SuspendLambda pattern: each invoke builds a fresh instance for the
 * given continuation and runs its body directly.
 */
package app.cleaner.callbacks;

import app.bytes.MediaFileUtils;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;

public final class DownloadsAudiosStartCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final DownloadsAudiosActivity activity;

    public DownloadsAudiosStartCoroutine(DownloadsAudiosActivity downloadsAudiosActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = downloadsAudiosActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DownloadsAudiosStartCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DownloadsAudiosStartCoroutine coroutine =
                (DownloadsAudiosStartCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        // Returns Unit whatever invokeSuspend produced.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.immutable.ErrorLogger.R0(obj);
        final DownloadsAudiosActivity downloadsAudiosActivity = this.activity;
        // The same activity is passed both to loadDownloads and to the callback.
        MediaFileUtils.loadDownloads(
                downloadsAudiosActivity,
                new DownloadsAudiosResultCallback(downloadsAudiosActivity, 0));
        return kotlin.Unit.INSTANCE;
    }
}
