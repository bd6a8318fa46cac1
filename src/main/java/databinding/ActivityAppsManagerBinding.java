/*
 * Binds the views of the apps manager screen. inflate loads activity_apps_manager, bind looks up
 * each id in a fixed order and throws on the first one absent, and the constructor stores each
 * view plus five second names. Only the deletion overlay takes an extra step: it is found as a
 * plain view and handed to g.a. Every field is final, so after construction the binding cannot
 * change and the second names stay tied to the views they copy.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import bls.filesmanager.easy.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the apps manager (activity_apps_manager), found by the ids AppsManagerBinder looks up:
 * the ad frames, the tabs and pager, the uninstall button, the deletion overlay, the loading and
 * done animations, the toolbar and the selection bar.
 */
public final class ActivityAppsManagerBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts rootView to ConstraintLayout only after all lookups have
   * succeeded, so a different root type fails there with a ClassCastException.
   */
  public final ConstraintLayout root;

  public final FrameLayout adNative;

  public final FrameLayout adNativePlaceHolder;

  public final TabLayout idAllAppsTabs;

  /**
   * Found under the id idBtnUninstall.
   */
  public final AppCompatButton actionButton;

  public final ConstraintLayout idConstraintBtn;

  /**
   * Holds what g.a returned for the idConstraintDeletions view, not that view itself.
   */
  public final g idConstraintDeletions;

  /**
   * Found under the id idDoneAnimationView.
   */
  public final LottieAnimationView lottieView;

  public final ConstraintLayout idDoneAnimationViewMain;

  public final ConstraintLayout idLoadingAnimSecureData;

  public final RelativeLayout idRelativeLayoutAd;

  public final MaterialToolbar toolbar;

  public final ImageView selectionDeleteMenu;

  public final ImageView selectionMoreMenu;

  public final ImageView selectionShareMenu;

  public final ConstraintLayout selectionTBAllApps;

  /**
   * Found under selectionTBCancelSelection; titleText comes from selectionTBItemCount.
   */
  public final ImageView iconFour;

  public final TextView titleText;

  public final ViewPager2 viewPager;

  /** The same view as viewPager, under the name some callers use. */
  public final ViewPager2 pager;

  /** The same view as adNativePlaceHolder, under the name some callers use. */
  public final FrameLayout frameB;

  /** The same view as idRelativeLayoutAd, under the name some callers use. */
  public final RelativeLayout overlayLayout;

  /** The same view as toolbar, under the name some callers use. */
  public final MaterialToolbar mainToolbar;

  /** The same view as idConstraintDeletions, under the name some callers use. */
  public final g progressLayout;

  /**
   * Parameters follow bind's lookup order and are stored without checks, so bind is what keeps
   * them non-null.
   */
  public ActivityAppsManagerBinding(ConstraintLayout root, FrameLayout adNative, FrameLayout adNativePlaceHolder, TabLayout idAllAppsTabs, AppCompatButton actionButton, ConstraintLayout idConstraintBtn, g idConstraintDeletions, LottieAnimationView lottieView, ConstraintLayout idDoneAnimationViewMain, ConstraintLayout idLoadingAnimSecureData, RelativeLayout idRelativeLayoutAd, MaterialToolbar toolbar, ImageView selectionDeleteMenu, ImageView selectionMoreMenu, ImageView selectionShareMenu, ConstraintLayout selectionTBAllApps, ImageView iconFour, TextView titleText, ViewPager2 viewPager) {
    this.root = root;
    this.adNative = adNative;
    this.adNativePlaceHolder = adNativePlaceHolder;
    this.idAllAppsTabs = idAllAppsTabs;
    this.actionButton = actionButton;
    this.idConstraintBtn = idConstraintBtn;
    this.idConstraintDeletions = idConstraintDeletions;
    this.lottieView = lottieView;
    this.idDoneAnimationViewMain = idDoneAnimationViewMain;
    this.idLoadingAnimSecureData = idLoadingAnimSecureData;
    this.idRelativeLayoutAd = idRelativeLayoutAd;
    this.toolbar = toolbar;
    this.selectionDeleteMenu = selectionDeleteMenu;
    this.selectionMoreMenu = selectionMoreMenu;
    this.selectionShareMenu = selectionShareMenu;
    this.selectionTBAllApps = selectionTBAllApps;
    this.iconFour = iconFour;
    this.titleText = titleText;
    this.viewPager = viewPager;
    // Set from the same parameters as their first names, so each pair refers to one object. A
    // change made to the view through either name is seen through the other.
    this.pager = viewPager;
    this.frameB = adNativePlaceHolder;
    this.overlayLayout = idRelativeLayoutAd;
    this.mainToolbar = toolbar;
    this.progressLayout = idConstraintDeletions;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere.
   */
  public static ActivityAppsManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAppsManagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_apps_manager, parent, false);
    // When attachToParent is true and parent is null, this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by its id. A missing view throws, naming the first id not found.
   */
  public static ActivityAppsManagerBinding bind(View rootView) {
    // Updated before each lookup, so after a break it still holds the id that failed. For example,
    // a missing idTBAllApps toolbar leaves id equal to R.id.idTBAllApps for the message.
    int id;
    // Breaking out skips the return. The binding is built only when all eighteen lookups succeed.
    missingId: {
      id = R.id.ad_native;
      FrameLayout adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      id = R.id.ad_nativePlaceHolder;
      FrameLayout adNativePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (adNativePlaceHolder == null) {
        break missingId;
      }

      id = R.id.idAllAppsTabs;
      TabLayout idAllAppsTabs = ViewBindings.findChildViewById(rootView, id);
      if (idAllAppsTabs == null) {
        break missingId;
      }

      id = R.id.idBtnUninstall;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.idConstraintBtn;
      ConstraintLayout idConstraintBtn = ViewBindings.findChildViewById(rootView, id);
      if (idConstraintBtn == null) {
        break missingId;
      }

      // Looked up as a plain View and passed to g.a; that result is stored without a null check.
      id = R.id.idConstraintDeletions;
      View idConstraintDeletionsView = ViewBindings.findChildViewById(rootView, id);
      if (idConstraintDeletionsView == null) {
        break missingId;
      }
      g idConstraintDeletions = g.a(idConstraintDeletionsView);

      id = R.id.idDoneAnimationView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.idDoneAnimationViewMain;
      ConstraintLayout idDoneAnimationViewMain = ViewBindings.findChildViewById(rootView, id);
      if (idDoneAnimationViewMain == null) {
        break missingId;
      }

      id = R.id.idLoadingAnimSecureData;
      ConstraintLayout idLoadingAnimSecureData = ViewBindings.findChildViewById(rootView, id);
      if (idLoadingAnimSecureData == null) {
        break missingId;
      }

      id = R.id.idRelativeLayoutAd;
      RelativeLayout idRelativeLayoutAd = ViewBindings.findChildViewById(rootView, id);
      if (idRelativeLayoutAd == null) {
        break missingId;
      }

      id = R.id.idTBAllApps;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The three selection menus keep their ids' names and are found in the order delete, more,
      // share, which is also their constructor order.
      id = R.id.selectionDeleteMenu;
      ImageView selectionDeleteMenu = ViewBindings.findChildViewById(rootView, id);
      if (selectionDeleteMenu == null) {
        break missingId;
      }

      id = R.id.selectionMoreMenu;
      ImageView selectionMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (selectionMoreMenu == null) {
        break missingId;
      }

      id = R.id.selectionShareMenu;
      ImageView selectionShareMenu = ViewBindings.findChildViewById(rootView, id);
      if (selectionShareMenu == null) {
        break missingId;
      }

      id = R.id.selectionTBAllApps;
      ConstraintLayout selectionTBAllApps = ViewBindings.findChildViewById(rootView, id);
      if (selectionTBAllApps == null) {
        break missingId;
      }

      id = R.id.selectionTBCancelSelection;
      ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.selectionTBItemCount;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The argument order must match the constructor. Several neighbours share a type (the
      // ImageViews and the ConstraintLayouts), so a swap would still compile but bind the wrong
      // view.
      return new ActivityAppsManagerBinding((ConstraintLayout) rootView, adNative, adNativePlaceHolder, idAllAppsTabs, actionButton, idConstraintBtn, idConstraintDeletions, lottieView, idDoneAnimationViewMain, idLoadingAnimSecureData, idRelativeLayoutAd, toolbar, selectionDeleteMenu, selectionMoreMenu, selectionShareMenu, selectionTBAllApps, iconFour, titleText, viewPager);
    }
    // getResourceName turns the numeric id into its resource name, in package:type/entry form, for
    // the message.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
