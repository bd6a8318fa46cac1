package app.load;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import app.shared.StreamHolder;

/**
 * A load event handed to one listener of a StreamHolder's listener list, on that listener's own
 * handler. kind picks the event: 0 started, 1 completed, 2 canceled. The holder gives the window
 * index (position) and the media period (store, or none).
 */
public final class LoadRunnable implements Runnable {
    public final StreamHolder holder;
    public final Object listener;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final int kind;

    public LoadRunnable(StreamHolder holder, Object listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int kind) {
        this.holder = holder;
        this.listener = listener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MediaSourceEventListener eventListener = (MediaSourceEventListener) this.listener;
        MediaSource.MediaPeriodId mediaPeriodId = holder.store instanceof MediaSource.MediaPeriodId ? (MediaSource.MediaPeriodId) holder.store : null;
        switch (this.kind) {
            case 0:
                eventListener.onLoadStarted(holder.position, mediaPeriodId, loadEventInfo, mediaLoadData);
                return;
            case 1:
                eventListener.onLoadCompleted(holder.position, mediaPeriodId, loadEventInfo, mediaLoadData);
                return;
            default:
                eventListener.onLoadCanceled(holder.position, mediaPeriodId, loadEventInfo, mediaLoadData);
        }
    }
}
