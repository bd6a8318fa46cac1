/*
 * Runs on the UI after a deletion, in one of two modes fixed by which constructor built it. Kind 0
 * passes the deleted paths to MediaFileUtils.scanMediaFiles and hides the deletion progress panel.
 * Kind 1 does the same and also closes the view model's file operation and swaps an
 * AppsManagerActivity host back to its normal toolbar. It then removes the deleted items from the
 * adapter's list through its AsyncListDiffer, clears the selection and schedules a ViewUpdateTask
 * for one second later.
 */
package app.files3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import app.cleaner.ViewUpdateTask;
import app.filelist.FileListAdapter2;
import app.bytes.MediaFileUtils;
import app.dispatch2.HostActivity;
import app.fileitem.FileItem;
import app.fileitem.FileOperationContext;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity;

public final class DeletionRunnable implements Runnable {
    /**
     * Set only by the constructors: the (list, fragment, activity) order gives 0 and the
     * (fragment, activity, list) order gives 1, so argument order alone picks the behavior.
     */
    public final int kind;
    /**
     * Each element is cast to FileItem in both branches, so every entry must be a FileItem.
     */
    public final List deletedFiles;
    public final AllAppsFragment fragment;
    public final HostActivity activity;

    public DeletionRunnable(ArrayList deletedFiles, AllAppsFragment fragment, HostActivity activity) {
        this.kind = 0;
        this.deletedFiles = deletedFiles;
        this.fragment = fragment;
        this.activity = activity;
    }

    public DeletionRunnable(AllAppsFragment fragment, HostActivity activity, ArrayList deletedFiles) {
        this.kind = 1;
        this.fragment = fragment;
        this.activity = activity;
        this.deletedFiles = deletedFiles;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // runCatching block
                int _ignoredJ0 = AllAppsFragment.DEFAULT_INDEX;
                q8.a_2.r(deletedFiles, "$deletedFiles");
                q8.a_2.r(fragment, "$this_runCatching");
                // collectionSizeOrDefault presizes the path list to the collection's size, or to
                // 10 when the argument is not a Collection.
                ArrayList paths = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(deletedFiles, 10));
                for (Object element : deletedFiles) {
                    paths.add(((FileItem) element).path);
                }
                MediaFileUtils.scanMediaFiles(activity, paths);
                ((ConstraintLayout) fragment.getBinding().idConstraintDeletions.rootView).setVisibility(8);
                View parent = (ConstraintLayout) fragment.getBinding().idConstraintDeletions.idConstraintParent;
                q8.a_2.q(parent, "binding.idConstraintDeletions.idConstraintParent");
                // The deletion panel's root and its parent layout are both set to GONE (8).
                parent.setVisibility(8);
                break;
            case 1:
                int _ignoredJ1 = AllAppsFragment.DEFAULT_INDEX;
                q8.a_2.r(fragment, "this$0");
                q8.a_2.r(deletedFiles, "$deletedFiles");
                // Closing is wrapped so that a failure goes to ErrorLogger.y and the UI cleanup
                // below still runs.
                try {
                    FileOperationContext ctx = fragment.getViewModel().fileOperation;
                    if (ctx != null) {
                        ctx.close();
                    }
                } catch (Throwable e) {
                    app.immutable.ErrorLogger.y(e);
                }
                AppsManagerActivity host = null;
                // Only an AppsManagerActivity host has toolbars to swap; any other host skips this
                // step.
                if (activity instanceof AppsManagerActivity) {
                    host = (AppsManagerActivity) activity;
                }
                AppsManagerActivity appsManager = host;
                if (appsManager != null) {
                    View v = appsManager.getBinding().selectionTBAllApps;
                    q8.a_2.q(v, "binding.selectionTBAllApps");
                    // The selection toolbar is hidden (GONE, 8) and the regular toolbar is shown
                    // (VISIBLE, 0).
                    v.setVisibility(8);
                    appsManager.getBinding().toolbar.setVisibility(0);
                }
                ((ConstraintLayout) fragment.getBinding().idConstraintDeletions.rootView).setVisibility(8);
                View deletePanel = (ConstraintLayout) fragment.getBinding().idConstraintDeletions.idConstraintParent;
                q8.a_2.q(deletePanel, "binding.idConstraintDeletions.idConstraintParent");
                deletePanel.setVisibility(8);
                ArrayList deletePaths = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(deletedFiles, 10));
                for (Object o : deletedFiles) {
                    deletePaths.add(((FileItem) o).path);
                }
                MediaFileUtils.scanMediaFiles(activity, deletePaths);
                FileListAdapter2 adapter = fragment.adapter;
                List augmented = null;
                androidx.recyclerview.widget.AsyncListDiffer delegate;
                // AsyncListDiffer's current list is read-only, so a mutable copy is made.
                // augmented stays null when the adapter, differ or list is missing.
                if (adapter == null || (delegate = adapter.differ) == null || (augmented = delegate.getCurrentList()) == null) {
                    augmented = null;
                } else {
                    augmented = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(augmented);
                }
                FileListAdapter2 adapter2 = fragment.adapter;
                if (adapter2 != null) {
                    adapter2.clearSelection();
                }
                if (augmented != null) {
                    // removeAll matches deleted items by FileItem equality; for example, 10 listed
                    // items with 3 deleted leaves 7.
                    augmented.removeAll(deletedFiles);
                }
                FileListAdapter2 adapter3 = fragment.adapter;
                if (adapter3 != null) {
                    androidx.recyclerview.widget.AsyncListDiffer delegate2 = adapter3.differ;
                    if (delegate2 != null) {
                        // AsyncListDiffer works out the removed rows from the old and new lists.
                        // Submitting null clears the list, with no commit callback.
                        delegate2.submitList(augmented, null);
                    }
                }
                // ViewUpdateTask kind 9 runs on the content layout's message queue after 1000 ms,
                // once the trimmed list has been submitted.
                fragment.getBinding().contentLayout.postDelayed(new ViewUpdateTask(9, activity, fragment), 1000L);
                fragment.adapter.clearSelection();
                break;
        }
    }
}
