package app.audio;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

import app.shared.StreamHolder;

/**
 * A load error handed to one listener of a StreamHolder's listener list, on that listener's own
 * handler. Its callers use kind 1; the holder gives the window index (position) and the media
 * period (store, or none).
 */
public final class ErrorRunnable implements Runnable {
    public final StreamHolder holder;
    public final Object listener;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final IOException error;
    public final boolean wasCanceled;
    public final int kind;

    public ErrorRunnable(StreamHolder holder, Object listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled, int kind) {
        this.holder = holder;
        this.listener = listener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                MediaSource.MediaPeriodId mediaPeriodId = holder.store instanceof MediaSource.MediaPeriodId ? (MediaSource.MediaPeriodId) holder.store : null;
                ((MediaSourceEventListener) this.listener).onLoadError(holder.position, mediaPeriodId, loadEventInfo, mediaLoadData, error, wasCanceled);
                return;
            }
            default:
                throw new IllegalStateException("ErrorRunnable: no task for kind " + this.kind);
        }
    }
}
