/*
 * Bundles the views of the file-list screen into one immutable holder, so the fragment and its
 * helpers reach them through fragment.binding. The constructor copies each view into a final field
 * once, and no field is reassigned later. The helpers in this package read the delete button, the
 * progress overlay holder and the view pager.
 */
package app.filelist2;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.g;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView;
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.SmartViewPager;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorAppBarLayout;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CrossfadeSubtitleToolbar;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.OverlayToolbar;

public final class FileListBinding {

    /**
     * FileListObserver case 1 sets its label and visibility from the current selection, and
     * FileListUiRunnable action 0 hides it.
     */
    public final AppCompatButton deleteButton;
    public final EmptyRecyclerView emptyRecyclerView;
    public final CoordinatorAppBarLayout appBarLayout;
    public final EmptyRecyclerView recyclerView;
    public final Toolbar toolbar;
    /**
     * FileListUiRunnable casts this holder's b field to a ConstraintLayout and toggles its
     * visibility to show or hide progress.
     */
    public final g progressBarView;
    public final ProgressBar progressBar;
    public final Toolbar selectionToolbar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TabLayout tabLayout;
    public final SmartViewPager viewPager;

    /**
     * The parameters come in a different order from the fields. Two parameters share the
     * EmptyRecyclerView type, so passing them in swapped positions still compiles. The two
     * toolbars arrive as their concrete subclasses but are stored as plain Toolbar.
     */
    public FileListBinding(FrameLayout frameLayout, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout, EmptyRecyclerView recyclerView, TabLayout tabLayout, CoordinatorAppBarLayout appBarLayout, CrossfadeSubtitleToolbar toolbar, OverlayToolbar selectionToolbar, SmartViewPager viewPager, EmptyRecyclerView emptyRecyclerView, AppCompatButton deleteButton, g progressBarView) {
        this.progressBar = progressBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.selectionToolbar = selectionToolbar;
        this.viewPager = viewPager;
        this.emptyRecyclerView = emptyRecyclerView;
        this.deleteButton = deleteButton;
        this.progressBarView = progressBarView;
    }

}
