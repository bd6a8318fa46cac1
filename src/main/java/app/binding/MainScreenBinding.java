/*
 * Holds the views of a tabbed main screen: a TabLayout with a ViewPager2, a toolbar, an action
 * button, two frames, an animation overlay and several icons and layouts. Each constructor
 * argument goes to the field of the same name, with no aliases, lookups or null checks. The class
 * only carries references that its creator has already found.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class MainScreenBinding {
  public final ConstraintLayout rootLayout;

  public final FrameLayout frameA;

  public final FrameLayout frameB;

  public final TabLayout tabs;

  public final AppCompatButton actionButton;

  public final ConstraintLayout headerLayout;

  public final g fragmentView;

  public final LottieAnimationView lottieView;

  public final ConstraintLayout emptyLayout;

  public final ConstraintLayout listLayout;

  public final RelativeLayout overlayLayout;

  public final MaterialToolbar toolbar;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ConstraintLayout bottomLayout;

  public final ImageView iconFour;

  public final TextView titleText;

  public final ViewPager2 viewPager;

  /**
   * Takes 19 views, many of them sharing a type: four ImageView icons, five ConstraintLayouts and
   * two FrameLayouts. Only the caller keeps the order right; swapping iconOne and iconTwo, for
   * example, compiles and binds each to the other's field.
   */
  public MainScreenBinding(ConstraintLayout rootLayout, FrameLayout frameA, FrameLayout frameB, TabLayout tabs,
      AppCompatButton actionButton, ConstraintLayout headerLayout, g fragmentView,
      LottieAnimationView lottieView, ConstraintLayout emptyLayout, ConstraintLayout listLayout,
      RelativeLayout overlayLayout, MaterialToolbar toolbar, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, ConstraintLayout bottomLayout, ImageView iconFour, TextView titleText,
      ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.frameA = frameA;
    this.frameB = frameB;
    this.tabs = tabs;
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.fragmentView = fragmentView;
    this.lottieView = lottieView;
    this.emptyLayout = emptyLayout;
    this.listLayout = listLayout;
    this.overlayLayout = overlayLayout;
    this.toolbar = toolbar;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.bottomLayout = bottomLayout;
    this.iconFour = iconFour;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
