/*
 * Coroutine body that sets the storageText of the video player activity to two formatted storage
 * sizes joined by '  / '. The sizes are read with the keys "UR" and "TR". Errors are logged and
 * leave the previous text in place.
 */
package app.cleaner.callbacks;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;
import coroutines.impl.SuspendLambda;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.VideoPlayerViewPagerActivityInternal;
import kotlinx.coroutines.CoroutineScope;
import app.core.types.UnitValue;

public final class VideoPlayerTitleJob extends SuspendLambda implements ActionWithTwoArgs {
    /**
     * Set by create from its first argument. invokeSuspend reads it as a CoroutineScope.
     */
    public Object value;
    public final VideoPlayerViewPagerActivityInternal activity;

    public VideoPlayerTitleJob(VideoPlayerViewPagerActivityInternal videoPlayerViewPagerActivityInternal, Continuation continuation) {
        super(2, continuation);
        this.activity = videoPlayerViewPagerActivityInternal;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VideoPlayerTitleJob videoPlayerTitleJob = new VideoPlayerTitleJob(this.activity, continuation);
        videoPlayerTitleJob.value = obj;
        return videoPlayerTitleJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance that carries the scope, runs its body at once and returns Unit.
        VideoPlayerTitleJob videoPlayerTitleJob = (VideoPlayerTitleJob) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        videoPlayerTitleJob.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        VideoPlayerViewPagerActivityInternal videoPlayerViewPagerActivityInternal = this.activity;
        try {
            // The whole string is built before assignment, so a failing size lookup leaves
            // storageText unchanged.
            videoPlayerViewPagerActivityInternal.storageText = (FileUtils2.formatFileSize(FileUtils2.getStorageSize(videoPlayerViewPagerActivityInternal, "UR")) + "  / " + FileUtils2.formatFileSize(FileUtils2.getStorageSize(videoPlayerViewPagerActivityInternal, "TR")));
        } catch (Throwable th) {
            ErrorLogger.logException(th);
        }
        return UnitValue.UNIT_VALUE;
    }
}
