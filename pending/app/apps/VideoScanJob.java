package app.apps;

import app.bytes.MediaFileUtils;
import app.dispatch2.HostActivity;

/**
 * Searches the "videos" category and posts the list through ListUiCallback mode 1. That ends in
 * imageDuplicates via UiUpdateTask kind 2. No grouping happens here.
 */
public final class VideoScanJob extends ud.g implements ae.p_2 {
public final HostActivity activity;
    public final DuplicatedDataViewModel viewModel;

    public VideoScanJob(HostActivity activity, DuplicatedDataViewModel viewModel, sd.e descriptor) {
        super(2, descriptor);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final sd.e create(Object paramObject, sd.e paramContinuation) {
        return new VideoScanJob(activity, viewModel, paramContinuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((VideoScanJob)create((ke.u_2)p1, (sd.e)p2)).invokeSuspend(pd.k.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        y7.z_2.R0(result);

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
        return pd.k.a;
    }
}
