/*
 * Handles three more clicks on CleanerItemsFragment, with type picking the branch. Type 0 hides
 * the media browser panel and shows the list and progress bar, and type 1 runs the fragment's back
 * handling. Any other type passes the results of the stored FileOperationContext to
 * onFilesStarted.
 */
package app.recent;

import android.view.View;

import app.fileitem.FileOperationContext;

import java.util.ArrayList;

public final class CleanerClickListener implements View.OnClickListener {
    public final int type;
    public final CleanerItemsFragment fragment;

    public CleanerClickListener(CleanerItemsFragment cleanerItemsFragment, int type) {
        this.type = type;
        this.fragment = cleanerItemsFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        CleanerItemsFragment cleanerItemsFragment = fragment;
        switch (type) {
            case 0:
                {
                    int init = CleanerItemsFragment.INIT_MARKER;
                    q8.a_2.r(cleanerItemsFragment, "this$0");
                    RecentFilesBinding recentFilesBinding = cleanerItemsFragment.binding;
                    // The binding is checked for null again before each use, and goes to q8.a_2.w0
                    // when it is missing.
                    if (recentFilesBinding == null) {
                        q8.a_2.w0("binding");
                        throw null;
                    }
                    View root = recentFilesBinding.mediaBrowser.b();
                    q8.a_2.q(root, "binding.compressionDesLayout.root");
                    // Visibility 8 is View.GONE, so the panel takes no space; the 0 used below is
                    // View.VISIBLE.
                    root.setVisibility(8);
                    RecentFilesBinding recentFilesBinding2 = cleanerItemsFragment.binding;
                    if (recentFilesBinding2 == null) {
                        q8.a_2.w0("binding");
                        throw null;
                    }
                    recentFilesBinding2.recyclerView.setVisibility(0);
                    RecentFilesBinding recentFilesBinding3 = cleanerItemsFragment.binding;
                    if (recentFilesBinding3 == null) {
                        q8.a_2.w0("binding");
                        throw null;
                    }
                    recentFilesBinding3.progressBar.setVisibility(0);
                    return;
                }
            case 1:
                {
                    int init = CleanerItemsFragment.INIT_MARKER;
                    q8.a_2.r(cleanerItemsFragment, "this$0");
                    // handleBack runs only while the fragment is attached to its activity, so a
                    // click after detaching is ignored.
                    if (cleanerItemsFragment.isAdded()) {
                        cleanerItemsFragment.handleBack();
                    }
                    return;
                }
            default:
                {
                    int init = CleanerItemsFragment.INIT_MARKER;
                    q8.a_2.r(cleanerItemsFragment, "this$0");
                    FileOperationContext fileOperationContext = cleanerItemsFragment.selectionTracker;
                    // selectionTracker is set by the selection branch of
                    // CleanerActionClickListener. With no tracker, or a tracker with no results,
                    // the click does nothing; otherwise onFilesStarted is called with null as its
                    // second argument.
                    if (fileOperationContext != null) {
                        ArrayList results = fileOperationContext.results;
                        if (results != null) {
                            cleanerItemsFragment.onFilesStarted(results, null);
                        }
                    }
                    return;
                }
        }
    }
}
