/*
 * Supplies one of two objects for the recents activity, chosen by the kind passed at construction.
 * Kind 0 gives a RecentFilesAdapter2 bound to the activity, and any other kind gives a
 * SecureFileStore built on the application. Each call to provide creates a new object.
 */
package app.recents;

import android.app.Application;

import app.callbacks.ValueProvider;
import app.filelist.RecentFilesAdapter2;
import app.almetix.SecureFileStore;

import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;

import reflection.LambdaBase;

public final class RecentsFactory extends LambdaBase implements ValueProvider {
    /**
     * Branch selector for provide. Only 0 is distinct; every other value falls to the default
     * case.
     */
    public final int invoke;

    public final RecentsActivity activity;

    public RecentsFactory(RecentsActivity recentsActivity, int kind) {
        super(0);
        this.invoke = kind;
        this.activity = recentsActivity;
    }

    @Override
    public final Object provide() {
        Object obj;
        int kind = this.invoke;
        RecentsActivity recentsActivity = this.activity;
        switch (kind) {
            case 0:
                obj = new RecentFilesAdapter2(recentsActivity);
                break;
            default:
                Application application = recentsActivity.getApplication();
                obj = new SecureFileStore(application);
                break;
        }
        return obj;
    }
}
