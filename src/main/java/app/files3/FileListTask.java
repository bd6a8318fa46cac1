/*
 * Runnable that performs one small action on the storage-data fragment, chosen by the action code
 * fixed at construction. Most codes flip a fragment flag or hide a view. Code 1 hides the progress
 * view and ends list-view switching. Code 8 hides the overlay, ends deletion and writes FALSE into
 * the app's adShownState. Codes 4 and 7 show the same short toast, 5 and 6 both clear
 * isPdfOpening, and 9 does the same work as every unlisted code.
 */
package app.files3;

import android.app.Application;
import app.immutable.ErrorLogger;
import android.widget.Toast;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;

public final class FileListTask implements Runnable {
    public final int action;
    public final StorageDataFragment fragment;

    public FileListTask(StorageDataFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int action = this.action;
        StorageDataFragment fragment = this.fragment;
        // Holder for the app's adShownState LiveData; only action 8 assigns it.
        androidx.lifecycle.MutableLiveData app = null;
        switch (action) {
            case 0:
                int defaultType = StorageDataFragment.DEFAULT_TYPE;
                q8.a_2.r(fragment, "$this_runCatching");
                // Both lists are set up in one step, the main one first and then the others one.
                fragment.setupRecyclerView();
                fragment.setupOthersRecyclerView();
                return;
            case 1:
                defaultType = StorageDataFragment.DEFAULT_TYPE;
                q8.a_2.r(fragment, "$this_runCatching");
                PagerBinding ldfb = fragment.binding;
                // With a null binding, q8.a_2.w0 is called, and throw null raises a
                // NullPointerException if that call returns.
                if (ldfb == null) {
                    q8.a_2.w0("binding");
                    throw null;
                }
                // 8 is View.GONE, so the progress view is removed from layout, not just made
                // invisible. isListViewSwitching is cleared only after that.
                ldfb.progressView.setVisibility(8);
                fragment.isListViewSwitching = false;
                return;
            case 2:
                defaultType = StorageDataFragment.DEFAULT_TYPE;
                q8.a_2.r(fragment, "$this_runCatching");
                fragment.isAdsLoaded = true;
                return;
            case 3:
                defaultType = StorageDataFragment.DEFAULT_TYPE;
                q8.a_2.r(fragment, "this$0");
                fragment.isSelectingAll = true;
                return;
            case 4:
                defaultType = StorageDataFragment.DEFAULT_TYPE;
                q8.a_2.r(fragment, "this$0");
                // Duration 0 is Toast.LENGTH_SHORT. requireContext throws if the fragment is no
                // longer attached.
                Toast.makeText(fragment.requireContext(), "Share fewer files", 0).show();
                return;
            case 5:
                defaultType = StorageDataFragment.DEFAULT_TYPE;
                q8.a_2.r(fragment, "this$0");
                fragment.isPdfOpening = false;
                return;
            case 6:
                defaultType = StorageDataFragment.DEFAULT_TYPE;
                q8.a_2.r(fragment, "this$0");
                fragment.isPdfOpening = false;
                return;
            case 7:
                defaultType = StorageDataFragment.DEFAULT_TYPE;
                q8.a_2.r(fragment, "this$0");
                Toast.makeText(fragment.requireContext(), "Share fewer files", 0).show();
                return;
            case 8:
                q8.a_2.r(fragment, "this$0");
                PagerBinding base_Binding = fragment.binding;
                if (base_Binding == null) {
                    q8.a_2.w0("binding");
                    throw null;
                }
                // The overlay is also set to GONE, and isDeleting is cleared before the
                // application is looked up.
                base_Binding.overlayView.setVisibility(8);
                fragment.isDeleting = false;
                Application application = ErrorLogger.R();
                // Any other Application type leaves app null, so adShownState is not touched.
                FileManagerApp fileManagerApp = application instanceof FileManagerApp ? (FileManagerApp) application : null;
                if (fileManagerApp != null) {
                    app = fileManagerApp.adShownState;
                }
                if (app != null) {
                    // FALSE is written only when the app instance and its adShownState are both
                    // present.
                    app.setValue(Boolean.FALSE);
                    return;
                }
                return;
            case 9:
                // Selection is cleared before the view state is reset. The default branch repeats
                // these same two calls in the same order.
                fragment.clearSelection();
                fragment.resetViewState();
                return;
            case 10:
                defaultType = StorageDataFragment.DEFAULT_TYPE;
                // Passing false ends the loading state that FileListObserver2's default branch
                // switches on with true.
                fragment.setLoadingState(false);
                return;
            default:
                fragment.clearSelection();
                fragment.resetViewState();
                return;
        }
    }
}
