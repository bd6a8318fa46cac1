package tasks;

import app.binding.StoragePermissionMonitor;
import app.dialogs.PermissionResultListener;

/**
 * What a StoragePermissionMonitor's poll hands to its Handler, so the result is handled on that
 * Handler's (main) thread; kind picks the monitor's role.
 * 3: the write-settings monitor (mode 7): once the permission is granted, polling stops.
 * 4: the storage-access monitor (mode 8): the current access is reported to its
 * PermissionResultListener on every poll.
 */
public final class StorageAccessRunnable implements Runnable {
    public final int kind;
    public final StoragePermissionMonitor monitor;
    public final boolean hasAccess;

    public StorageAccessRunnable(int kind, StoragePermissionMonitor monitor, boolean hasAccess) {
        this.kind = kind;
        this.monitor = monitor;
        this.hasAccess = hasAccess;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                if (this.hasAccess) {
                    this.monitor.stopPolling();
                }
                return;
            default:
                ((PermissionResultListener) this.monitor.listener).onPermissionResult(this.hasAccess);
        }
    }
}
