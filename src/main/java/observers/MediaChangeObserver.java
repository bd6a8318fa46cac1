package observers;

import android.database.ContentObserver;
import android.os.Handler;

import app.recents.RecentsObserverCoroutine;
import app.util3.FileUtils2;

import kotlinx.coroutines.Dispatchers;

import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;

/**
 * ContentObserver of a screen's media; id picks the screen and what a change starts.
 * 6: RecentsActivity; each change starts RecentsObserverCoroutine on the main dispatcher, which
 * folds a burst of changes into one refresh of the recent list.
 */
public final class MediaChangeObserver extends ContentObserver {
    public final Object activity;
    public final int id;

    public MediaChangeObserver(Object activity, Handler handler, int id) {
        super(handler);
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onChange(boolean selfChange) {
        switch (this.id) {
            case 6:
            default:
                FileUtils2.launchCoroutineWithStart(FileUtils2.createCoroutineScope(Dispatchers.getMain()), null, 0,
                        new RecentsObserverCoroutine((RecentsActivity) this.activity, null), 3);
        }
    }
}
