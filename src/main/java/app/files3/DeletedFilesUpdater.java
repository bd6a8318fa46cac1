/*
 * Runnable that updates a FileListFragment after files were deleted, in one of two ways picked by
 * the constructor used: the (files, fragment, callback) form sets mode 1 and the (fragment, files,
 * callback) form sets mode 0. Both modes send the deleted paths to a media scan and hide the
 * deletions panel. Mode 0 also cancels the deletion job, removes the deleted items from the
 * adapter's list, shows the empty view when as many files were deleted as were loaded, posts
 * AnimationTask mode 1 to hide the panel again a second later, and refreshes the host activity's
 * media. Mode 1 instead clears the fragment's isDeleting flag.
 */
package app.files3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.bytes.MediaFileUtils;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.dispatch2.HostActivity;
import app.fileitem.FileItem;
import app.fileitem.FileOperationContext;
import app.immutable.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;

public final class DeletedFilesUpdater implements Runnable {
    // Selects which branch of run() is executed; set by the chosen constructor.
    public final int mode;
    public final HostActivity callback;
    public final List files;
    public final FileListFragment fragment;

    public DeletedFilesUpdater(ArrayList files, FileListFragment fragment, HostActivity callback) {
        this.mode = 1;
        this.files = files;
        this.fragment = fragment;
        this.callback = callback;
    }

    public DeletedFilesUpdater(FileListFragment fragment, ArrayList files, HostActivity callback) {
        this.mode = 0;
        this.fragment = fragment;
        this.files = files;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        HostActivity callback = this.callback;
        final FileListFragment fragment = this.fragment;
        List deletedFiles = this.files;
        switch (mode) {
            case 0:
            {
                int initialIndex = FileListFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(deletedFiles, "$deletedFiles");
                // Failures while cancelling are logged and swallowed so the UI cleanup below still
                // runs.
                try {
                    FileOperationContext deletionHelper = fragment.deletionHelper;
                    if (deletionHelper != null) {
                        deletionHelper.cancelJob();
                    }
                } catch (Throwable e) {
                    ErrorLogger.logError(e);
                }

                ((ConstraintLayout) fragment.getBinding().idConstraintDeletions.contentLayout).setVisibility(8);
                // Both the content layout and its parent are set to View.GONE (8).
                ConstraintLayout deletionsParent = (ConstraintLayout) fragment.getBinding().idConstraintDeletions.idConstraintParent;
                Intrinsics.checkNotNullExpressionValue(deletionsParent, "binding.idConstraintDeletions.idConstraintParent");
                deletionsParent.setVisibility(8);
                // One path per deleted FileItem, in list order.
                ArrayList paths = new ArrayList<>(CollectionUtils.sizeOrDefault(deletedFiles));
                Iterator iterator = deletedFiles.iterator();
                while (iterator.hasNext()) {
                    paths.add(((FileItem) iterator.next()).path);
                }
                MediaFileUtils.scanMediaFiles(callback, paths);
                // The list on screen is turned into a mutable list, the selection is cleared, and
                // the deleted items are removed by equals(); deleted items not present in the list
                // are ignored by removeAll.
                List currentList = fragment.getAdapter().differ.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "adapter.differ.currentList");
                ArrayList remaining = CollectionUtils2.toMutableList(currentList);
                fragment.getAdapter().clearSelection();
                remaining.removeAll(deletedFiles);
                // Passing null means no callback runs once the differ has applied the new list.
                fragment.getAdapter().differ.submitList(remaining, null);
                // Only counts are compared: with 5 loaded files and 5 deleted, the empty view is
                // shown; with 5 loaded and 3 deleted, it is left as it was.
                if (deletedFiles.size() == fragment.currentFiles.size()) {
                    View emptyView = fragment.getBinding().emptyView;
                    Intrinsics.checkNotNullExpressionValue(emptyView, "binding.emptyView");
                    emptyView.setVisibility(0);
                }

                // After 1000 ms AnimationTask mode 1 hides the deletions parent again; the
                // callback is then cast to ImagesVideosActivity to refresh its media.
                fragment.getBinding().recyclerView.postDelayed(new AnimationTask(fragment, 1), 1000L);
                ((ImagesVideosActivity) callback).refreshMedia();
                break;
            }
            default:
            {
                int initialIndex = FileListFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(deletedFiles, "$deletedFiles");
                Intrinsics.checkNotNullParameter(fragment, "$this_runCatching");
                ArrayList paths = new ArrayList<>(CollectionUtils.sizeOrDefault(deletedFiles));
                Iterator iterator = deletedFiles.iterator();
                while (iterator.hasNext()) {
                    paths.add(((FileItem) iterator.next()).path);
                }

                MediaFileUtils.scanMediaFiles(callback, paths);
                // Mode 1 skips job cancellation and list changes; it only resets isDeleting and
                // hides the panel.
                fragment.isDeleting = false;
                ((ConstraintLayout) fragment.getBinding().idConstraintDeletions.contentLayout).setVisibility(8);
                ConstraintLayout deletionsParent = (ConstraintLayout) fragment.getBinding().idConstraintDeletions.idConstraintParent;
                Intrinsics.checkNotNullExpressionValue(deletionsParent, "binding.idConstraintDeletions.idConstraintParent");
                deletionsParent.setVisibility(8);
            }
        }
    }
}
