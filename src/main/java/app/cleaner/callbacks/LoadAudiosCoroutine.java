/*
 * invoke makes a fresh copy through create and runs its invokeSuspend at once, discarding that
 * result and always returning Unit, so the caller never sees a suspension; invokeSuspend starts
 * the audio search with a DownloadsAudiosLambda callback.
 */
package app.cleaner.callbacks;

import app.bytes.MediaFileUtils;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;

/**
 * The Audio screen's loader (audio_download 0): scans for audio files and passes the result to
 * DownloadsAudiosLambda with $arity 0, which moves the view update onto the UI thread.
 */
public final class LoadAudiosCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final DownloadsAudiosActivity activity;

    public LoadAudiosCoroutine(DownloadsAudiosActivity activity, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches Function2's two arguments, the scope and the continuation.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each copy keeps the same activity but gets its own continuation.
        return new LoadAudiosCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope makes this cast throw ClassCastException.
        LoadAudiosCoroutine coroutine = (LoadAudiosCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.immutable.ErrorLogger.R0(obj);
        MediaFileUtils.findFilesByMimeType(this.activity, "audio", new DownloadsAudiosLambda(this.activity, 0));
        return kotlin.Unit.INSTANCE;
    }
}
