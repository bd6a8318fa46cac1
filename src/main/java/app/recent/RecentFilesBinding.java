/*
 * Holds a screen's views so code such as SelectionRunnable can reach them through
 * CleanerItemsFragment.binding. Every field is final and set once by the constructor, which takes
 * the views in an order different from the field order.
 */
package app.recent;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.StoragePermissionMonitor;
import android.widget.FrameLayout;

import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorAppBarLayout;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CrossfadeSubtitleToolbar;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.OverlayToolbar;

public final class RecentFilesBinding {
    public final CoordinatorAppBarLayout appBarLayout;
    public final AppCompatButton actionButton;
    public final FrameLayout contentHolder;
    public final androidx.fragment.app.g fragmentHost;
    public final android.support.v4.media.d mediaBrowser;
    public final ProgressBar progressBar;
    public final EmptyRecyclerView recyclerView;
    /**
     * SelectionRunnable casts this monitor's timer to CheckBox and applies its selection only
     * while that box is checked.
     */
    public final StoragePermissionMonitor selectionBar;
    public final Toolbar subtitleToolbar;
    public final Toolbar toolbar;

    public RecentFilesBinding(ConstraintLayout constraintLayout, ProgressBar progressBar2, EmptyRecyclerView emptyRecyclerView, CoordinatorAppBarLayout coordinatorAppBarLayout, CrossfadeSubtitleToolbar crossfadeSubtitleToolbar, OverlayToolbar overlayToolbar, AppCompatButton appCompatButton, androidx.fragment.app.g fragmentHost2, FrameLayout frameLayout, StoragePermissionMonitor snackbarDimLayout, android.support.v4.media.d browseFrame) {
        this.progressBar = progressBar2;
        this.recyclerView = emptyRecyclerView;
        this.appBarLayout = coordinatorAppBarLayout;
        // toolbar holds the CrossfadeSubtitleToolbar argument; subtitleToolbar below holds the
        // OverlayToolbar.
        this.toolbar = crossfadeSubtitleToolbar;
        this.subtitleToolbar = overlayToolbar;
        this.actionButton = appCompatButton;
        this.fragmentHost = fragmentHost2;
        this.contentHolder = frameLayout;
        // selectionBar is filled from the parameter named snackbarDimLayout.
        this.selectionBar = snackbarDimLayout;
        this.mediaBrowser = browseFrame;
    }
}
