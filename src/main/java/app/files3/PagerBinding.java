/*
 * Holds the views of one inflated layout as final fields, each set once in the constructor and
 * never changed. Many fields are second names for a view already stored under another field, so
 * code using either name reaches the same object. getRoot hands back the top FrameLayout. Nothing
 * here inflates the layout or looks up views by id; the caller passes every view in.
 */
package app.files3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.google.android.material.tabs.TabLayout;

import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView;
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.SmartViewPager;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorAppBarLayout;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CrossfadeSubtitleToolbar;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.OverlayToolbar;

/**
 * The views of fragment_storage_data (StorageDataFragment), bound by its onCreateView. The
 * helpers name some of them otherwise: loadingView and progressView are progress, swipeRefresh is
 * swipeRefreshLayout, tabLayout is tabs, selectionBar is bottomBarLayout.
 */
public final class PagerBinding {
    /**
     * Top of the bound layout, the one getRoot returns.
     */
    public final FrameLayout rootView;
    public final ProgressBar progress;
    public final TextView errorText;
    public final LinearLayout emptyView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final EmptyRecyclerView recyclerView;
    public final TabLayout tabs;
    public final View bottomBarLayout;
    public final CoordinatorAppBarLayout appBarLayout;
    public final CrossfadeSubtitleToolbar toolbar;
    public final OverlayToolbar overlayToolbar;
    public final SmartViewPager viewPager;
    public final EmptyRecyclerView recyclerViewOthers;
    /**
     * Its type is kept as declared; the two fields below and progressBarView all hold this one
     * object.
     */
    public final g progressBarView;
    public final ConstraintLayout constraintProgressHome;
    public final AppCompatButton btnNext;
    public final FastScroller fastScroller;
    public final ConstraintLayout loadingAnimSecureData;
    public final ConstraintLayout doneAnimationViewMain;
    /**
     * From here down, each field repeats a view stored above rather than taking a parameter of its
     * own. Changing visibility or state through one name therefore changes it through the other.
     */
    public final View loadingView;
    public final View progressView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TabLayout tabLayout;
    public final View selectionBar;
    /** doneAnimationViewMain, the view FileListTask hides once the done animation ends. */
    public final View overlayView;
    /** progressBarView (the deletion overlay), under the names DeleteFilesTask and ActivityAction use. */
    public final g emptyState;
    /**
     * A third name for progressBarView, alongside emptyState.
     */
    public final g content;
    /** emptyView and recyclerView under the names FileListObserver2 uses. */
    public final View placeholderView;
    public final EmptyRecyclerView fileList;

    /**
     * Takes each distinct view once. Because the alias fields get no parameters, a caller cannot
     * point an alias at a view different from its source field.
     */
    public PagerBinding(FrameLayout rootView, ProgressBar progress, TextView errorText, LinearLayout emptyView,
            SwipeRefreshLayout swipeRefreshLayout, EmptyRecyclerView recyclerView, TabLayout tabs,
            View bottomBarLayout, CoordinatorAppBarLayout appBarLayout, CrossfadeSubtitleToolbar toolbar,
            OverlayToolbar overlayToolbar, SmartViewPager viewPager, EmptyRecyclerView recyclerViewOthers,
            g progressBarView, ConstraintLayout constraintProgressHome, AppCompatButton btnNext, FastScroller fastScroller,
            ConstraintLayout loadingAnimSecureData, ConstraintLayout doneAnimationViewMain) {
        this.rootView = rootView;
        this.progress = progress;
        this.errorText = errorText;
        this.emptyView = emptyView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.tabs = tabs;
        this.bottomBarLayout = bottomBarLayout;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.overlayToolbar = overlayToolbar;
        this.viewPager = viewPager;
        this.recyclerViewOthers = recyclerViewOthers;
        this.progressBarView = progressBarView;
        this.constraintProgressHome = constraintProgressHome;
        this.btnNext = btnNext;
        this.fastScroller = fastScroller;
        this.loadingAnimSecureData = loadingAnimSecureData;
        this.doneAnimationViewMain = doneAnimationViewMain;
        // Both names point to the same ProgressBar, so hiding the view through either name hides
        // it for both.
        this.loadingView = progress;
        this.progressView = progress;
        this.swipeRefresh = swipeRefreshLayout;
        this.tabLayout = tabs;
        this.selectionBar = bottomBarLayout;
        // The same doneAnimationViewMain instance, typed only as View, so callers through this
        // name see just View methods.
        this.overlayView = doneAnimationViewMain;
        // emptyState and content both receive progressBarView, so neither can be set on its own.
        this.emptyState = progressBarView;
        this.content = progressBarView;
        this.placeholderView = emptyView;
        this.fileList = recyclerView;
    }

    /**
     * Returns rootView, the FrameLayout passed first to the constructor.
     */
    public FrameLayout getRoot() {
        return rootView;
    }
}
