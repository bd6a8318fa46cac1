/*
 * Coroutine body that starts the Downloads load for DownloadsAudiosActivity and hands the results
 * to a callback. It finishes in a single step, with no suspension points.
 */
package app.cleaner.callbacks;

import app.bytes.MediaFileUtils;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;

/**
 * Loads the Downloads folder's files (the Downloads screen, audio_download 1) and passes them to
 * DownloadsAudiosResultCallback with index 0, which groups them for the list.
 */
public final class DownloadsAudiosCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final DownloadsAudiosActivity this$0;

    public DownloadsAudiosCoroutine(DownloadsAudiosActivity downloadsAudiosActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = downloadsAudiosActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is ignored. Each call makes a new instance bound to the same activity
        // and the given continuation.
        return new DownloadsAudiosCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DownloadsAudiosCoroutine coroutine = (DownloadsAudiosCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // invoke builds a fresh coroutine and runs its body at once with Unit as the resume value,
        // returning Unit rather than a suspension marker.
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.immutable.ErrorLogger.R0(obj);
        DownloadsAudiosActivity downloadsAudiosActivity = this.this$0;
        // Results reach the screen through the callback, not through this method's return value.
        MediaFileUtils.loadDownloads(downloadsAudiosActivity, new DownloadsAudiosResultCallback(downloadsAudiosActivity, 0));
        return kotlin.Unit.INSTANCE;
    }
}
