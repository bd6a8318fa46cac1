package app.files3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.BottomBarLayout;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorAppBarLayout;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CrossfadeSubtitleToolbar;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.OverlayToolbar;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.PersistentBarLayout;

/**
 * Views of the search page (fragment_search_data), as SearchFragment finds them: the persistent
 * bar, the progress, error and empty views, the refreshable list, the bottom bar and navigation,
 * the app bar and the two toolbars.
 */
public final class FragmentBinding implements ViewBinding {
  public final FrameLayout root;

  public final PersistentBarLayout persistentBarLayout;

  public final ProgressBar progress;

  public final TextView errorText;

  public final LinearLayout emptyView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final RecyclerView recyclerView;

  public final BottomBarLayout bottomBarLayout;

  public final BottomNavigationView bottomNavigation;

  public final CoordinatorAppBarLayout appBarLayout;

  public final CrossfadeSubtitleToolbar toolbar;

  public final OverlayToolbar overlayToolbar;

  /** The same view as progress, under the name some callers use. */
  public final ProgressBar _progress;

  /** The same view as progress, under the name some callers use. */
  public final ProgressBar loadingView;

  /** The same view as swipeRefreshLayout, under the name some callers use. */
  public final SwipeRefreshLayout swipeRefresh;

  /** The same view as recyclerView: the search results, as the query listener names them. */
  public final RecyclerView resultsView;

  /** The same view as bottomNavigation: the results' actions, which an empty query disables. */
  public final BottomNavigationView actionButton;

  public FragmentBinding(FrameLayout root, PersistentBarLayout persistentBarLayout, ProgressBar progress, TextView errorText, LinearLayout emptyView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, BottomBarLayout bottomBarLayout, BottomNavigationView bottomNavigation, CoordinatorAppBarLayout appBarLayout, CrossfadeSubtitleToolbar toolbar, OverlayToolbar overlayToolbar) {
    this.root = root;
    this.persistentBarLayout = persistentBarLayout;
    this.progress = progress;
    this.errorText = errorText;
    this.emptyView = emptyView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.bottomBarLayout = bottomBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.overlayToolbar = overlayToolbar;
    this._progress = progress;
    this.loadingView = progress;
    this.swipeRefresh = swipeRefreshLayout;
    this.resultsView = recyclerView;
    this.actionButton = bottomNavigation;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
