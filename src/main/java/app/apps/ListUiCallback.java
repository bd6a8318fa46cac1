/*
 * Posts a finished list to the view model on the UI thread. Mode 0 uses the two-argument
 * UiUpdateTask, which writes duplicatesLiveData. Any other mode uses a kind-2 task, which falls
 * into UiUpdateTask's last branch and writes imageDuplicates.
 */
package app.apps;

import android.app.Activity;

import java.util.ArrayList;

import app.dispatch2.HostActivity;
import app.fileitem.FileItem;

public final class ListUiCallback extends kotlin.jvm.internal.Lambda implements app.callbacks.ValueTransformer {
    public final int mode;
public final HostActivity activity;
    public final DuplicatedDataViewModel viewModel;

    public ListUiCallback(HostActivity activity, DuplicatedDataViewModel viewModel, int mode) {
        super(1);
        this.mode=mode;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    /**
     * May be called from a worker thread; the LiveData write happens later through runOnUiThread,
     * where setValue is permitted.
     */
    public final void postList(ArrayList<FileItem> duplicateList1) {
        Activity activity = this.activity;
        if(mode!=0) {
            q8.a_2.r(duplicateList1, "duplicateList");
            activity.runOnUiThread(new UiUpdateTask(viewModel, duplicateList1, 2));
        } else
            {
            q8.a_2.r(duplicateList1, "duplicateList1");
            activity.runOnUiThread(new UiUpdateTask(duplicateList1, viewModel));
        }

    }

    @Override
    public final Object transform(Object p1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
// Both branches call postList; p1 must be an ArrayList.
if(mode==1)
    postList((ArrayList) p1);
        else
    postList((ArrayList) p1);
        return unit;
    }
}
