/*
 * Holds the views of a list viewer screen with a toolbar, fast scroller, animation overlay and
 * several icons, all passed in already found. The constructor stores each argument under a
 * positional name and then points eight more fields at those same objects, so several names reach
 * one view.
 */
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

public final class ViewerBinding {
  public final ConstraintLayout rootLayout;

  public final LinearLayout linearLayout;

  public final FastScroller fastScroller;

  public final g fragmentView;

  public final LottieAnimationView lottieView;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final ImageView iconView;

  public final RecyclerView listView;

  public final TextView titleText;

  public final ProgressBar progressBar;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final TextView subtitleText;

  public final ConstraintLayout footerLayout;

  public final MaterialToolbar toolbar;

  /** contentLayout and headerLayout under the ids the secure-files loader reads them by. */
  public final ConstraintLayout idLoadingAnimSecureData;

  public final ConstraintLayout idDoneAnimationViewMain;

  /** The same views under the names the secure-data screen's helpers read them by. */
  public final ConstraintLayout mainLayout;

  public final LinearLayout emptyView;

  public final g idConstraintDeletions;

  public final g deletions;

  public final LottieAnimationView doneAnimation;

  public final ConstraintLayout workingView;

  /**
   * Starts with the five ImageViews and then mixes types. Swapping two same-typed arguments, such
   * as iconOne and iconTwo or titleText and subtitleText, compiles and binds the wrong fields.
   */
  public ViewerBinding(ImageView iconView, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      ImageView iconFour, LinearLayout linearLayout, ProgressBar progressBar, TextView titleText,
      TextView subtitleText, ConstraintLayout rootLayout, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout, g fragmentView,
      RecyclerView listView, LottieAnimationView lottieView, FastScroller fastScroller,
      MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.linearLayout = linearLayout;
    this.fastScroller = fastScroller;
    this.fragmentView = fragmentView;
    this.lottieView = lottieView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.listView = listView;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.subtitleText = subtitleText;
    this.footerLayout = footerLayout;
    this.toolbar = toolbar;
    // contentLayout ends up under three names: contentLayout, idLoadingAnimSecureData and
    // workingView. Code that shows it as a loading view and code that treats it as the working
    // view therefore act on the same object.
    this.idLoadingAnimSecureData = contentLayout;
    this.idDoneAnimationViewMain = headerLayout;
    this.mainLayout = rootLayout;
    this.emptyView = linearLayout;
    // fragmentView is also reachable as idConstraintDeletions and deletions, so a change made
    // through any of the three is seen through all.
    this.idConstraintDeletions = fragmentView;
    this.deletions = fragmentView;
    this.doneAnimation = lottieView;
    this.workingView = contentLayout;
  }
}
