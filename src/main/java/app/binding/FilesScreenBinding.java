/*
 * Holds, as final public fields, the views of a file list screen with a swipe-to-refresh wrapper,
 * fast scroller, empty text and progress bar. The class has no inflate method, so whoever creates
 * it must find each view and pass it to the constructor.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.futuremind.recyclerviewfastscroll.FastScroller;

public final class FilesScreenBinding {
  public final ConstraintLayout rootLayout;

  public final LinearLayout contentLayout;

  public final FastScroller fastScroller;

  public final TextView titleText;

  public final TextView emptyText;

  public final g fragmentView;

  public final FrameLayout frameContainer;

  public final RecyclerView recyclerView;

  public final ProgressBar progressBar;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Stores the ten arguments unchanged and checks none of them for null. titleText and emptyText
   * are both TextView, so swapping them compiles silently.
   */
  public FilesScreenBinding(ConstraintLayout rootLayout, LinearLayout contentLayout, FastScroller fastScroller,
      TextView titleText, TextView emptyText, g fragmentView, FrameLayout frameContainer,
      RecyclerView recyclerView, ProgressBar progressBar, SwipeRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.fastScroller = fastScroller;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.fragmentView = fragmentView;
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
  }
}
