/*
 * Clears a flag on the host activity when a bottom sheet closes. Kind 0 casts the host to
 * AllDocumentsActivity and clears isLoading; any other kind casts it to StorageActivity and clears
 * isSortSheetShowing.
 */
package app.alldocs;

import android.content.DialogInterface;

import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity;
import android.app.Activity;

//BottomSheets Dismiss Listeners
public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Activity host;

    public ActivityDismissListener(int kind, Activity host) {
        this.kind  = kind;
        this.host = host;
    }

    @Override
    public final void onDismiss(DialogInterface di) {
        // The cast must match kind: a host of the other activity type throws ClassCastException
        // here.
        switch (kind){
            case 0:
                AllDocumentsActivity activity = (AllDocumentsActivity) host;
                activity.isLoading = false;
                break;
            default:
                StorageActivity activity1 = (StorageActivity) host;
                activity1.isSortSheetShowing = false;
                return;
        }
    }
}
