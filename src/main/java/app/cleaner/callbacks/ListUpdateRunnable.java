/*
 * Runnable that shows a freshly loaded file list on either the downloads/audios screen or a media
 * list fragment. The constructor used fixes the type: the one taking a DownloadsAudiosActivity
 * gives type 0, the one taking a MediaListFragment gives type 1, and run casts owner to match.
 * Both paths submit files to the adapter's differ, hide the loading view, and show the empty view
 * only when files is empty.
 */
package app.cleaner.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import app.files3.MediaListFragment;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;

public final class ListUpdateRunnable implements Runnable {
    public final int type;

    /**
     * Only the size of this list is read in run; files is the list that gets displayed.
     */
    public final ArrayList loadedFiles;

    /**
     * Honoured only by type 1, which submits null to the differ before submitting files; type 0
     * ignores it.
     */
    public final boolean clearFirst;

    /**
     * Holds a DownloadsAudiosActivity for type 0 or a MediaListFragment for type 1. run casts it
     * without a check, so type and owner must match, and the two constructors keep them paired.
     */
    public final Object owner;

    public final ArrayList files;

    public ListUpdateRunnable(ArrayList arrayList, boolean z, ArrayList arrayList2, DownloadsAudiosActivity downloadsAudiosActivity) {
        this.type = 0;
        this.loadedFiles = arrayList;
        this.clearFirst = z;
        this.files = arrayList2;
        this.owner = downloadsAudiosActivity;
    }

    @Override
    public final void run() {
        ImagesVideosActivity imagesVideosActivity = null;
        // 8 is View.GONE; it becomes 0 (VISIBLE) only for an empty list, so 0 files shows the
        // empty view and 3 files hides it.
        int i = 8;
        switch (this.type) {
            case 0:
                DownloadsAudiosActivity downloadsAudiosActivity = (DownloadsAudiosActivity) this.owner;
                ArrayList arrayList = this.loadedFiles;
                ArrayList arrayList2 = this.files;
                app.logging.Logger2 logger2 = app.logging.Loggers.defaultLogger;
                arrayList.size();
                arrayList2.size();
                Object[] logArgs = new Object[0];
                logger2.getClass();
                app.logging.Logger2.logDebug(logArgs);
                int i2 = DownloadsAudiosActivity.ZERO;
                downloadsAudiosActivity.getAdapter().differ.submitList(arrayList2, null);
                View loadingView = downloadsAudiosActivity.getBinding().loadingData;
                q8.a_2.q(loadingView, "binding.loadingData");
                loadingView.setVisibility(8);
                View emptyView = downloadsAudiosActivity.getBinding().emptyView;
                q8.a_2.q(emptyView, "binding.emptyView");
                if (arrayList2.isEmpty()) {
                    i = 0;
                }
                emptyView.setVisibility(i);
                app.logging.Logger2.logDebug();
                return;
            default:
                MediaListFragment mediaListFragment = (MediaListFragment) this.owner;
                ArrayList arrayList3 = this.loadedFiles;
                ArrayList arrayList4 = this.files;
                app.logging.Logger2 logger22 = app.logging.Loggers.defaultLogger;
                arrayList3.size();
                Object[] logArgs2 = new Object[0];
                logger22.getClass();
                app.logging.Logger2.logDebug(logArgs2);
                if (this.clearFirst) {
                    mediaListFragment.getAdapter().differ.submitList(null, null);
                }
                mediaListFragment.getAdapter().differ.submitList(arrayList4, null);
                if (arrayList4.isEmpty()) {
                    // getActivity() can return null or a different activity; in either case the
                    // menu group is left as it is.
                    FragmentActivity activity = mediaListFragment.getActivity();
                    if (activity instanceof ImagesVideosActivity) {
                        imagesVideosActivity = (ImagesVideosActivity) activity;
                    }
                    if (imagesVideosActivity != null) {
                        imagesVideosActivity.setMoreMenuVisible("groupItems All Items", false);
                    }
                }
                View invisibleView = mediaListFragment.getBinding().idInvisibleLay;
                q8.a_2.q(invisibleView, "binding.idInvisibleLay");
                invisibleView.setVisibility(8);
                View loadingView2 = mediaListFragment.getBinding().loadingData;
                q8.a_2.q(loadingView2, "binding.loadingData");
                loadingView2.setVisibility(8);
                View emptyView2 = mediaListFragment.getBinding().emptyView;
                q8.a_2.q(emptyView2, "binding.emptyView");
                if (arrayList4.isEmpty()) {
                    i = 0;
                }
                emptyView2.setVisibility(i);
                app.logging.Logger2.logDebug();
                return;
        }
    }

    /**
     * The parameter order differs from the first constructor (fragment before files); the overload
     * is chosen by argument types.
     */
    public ListUpdateRunnable(ArrayList arrayList, boolean z, MediaListFragment mediaListFragment, ArrayList arrayList2) {
        this.type = 1;
        this.loadedFiles = arrayList;
        this.clearFirst = z;
        this.owner = mediaListFragment;
        this.files = arrayList2;
    }
}
