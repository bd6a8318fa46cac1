package tasks;

import android.content.Context;

import app.files3.FileListFragment2;
import app.files3.StorageSelectionHandler2;
import app.immutable.ErrorLogger;

/**
 * A fragment's follow-up work posted to run a little later; id picks it. 13: the storage list
 * opened to make a new folder asks for the folder's name, as its add button does.
 */
public final class DelayedFragmentRunnable implements Runnable {
    public final int id;
    public final Object fragment;
    public final Context context;

    public DelayedFragmentRunnable(int id, Object fragment, Context context) {
        this.id = id;
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void run() {
        switch (id) {
            default: {
                FileListFragment2 list = (FileListFragment2) fragment;
                if (!list.isAdded()) {
                    return;
                }
                ErrorLogger.showStorageChooser(context, context, list.getViewModel(), list.getViewModel().getStorageMode().isSdCard, true, new StorageSelectionHandler2(list, 0));
            }
        }
    }
}
