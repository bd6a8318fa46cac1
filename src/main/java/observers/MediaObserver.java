/*
 * Each change cancels the refresh still waiting from the previous one and posts a new one. The
 * activity holds the pending runnable, the handler and the delay.
 */
package observers;

import android.database.ContentObserver;
import android.os.Handler;

import app.files3.HomeFragment;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;

/**
 * Watches the MediaStore images of HomeActivity. Changes that come in a burst are folded into one
 * refresh of the Home page, run debounceDelay after the last one.
 */
public final class MediaObserver extends ContentObserver {
    public final HomeActivity activity;
    public final int id;

    public MediaObserver(HomeActivity activity, Handler handler, int id) {
        super(handler);
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onChange(boolean selfChange) {
        HomeActivity activity = this.activity;
        Runnable pending = activity.getPendingRunnable();
        if (pending != null) {
            // Removes the earlier refresh so only the latest change leads to a reload.
            activity.getUiHandler().removeCallbacks(pending);
        }
        Runnable refresh = () -> {
            // The delayed run can come after the screen has closed.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // Only the adapter's first fragment is refreshed, and only when it is a HomeFragment.
            HomeFragment home = activity.adapter != null && !activity.adapter.fragments.isEmpty()
                    && activity.adapter.fragments.get(0) instanceof HomeFragment
                    ? (HomeFragment) activity.adapter.fragments.get(0) : null;
            if (home != null && home.isAdded()) {
                home.reloadFiles();
                home.showRecents();
            }
        };
        // Stored so the next change can cancel it.
        activity.setPendingRunnable(refresh);
        activity.getUiHandler().postDelayed(refresh, activity.getDebounceDelay());
    }
}
