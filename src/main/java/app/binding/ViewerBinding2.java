/*
 * Holds the views of either the trash list or the image viewer page, depending on which of the two
 * constructors builds it. Nothing here inflates or looks up views; each screen finds its own views
 * and passes them in. Every field is final, so each constructor assigns all of them, and root is
 * the only field both fill from an argument. deletions, toggleView and contentLayout point at the
 * same objects as other fields. Code shared by both screens can rely only on root and getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.navbinding.BottomNavBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of two screens that share this binding, each built by its own screen: the trash list
 * (activity_trash_items, TrashItemsActivity) and the image viewer page (image_viewer_fragment,
 * ImageViewerFragment). The fields of the other screen stay null.
 */
public final class ViewerBinding2 implements ViewBinding {
  /**
   * Set by both constructors and returned by getRoot for either screen.
   */
  public final ConstraintLayout root;

  // The trash list.
  public final LinearLayout emptyView;

  public final FastScroller fastScroller;

  /**
   * Null when the binding was built for the image viewer page, as are all the trash-list fields
   * below.
   */
  public final g idConstraintDeletions;
  /** The same view as idConstraintDeletions, under the name ProgressUpdateTask uses. */
  public final g deletions;

  public final ImageView idMoreMenu;

  public final RecyclerView recycler;

  public final ProgressBar progressBar;

  public final ImageView selectionDeleteMenu;

  public final ImageView selectionMoreMenu;

  public final ImageView selectionRestoreMenu;

  public final ImageView selectionTBCancelSelection;

  public final TextView selectionTBItemCount;

  public final ConstraintLayout selectionTBTrashItems;

  /**
   * Last trash-list field. A field added for the trash list needs an argument in the first
   * constructor and an explicit null in the second, since a final field left unassigned does not
   * compile.
   */
  public final MaterialToolbar toolbar;

  // The image viewer page.
  public final ConstraintLayout appBarLayout;

  /** The view a tap on the image shows or hides (MultiCaseCallback from id 21): the app bar. */
  public final android.view.View toggleView;

  /** The page's content root (container), where delayed page work is posted. */
  public final ConstraintLayout contentLayout;

  public final ImageView idBackImageViewer;

  /**
   * A binding of its own, passed in already built; this class does not bind it.
   */
  public final BottomNavBinding idBottomNavInc1;

  public final ConstraintLayout container;

  public final ImageView idDeleteMenuImageViewer;

  public final LottieAnimationView idDoneAnimationView;

  public final ConstraintLayout idDoneAnimationViewMain;

  public final ConstraintLayout idLoadingAnimSecureData;

  public final LottieAnimationView idLoadingAnimationView;

  public final ImageView idMoreMenuImageViewer;

  public final ImageView idShareMenuImageViewer;

  public final TextView loadingText;

  /**
   * Last viewer field; like every viewer field above, it is null on a trash-list binding.
   */
  public final ViewPager2 viewPager;

  /** The trash list. */
  public ViewerBinding2(ConstraintLayout root, LinearLayout emptyView, FastScroller fastScroller,
      g idConstraintDeletions, ImageView idMoreMenu, RecyclerView recycler, ProgressBar progressBar,
      ImageView selectionDeleteMenu, ImageView selectionMoreMenu, ImageView selectionRestoreMenu,
      ImageView selectionTBCancelSelection, TextView selectionTBItemCount,
      ConstraintLayout selectionTBTrashItems, MaterialToolbar toolbar) {
    // Trash-list fields come from the arguments, and deletions gets the same object as
    // idConstraintDeletions.
    this.root = root;
    this.emptyView = emptyView;
    this.fastScroller = fastScroller;
    this.idConstraintDeletions = idConstraintDeletions;
    this.deletions = idConstraintDeletions;
    this.idMoreMenu = idMoreMenu;
    this.recycler = recycler;
    this.progressBar = progressBar;
    this.selectionDeleteMenu = selectionDeleteMenu;
    this.selectionMoreMenu = selectionMoreMenu;
    this.selectionRestoreMenu = selectionRestoreMenu;
    this.selectionTBCancelSelection = selectionTBCancelSelection;
    this.selectionTBItemCount = selectionTBItemCount;
    this.selectionTBTrashItems = selectionTBTrashItems;
    this.toolbar = toolbar;
    // Every image viewer field, aliases included, is assigned null explicitly, because Java
    // requires each final field to be assigned in every constructor.
    this.appBarLayout = null;
    this.toggleView = null;
    this.idBackImageViewer = null;
    this.idBottomNavInc1 = null;
    this.container = null;
    this.contentLayout = null;
    this.idDeleteMenuImageViewer = null;
    this.idDoneAnimationView = null;
    this.idDoneAnimationViewMain = null;
    this.idLoadingAnimSecureData = null;
    this.idLoadingAnimationView = null;
    this.idMoreMenuImageViewer = null;
    this.idShareMenuImageViewer = null;
    this.loadingText = null;
    this.viewPager = null;
  }

  /** The image viewer page. */
  public ViewerBinding2(ConstraintLayout root, ConstraintLayout appBarLayout,
      ImageView idBackImageViewer, BottomNavBinding idBottomNavInc1, ConstraintLayout container,
      ImageView idDeleteMenuImageViewer, LottieAnimationView idDoneAnimationView,
      ConstraintLayout idDoneAnimationViewMain, ConstraintLayout idLoadingAnimSecureData,
      LottieAnimationView idLoadingAnimationView, ImageView idMoreMenuImageViewer,
      ImageView idShareMenuImageViewer, TextView loadingText, ViewPager2 viewPager) {
    // Viewer fields come from the arguments, each alias taking the same argument as its partner.
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.toggleView = appBarLayout;
    this.idBackImageViewer = idBackImageViewer;
    this.idBottomNavInc1 = idBottomNavInc1;
    this.container = container;
    this.contentLayout = container;
    this.idDeleteMenuImageViewer = idDeleteMenuImageViewer;
    this.idDoneAnimationView = idDoneAnimationView;
    this.idDoneAnimationViewMain = idDoneAnimationViewMain;
    this.idLoadingAnimSecureData = idLoadingAnimSecureData;
    this.idLoadingAnimationView = idLoadingAnimationView;
    this.idMoreMenuImageViewer = idMoreMenuImageViewer;
    this.idShareMenuImageViewer = idShareMenuImageViewer;
    this.loadingText = loadingText;
    this.viewPager = viewPager;
    // The trash-list fields, deletions included, are set to null the same way, mirroring the first
    // constructor.
    this.emptyView = null;
    this.fastScroller = null;
    this.idConstraintDeletions = null;
    this.deletions = null;
    this.idMoreMenu = null;
    this.recycler = null;
    this.progressBar = null;
    this.selectionDeleteMenu = null;
    this.selectionMoreMenu = null;
    this.selectionRestoreMenu = null;
    this.selectionTBCancelSelection = null;
    this.selectionTBItemCount = null;
    this.selectionTBTrashItems = null;
    this.toolbar = null;
  }

  /**
   * Returns root for either screen, so a caller holding only the ViewBinding type gets the page's
   * root whichever constructor built the binding.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
