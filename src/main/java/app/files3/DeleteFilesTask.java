/*
 * Runs the follow-up work after a batch of files has been deleted from a StorageDataFragment, in
 * one of two modes fixed by the constructor used. Both modes turn the deleted FileItem list into
 * paths and pass them, with the host activity, to MediaFileUtils.scanMediaFiles. Mode 0 then
 * clears the view model's selection and hides the empty-state view. Mode 1 first cancels any
 * running file operation, then either continues through a coroutine while files remain selected or
 * schedules a delayed check on the empty-state view.
 */
package app.files3;


import app.browser.BrowserCoroutine;
import app.browser.FileBrowserViewModel;
import app.bytes.MediaFileUtils;
import app.collections.CollectionUtils;
import app.checks.Checks;
import app.dispatch2.HostActivity;
import app.fileitem.FileItem;
import app.fileitem.FileOperationContext;
import app.files.tasks.ActivityAction;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.Dispatchers;
import app.util3.FileUtils2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DeleteFilesTask implements Runnable {
    /**
     * $r8$classId picks the branch in run: 0 from the (list, fragment, activity) constructor, 1
     * from the (fragment, list, activity) constructor; any value other than 0 takes the default
     * branch.
     */
    public final int $r8$classId;
    public final HostActivity activity;
    public final List deletedFiles;
    public final StorageDataFragment fragment;

    public DeleteFilesTask(ArrayList arrayList, StorageDataFragment storageDataFragment, HostActivity homeActivity) {
        this.$r8$classId = 0;
        this.deletedFiles = arrayList;
        this.fragment = storageDataFragment;
        this.activity = homeActivity;
    }

    @Override
    public final void run() {
        int i = StorageDataFragment.DEFAULT_TYPE;
        int i2 = this.$r8$classId;
        HostActivity activity = this.activity;
        StorageDataFragment storageDataFragment = this.fragment;
        List list2 = this.deletedFiles;
        switch (i2) {
            case 0:
                Checks.checkNotNullParameter(list2, "$deletedFiles");
                Checks.checkNotNullParameter(storageDataFragment, "$this_runCatching");
                // Sized from the deleted list, then filled with each item's path in list order;
                // every element must be a FileItem or the cast below throws ClassCastException.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list2));
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    arrayList.add(((FileItem) it.next()).path);
                }
                MediaFileUtils.scanMediaFiles(activity, arrayList);
                storageDataFragment.getViewModel().clearSelectedFiles();
                PagerBinding fileListBinding = storageDataFragment.binding;
                if (fileListBinding != null) {
                    View root = (ConstraintLayout) fileListBinding.emptyState.root;
                    Checks.checkNotNullExpressionValue(root, "binding.emptyState.root");
                    // 8 is View.GONE, so the empty-state placeholder is hidden after the selection
                    // is cleared.
                    root.setVisibility(8);
                    return;
                }
                // Reached only when the fragment's binding is still null; the throw null after it
                // keeps the method from falling through into the other branch.
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                Checks.checkNotNullParameter(storageDataFragment, "$this_runCatching");
                Checks.checkNotNullParameter(list2, "$deletedFiles");
                // The cancel is wrapped so a failure in cancelJob is only logged and the media
                // scan and UI update still run; a null fileOperation skips cancelling.
                try {
                    FileOperationContext fileOperationContext = storageDataFragment.getViewModel().fileOperation;
                    if (fileOperationContext != null) {
                        fileOperationContext.cancelJob();
                    }
                } catch (Throwable th) {
                    ErrorLogger.logException(th);
                }
                ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list2));
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(((FileItem) it2.next()).path);
                }
                MediaFileUtils.scanMediaFiles(activity, arrayList2);
                // If files are still selected after the scan, the follow-up ActivityAction runs
                // through a BrowserCoroutine in a new scope on the IO dispatcher, and the delayed
                // check below is skipped.
                if (!storageDataFragment.getViewModel().getSelectedFiles().isEmpty()) {
                    FileBrowserViewModel viewModel = storageDataFragment.getViewModel();
                    ActivityAction activityAction = new ActivityAction(3, storageDataFragment, list2);
                    FileUtils2.launch(FileUtils2.createCoroutineScope(Dispatchers.getIO()), null, 0, new BrowserCoroutine(viewModel, activityAction, null), 3);
                    return;
                }
                PagerBinding fileListBinding2 = storageDataFragment.binding;
                if (fileListBinding2 != null) {
                    ((ConstraintLayout) fileListBinding2.emptyState.root).postDelayed(new DeletionCheckRunnable(0, list2, storageDataFragment), 1000L);
                    return;
                } else {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    public DeleteFilesTask(StorageDataFragment storageDataFragment, ArrayList arrayList, HostActivity homeActivity) {
        this.$r8$classId = 1;
        this.fragment = storageDataFragment;
        this.deletedFiles = arrayList;
        this.activity = homeActivity;
    }
}
