/*
 * ContentObserver that launches a coroutine in a new main-dispatcher scope on every change
 * notification. Mode 0 launches the images observer task. Any other mode launches the videos
 * reload job, which schedules a delayed refresh.
 */
package app.cleaner.callbacks;

import android.database.ContentObserver;
import android.os.Handler;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;
import kotlinx.coroutines.Dispatchers;
import app.util3.FileUtils2;

public final class MediaContentObserver extends ContentObserver {
    /**
     * 0 selects the images task, and any other value selects the videos reload job.
     */
    public final int switching_field;
    public final ImagesVideosActivity activity;

    public MediaContentObserver(ImagesVideosActivity imagesVideosActivity, Handler handler, int i) {
        super(handler);
        this.switching_field = i;
        this.activity = imagesVideosActivity;
    }

    @Override
    public final void onChange(boolean z) {
        int i = this.switching_field;
        ImagesVideosActivity imagesVideosActivity = this.activity;
        switch (i) {
            case 0:
                // A new scope is created for each change, and this class does not keep or cancel
                // it.
                FileUtils2.launchCoroutineWithStart(FileUtils2.createCoroutineScope(Dispatchers.getMain()), null, 0, new ImagesObserverTask(imagesVideosActivity, null), 3);
                return;
            default:
                FileUtils2.launchCoroutineWithStart(FileUtils2.createCoroutineScope(Dispatchers.getMain()), null, 0, new ImagesVideosReloadJob(imagesVideosActivity, null), 3);
                return;
        }
    }
}
