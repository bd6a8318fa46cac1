package app.drive.progress;

import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;

import kotlin.jvm.functions.Function1;

/**
 * Progress of a Drive media download: each chunk's progress goes to the callback as a percentage
 * (a Float from 0 to 100).
 */
public final class DownloadProgressListener implements MediaHttpDownloaderProgressListener {
    public Function1 callback;

    @Override
    public final void progressChanged(MediaHttpDownloader downloader) {
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(Float.valueOf((float) (downloader.getProgress() * 100.0)));
        }
    }
}
