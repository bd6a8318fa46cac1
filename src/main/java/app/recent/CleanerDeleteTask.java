/*
 * Runnable that updates CleanerItemsFragment after files have been deleted, in one of two modes
 * chosen by which constructor was used. Both modes ask MediaFileUtils to rescan the deleted paths,
 * remove the deleted items through removeDeletedFiles using the adapter's selected positions, hide
 * the fragmentHost container and refresh the cleaner view model. Mode 1 also rebuilds the adapter
 * index, and rescans only when the host is a CleanerItemsActivity.
 */
package app.recent;


import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dispatch2.HostActivity;

import app.fileitem.FileItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.bytes.MediaFileUtils;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.CleanerItemsActivity;

public final class CleanerDeleteTask implements Runnable {
    /**
     * Either 0 or 1, fixed by the constructor's signature rather than passed in.
     */
    public final int type;
    public final List deletedFiles;
    public final CleanerItemsFragment fragment;
    public final HostActivity activityRef;

    /**
     * The argument order (list, fragment, activity) selects type 0.
     */
    public CleanerDeleteTask(ArrayList arrayList, CleanerItemsFragment cleanerItemsFragment, HostActivity hostActivity) {
        this.type = 0;
        this.deletedFiles = arrayList;
        this.fragment = cleanerItemsFragment;
        this.activityRef = hostActivity;
    }

    /**
     * The argument order (list, activity, fragment) selects type 1. The two constructors differ
     * only in parameter order, so swapping the arguments changes the mode.
     */
    public CleanerDeleteTask(ArrayList arrayList, HostActivity hostActivity, CleanerItemsFragment cleanerItemsFragment) {
        this.type = 1;
        this.deletedFiles = arrayList;
        this.activityRef = hostActivity;
        this.fragment = cleanerItemsFragment;
    }

    @Override
    public final void run() {
        int type = this.type;
        String message = "container";
        HostActivity hostActivity = this.activityRef;
        CleanerItemsFragment cleanerItemsFragment = this.fragment;
        List list = this.deletedFiles;
        switch (type) {
            case 0:
                {
                    int init = CleanerItemsFragment.INIT_MARKER;
                    q8.a_2.r(list, "$deletedFiles");
                    q8.a_2.r(cleanerItemsFragment, "this$0");
                    // Paths are gathered in list order into a list presized to the number of
                    // deleted files.
                    ArrayList paths = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        paths.add(((FileItem) it.next()).path);
                    }
                    // In this mode the scan uses hostActivity directly, without checking its type.
                    MediaFileUtils.scanMediaFiles(hostActivity, paths);
                    // Removal comes after the scan call and before the view model refresh, and
                    // uses the adapter's selectedPositions together with the deleted list.
                    cleanerItemsFragment.removeDeletedFiles(cleanerItemsFragment.getAdapter().selectedPositions, list);
                    app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
                    Object[] args = new Object[0];
                    logger.getClass();
                    app.logging.Logger2.logDebug(args);
                    // In this mode the refresh comes before the container is hidden; mode 1 does
                    // these in the opposite order.
                    cleanerItemsFragment.getCleanerViewModel().refresh();
                    RecentFilesBinding recentFilesBinding = cleanerItemsFragment.binding;
                    if (recentFilesBinding == null) {
                        q8.a_2.w0("binding");
                        throw null;
                    }
                    View container = (ConstraintLayout) recentFilesBinding.fragmentHost.root;
                    q8.a_2.q(container, message);
                    // 8 is View.GONE, which removes the container from the layout.
                    container.setVisibility(8);
                    return;
                }
            default:
                {
                    int init = CleanerItemsFragment.INIT_MARKER;
                    q8.a_2.r(list, "$deletedFiles");
                    q8.a_2.r(cleanerItemsFragment, "this$0");
                    app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
                    list.size();
                    Object[] args = new Object[0];
                    logger.getClass();
                    app.logging.Logger2.logDebug(args);
                    // The rescan is skipped when the host is not a CleanerItemsActivity, but
                    // removal, index rebuild and refresh still run.
                    CleanerItemsActivity cleanerItemsActivity = hostActivity instanceof CleanerItemsActivity ? (CleanerItemsActivity) hostActivity : null;
                    if (cleanerItemsActivity != null) {
                        ArrayList paths = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            paths.add(((FileItem) it2.next()).path);
                        }
                        MediaFileUtils.scanMediaFiles(cleanerItemsActivity, paths);
                    }
                    cleanerItemsFragment.removeDeletedFiles(cleanerItemsFragment.getAdapter().selectedPositions, list);
                    // The adapter index is rebuilt only in this mode, directly after the deleted
                    // items are removed.
                    cleanerItemsFragment.getAdapter().rebuildIndex();
                    RecentFilesBinding recentFilesBinding2 = cleanerItemsFragment.binding;
                    if (recentFilesBinding2 == null) {
                        q8.a_2.w0("binding");
                        throw null;
                    }
                    View container = (ConstraintLayout) recentFilesBinding2.fragmentHost.root;
                    q8.a_2.q(container, message);
                    container.setVisibility(8);
                    // In this mode the view model refresh is the last step, after the container is
                    // hidden.
                    cleanerItemsFragment.getCleanerViewModel().refresh();
                    return;
                }
        }
    }
}
