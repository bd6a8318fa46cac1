/*
 * Timer job that asks a StoragePermissionMonitor payload whether storage access is granted and
 * posts the answer to that monitor's Handler inside a StorageAccessRunnable. The check runs on the
 * timer thread and the result runs on the handler's thread. The payload must be a
 * StoragePermissionMonitor, or the casts in run throw ClassCastException.
 */
package app.dialogs;

import android.os.Handler;

import app.binding.StoragePermissionMonitor;

import tasks.StorageAccessRunnable;

import java.util.TimerTask;

public final class HandlerPostTask extends TimerTask {
    public static final int DEFAULT_KIND = 0;
    public final int kind;
    public final Object payload;

    public HandlerPostTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Kind 0 posts a StorageAccessRunnable of kind 3, and every other value, not only 1, posts
        // kind 4. Both branches read access the same way, so only that code differs.
        switch (this.kind) {
            case 0:
                StoragePermissionMonitor storagePermissionMonitor = (StoragePermissionMonitor) this.payload;
                boolean hasStorageAccess = storagePermissionMonitor.hasStorageAccess();
                ((Handler) storagePermissionMonitor.handler).post(new StorageAccessRunnable(3, storagePermissionMonitor, hasStorageAccess));
                return;
            default:
                StoragePermissionMonitor storagePermissionMonitor2 = (StoragePermissionMonitor) this.payload;
                boolean hasStorageAccess2 = storagePermissionMonitor2.hasStorageAccess();
                ((Handler) storagePermissionMonitor2.handler).post(new StorageAccessRunnable(4, storagePermissionMonitor2, hasStorageAccess2));
                return;
        }
    }
}
