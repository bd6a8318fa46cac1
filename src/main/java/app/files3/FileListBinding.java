/*
 * Holds the views of one inflated file-list layout. The constructor stores each of the twenty
 * views it is given, then fills eight more fields: seven point at some of those same views, and
 * one points at a view held inside progressBarView. Both names of a view therefore reach one
 * instance, and a change made through either name shows in both.
 */
package app.files3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.fragment.app.g;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.BottomBarLayout;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.BreadcrumbLayout;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorAppBarLayout;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CrossfadeSubtitleToolbar;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.OverlayToolbar;

/**
 * The views of fragment_files_list (FileListFragment2), bound by its onCreateView. The helpers
 * name some of them otherwise: loadingView is progress, emptyHint is errorText, noItemsView is
 * emptyView, statusView and mainContent are addMoreHome, previewLayout is btnNext (the paste bar),
 * progressView is the operation overlay (progressBarView.b).
 */
public final class FileListBinding {
    /**
     * The layout's outermost frame, also handed out by getRoot.
     */
    public final FrameLayout rootView;
    public final CoordinatorAppBarLayout appBarLayout;
    public final CrossfadeSubtitleToolbar toolbar;
    public final OverlayToolbar overlayToolbar;
    public final BreadcrumbLayout breadcrumbLayout;
    /**
     * Also reachable as loadingView, so visibility set through either name is the same view's
     * state.
     */
    public final ProgressBar progress;
    /**
     * emptyHint names this same text view, typed only as View, so text must be set through
     * errorText.
     */
    public final TextView errorText;
    /**
     * noItemsView names this same layout, typed only as View.
     */
    public final LinearLayout emptyView;
    public final BottomBarLayout bottomBarLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    /**
     * Read in the constructor for its b field, so it must not be null.
     */
    public final g progressBarView;
    public final FastScroller fastScroll;
    /**
     * Three names share this button: previewLayout and storageChooser are the same object, so
     * hiding it under one name hides it under all.
     */
    public final AppCompatButton btnNext;
    public final RelativeLayout addFolderHolder;
    public final ConstraintLayout doneAnimationViewMain;
    public final LottieAnimationView doneAnimationView;
    public final TextView completeText;
    /**
     * statusView and mainContent both refer to this button, so code using either name acts on it.
     */
    public final ExtendedFloatingActionButton addMoreHome;
    public final ConstraintLayout loadingAnimSecureData;
    public final View loadingView;
    public final View emptyHint;
    public final View noItemsView;
    public final View statusView;
    public final View mainContent;
    public final View previewLayout;
    public final View progressView;
    /** btnNext, the paste button (copy or move here), which a storage choice hides. */
    public final View storageChooser;

    /**
     * Stores the views as given, with no checks; progressBarView is the only one dereferenced
     * here.
     */
    public FileListBinding(FrameLayout rootView, CoordinatorAppBarLayout appBarLayout, CrossfadeSubtitleToolbar toolbar,
            OverlayToolbar overlayToolbar, BreadcrumbLayout breadcrumbLayout, ProgressBar progress, TextView errorText,
            LinearLayout emptyView, BottomBarLayout bottomBarLayout, SwipeRefreshLayout swipeRefreshLayout,
            RecyclerView recyclerView, g progressBarView, FastScroller fastScroll, AppCompatButton btnNext,
            RelativeLayout addFolderHolder, ConstraintLayout doneAnimationViewMain, LottieAnimationView doneAnimationView,
            TextView completeText, ExtendedFloatingActionButton addMoreHome, ConstraintLayout loadingAnimSecureData) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.overlayToolbar = overlayToolbar;
        this.breadcrumbLayout = breadcrumbLayout;
        this.progress = progress;
        this.errorText = errorText;
        this.emptyView = emptyView;
        this.bottomBarLayout = bottomBarLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.progressBarView = progressBarView;
        this.fastScroll = fastScroll;
        this.btnNext = btnNext;
        this.addFolderHolder = addFolderHolder;
        this.doneAnimationViewMain = doneAnimationViewMain;
        this.doneAnimationView = doneAnimationView;
        this.completeText = completeText;
        this.addMoreHome = addMoreHome;
        this.loadingAnimSecureData = loadingAnimSecureData;
        // The aliases are final and set once, so they keep pointing at these objects for the
        // binding's whole life.
        this.loadingView = progress;
        this.emptyHint = errorText;
        this.noItemsView = emptyView;
        this.statusView = addMoreHome;
        this.mainContent = addMoreHome;
        this.previewLayout = btnNext;
        // Takes the view b holds at this moment; the field keeps that view even if b later refers
        // to another.
        this.progressView = progressBarView.b;
        this.storageChooser = btnNext;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
