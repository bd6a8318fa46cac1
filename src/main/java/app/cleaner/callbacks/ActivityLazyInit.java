/*
 * Supplies one of two lazily built values for the video pager activity, chosen by the mode fixed
 * at construction. Mode 0 creates a StoragePermissionMonitor bound to the activity, starts its
 * polling, clears the activity's pending-permission flag and returns Unit. Every other mode builds
 * a new SecureFileStore around the activity's Application.
 */
package app.cleaner.callbacks;

import android.app.Application;

import app.binding.StoragePermissionMonitor;
import app.almetix.SecureFileStore;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.VideoPlayerViewPagerActivityInternal;

public final class ActivityLazyInit extends kotlin.jvm.internal.Lambda implements app.callbacks.ValueProvider {
    public final int mode;
    public final VideoPlayerViewPagerActivityInternal activity;

    public ActivityLazyInit(
            VideoPlayerViewPagerActivityInternal activity,
            int mode
    ) {
        // Arity 0 matches provide, which takes no arguments.
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object provide() {
        int mode = this.mode;
        VideoPlayerViewPagerActivityInternal activity = this.activity;
        switch (mode) {
            case 0:
                activity.storageMonitor = new StoragePermissionMonitor(
                        activity,
                        activity);
                // The monitor is stored on the activity before polling starts, and the pending
                // flag is cleared only after polling has begun.
                activity.storageMonitor.startPolling();
                activity.permissionPending = false;
                return kotlin.Unit.INSTANCE;
            default:
                // Any mode other than 0 reaches here; each call builds a new store.
                Application application = activity.getApplication();
                q8.a_2.q(
                        application,
                        "application");
                return new SecureFileStore(
                        application);
        }
    }
}
