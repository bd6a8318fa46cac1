package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the preview screen's views. Every field is final and set once.
 */
public final class PreviewBinding {
  public final ConstraintLayout rootLayout;

  public final LinearLayout linearLayout;

  public final FastScroller fastScroller;

  public final g fragmentView;

  public final LottieAnimationView lottieView;

  public final ConstraintLayout headerLayout;

  public final ImageView iconView;

  public final RecyclerView recyclerView;

  public final ConstraintLayout contentLayout;

  public final ProgressBar progressBar;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final TextView titleText;

  public final ConstraintLayout footerLayout;

  public final MaterialToolbar toolbar;

  /** The loading overlay (R.id.loadingAnim), the same view as contentLayout. */
  public final ConstraintLayout loadingAnim;

  /** The empty-list view (R.id.emptyView), the same view as linearLayout. */
  public final LinearLayout emptyView;

  /** The more-menu icon (R.id.idMoreMenu), the same view as iconView. */
  public final ImageView idMoreMenu;

  /** The deletion-progress overlay (R.id.idConstraintDeletions), the same binding as fragmentView. */
  public final g idConstraintDeletions;
  /** The same view as idConstraintDeletions, under the name ProgressUpdateTask uses. */
  public final g deletions;

  /** The done overlay (R.id.idDoneAnimationViewMain), the same view as headerLayout. */
  public final ConstraintLayout idDoneAnimationViewMain;

  /** The done animation (R.id.idDoneAnimationView), the same view as lottieView. */
  public final LottieAnimationView doneAnimation;

  /**
   * Parameters are grouped by type, not in field order: the images lead and rootLayout is ninth.
   * Five ImageViews and four ConstraintLayouts share types, so a swap within either group compiles
   * and silently binds the wrong view.
   */
  public PreviewBinding(ImageView iconView, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      ImageView iconFour, LinearLayout linearLayout, ProgressBar progressBar, TextView titleText,
      ConstraintLayout rootLayout, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout, g fragmentView,
      RecyclerView recyclerView, LottieAnimationView lottieView, FastScroller fastScroller,
      MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.linearLayout = linearLayout;
    this.fastScroller = fastScroller;
    this.fragmentView = fragmentView;
    this.lottieView = lottieView;
    this.headerLayout = headerLayout;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.toolbar = toolbar;
    this.loadingAnim = contentLayout;
    this.emptyView = linearLayout;
    this.idMoreMenu = iconView;
    this.idConstraintDeletions = fragmentView;
    this.deletions = fragmentView;
    this.idDoneAnimationViewMain = headerLayout;
    this.doneAnimation = lottieView;
  }
}
