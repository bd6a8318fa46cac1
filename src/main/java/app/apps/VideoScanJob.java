/*
 * Coroutine body that calls MediaFileUtils.findFilesByMimeType for the "videos" category with a
 * mode-1 ListUiCallback as its callback. That callback posts any list it receives into
 * imageDuplicates through a kind-2 UiUpdateTask. invoke rebuilds the job around a new continuation
 * through create and runs invokeSuspend, which returns Unit once findFilesByMimeType returns.
 */
package app.apps;

import app.bytes.MediaFileUtils;
import app.dispatch2.HostActivity;

public final class VideoScanJob extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
public final HostActivity activity;
    public final DuplicatedDataViewModel viewModel;

    public VideoScanJob(HostActivity activity, DuplicatedDataViewModel viewModel, kotlin.coroutines.Continuation descriptor) {
        super(2, descriptor);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object paramObject, kotlin.coroutines.Continuation paramContinuation) {
        return new VideoScanJob(activity, viewModel, paramContinuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((VideoScanJob)create((kotlinx.coroutines.CoroutineScope)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.immutable.ErrorLogger.R0(result);

        // Execute the file search with the UI callback
        MediaFileUtils.findFilesByMimeType(
            activity,
            "videos",
            new ListUiCallback(
                activity,
                viewModel,
                1
            )
        );

        // Return unit
        return kotlin.Unit.INSTANCE;
    }
}
