/*
 * Binds the views of the documents screen. inflate loads the layout, and bind looks up every id in
 * a fixed order: it either builds the binding or throws. The constructor stores each view once and
 * gives six of them a second name. The two nested parts are handled differently: the deletion
 * overlay is found as a plain view and passed to g.a, while the file-menu bar is checked entry by
 * entry in bindFileMenus before it is built. Every field is final and set only in the constructor,
 * so a binding never changes after bind returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.c4_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bls.filesmanager.easy.R;
import com.airbnb.lottie.LottieAnimationView;
import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView;
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.SmartViewPager;

/**
 * Views of the documents screen (activity_all_documents), in the order AllDocsBinder finds them:
 * the ad frames, the tabs, the fast scroller, the deletion overlay, the file-menu bar, the
 * animations, the toolbar, the six document lists, the selection bar and the pager. The second
 * names are the ones other callers use.
 */
public final class ActivityAllDocumentsBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts rootView to ConstraintLayout only after every lookup has
   * succeeded, so a layout with another root type fails with a ClassCastException there instead of
   * with the missing-view error.
   */
  public final ConstraintLayout root;

  public final FrameLayout adNative;

  public final FrameLayout adNativePlaceHolder;

  public final TabLayout tabLayout;

  public final FastScroller fastScroller;

  /**
   * Holds what g.a returned for the view with id idConstraintDeletions, not that view itself.
   */
  public final g idConstraintDeletions;

  /**
   * Built by bindFileMenus from the idConstraintFileMenus container and its five menu entries.
   */
  public final c4_2 idConstraintFileMenus;

  /**
   * Found under the id idDoneAnimationView.
   */
  public final LottieAnimationView doneAnimation;

  public final ConstraintLayout idDoneAnimationViewMain;

  public final ConstraintLayout idLoadingAnimSecureData;

  public final RelativeLayout idRelativeLayoutAd;

  public final MaterialToolbar toolbar;

  /**
   * Found under the plain id recyclerView. The other five lists come from recyclerViewDocs,
   * recyclerViewExcel, recyclerViewOthers (stored as rvText), recyclerViewPdf and recyclerViewPpt.
   */
  public final EmptyRecyclerView rvAllDocs;

  public final EmptyRecyclerView rvWord;

  public final EmptyRecyclerView rvExcel;

  public final EmptyRecyclerView rvText;

  public final EmptyRecyclerView rvPdf;

  public final EmptyRecyclerView rvPpt;

  /**
   * Found under selectionMoreMenu. secondAction and thirdAction come from selectionDeleteMenu and
   * selectionShareMenu, in that order.
   */
  public final ImageView firstAction;

  public final ImageView secondAction;

  public final ImageView thirdAction;

  /**
   * Found under selectionTBCancelSelection. tvSelectedCount and ivSelectAll come from
   * selectionTBItemCount and selectionTBSelectAll.
   */
  public final ImageView backIconView;

  public final ConstraintLayout selectionTBDocs;

  public final TextView tvSelectedCount;

  public final ImageView ivSelectAll;

  public final SwipeRefreshLayout swipeRefresh;

  public final SmartViewPager viewPager;

  /** The same view as idConstraintDeletions, under the name some callers use. */
  public final g deletions;

  /** The same view as rvAllDocs, under the name some callers use. */
  public final EmptyRecyclerView allDocumentsList;

  /** The same view as toolbar, under the name some callers use. */
  public final MaterialToolbar idTBAllDocs;

  /** The same view as ivSelectAll, under the name some callers use. */
  public final ImageView selectAllButton;

  /** The same view as idLoadingAnimSecureData, under the name some callers use. */
  public final ConstraintLayout firstExtraAction;

  /** The same view as idDoneAnimationViewMain, under the name some callers use. */
  public final ConstraintLayout secondExtraAction;

  /**
   * Takes the views in the order bind finds them and does no null checks of its own; only bind
   * guarantees that every argument is present.
   */
  public ActivityAllDocumentsBinding(ConstraintLayout root, FrameLayout adNative, FrameLayout adNativePlaceHolder, TabLayout tabLayout, FastScroller fastScroller, g idConstraintDeletions, c4_2 idConstraintFileMenus, LottieAnimationView doneAnimation, ConstraintLayout idDoneAnimationViewMain, ConstraintLayout idLoadingAnimSecureData, RelativeLayout idRelativeLayoutAd, MaterialToolbar toolbar, EmptyRecyclerView rvAllDocs, EmptyRecyclerView rvWord, EmptyRecyclerView rvExcel, EmptyRecyclerView rvText, EmptyRecyclerView rvPdf, EmptyRecyclerView rvPpt, ImageView firstAction, ImageView secondAction, ImageView thirdAction, ImageView backIconView, ConstraintLayout selectionTBDocs, TextView tvSelectedCount, ImageView ivSelectAll, SwipeRefreshLayout swipeRefresh, SmartViewPager viewPager) {
    this.root = root;
    this.adNative = adNative;
    this.adNativePlaceHolder = adNativePlaceHolder;
    this.tabLayout = tabLayout;
    this.fastScroller = fastScroller;
    this.idConstraintDeletions = idConstraintDeletions;
    this.idConstraintFileMenus = idConstraintFileMenus;
    this.doneAnimation = doneAnimation;
    this.idDoneAnimationViewMain = idDoneAnimationViewMain;
    this.idLoadingAnimSecureData = idLoadingAnimSecureData;
    this.idRelativeLayoutAd = idRelativeLayoutAd;
    this.toolbar = toolbar;
    this.rvAllDocs = rvAllDocs;
    this.rvWord = rvWord;
    this.rvExcel = rvExcel;
    this.rvText = rvText;
    this.rvPdf = rvPdf;
    this.rvPpt = rvPpt;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.thirdAction = thirdAction;
    this.backIconView = backIconView;
    this.selectionTBDocs = selectionTBDocs;
    this.tvSelectedCount = tvSelectedCount;
    this.ivSelectAll = ivSelectAll;
    this.swipeRefresh = swipeRefresh;
    this.viewPager = viewPager;
    // Each second name copies a reference already stored from the same parameter, so both names of
    // a pair reach one view object and can never drift apart.
    this.deletions = idConstraintDeletions;
    this.allDocumentsList = rvAllDocs;
    this.idTBAllDocs = toolbar;
    this.selectAllButton = ivSelectAll;
    this.firstExtraAction = idLoadingAnimSecureData;
    this.secondExtraAction = idDoneAnimationViewMain;
  }

  /**
   * Returns the same object as the root field, typed as ConstraintLayout rather than View.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere.
   */
  public static ActivityAllDocumentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAllDocumentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root,
    // which bind needs, rather than parent. Here parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_all_documents, parent, false);
    // When attachToParent is true and parent is null, this fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by its id. A missing view throws, naming the first id not found.
   */
  public static ActivityAllDocumentsBinding bind(View rootView) {
    // Set before each lookup. When a lookup fails and the block is left, id still holds the id
    // that was not found, and the message below names it.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the throw. Only a
    // run in which every lookup succeeds reaches the constructor call.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no view has the id.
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

      id = R.id.all_docs_tabs;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.fastscroll;
      FastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      // Looked up as a plain View and then handed to g.a, whose result is stored without a null
      // check.
      id = R.id.idConstraintDeletions;
      View idConstraintDeletionsView = ViewBindings.findChildViewById(rootView, id);
      if (idConstraintDeletionsView == null) {
        break missingId;
      }
      g idConstraintDeletions = g.a(idConstraintDeletionsView);

      id = R.id.idConstraintFileMenus;
      View idConstraintFileMenusView = ViewBindings.findChildViewById(rootView, id);
      if (idConstraintFileMenusView == null) {
        break missingId;
      }
      // A null from bindFileMenus means one of its entries is missing. id still holds
      // idConstraintFileMenus at that point, so the error names the container rather than the
      // missing entry.
      c4_2 idConstraintFileMenus = bindFileMenus(idConstraintFileMenusView);
      if (idConstraintFileMenus == null) {
        break missingId;
      }

      id = R.id.idDoneAnimationView;
      LottieAnimationView doneAnimation = ViewBindings.findChildViewById(rootView, id);
      if (doneAnimation == null) {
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

      id = R.id.idTBAllDocs;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EmptyRecyclerView rvAllDocs = ViewBindings.findChildViewById(rootView, id);
      if (rvAllDocs == null) {
        break missingId;
      }

      id = R.id.recyclerViewDocs;
      EmptyRecyclerView rvWord = ViewBindings.findChildViewById(rootView, id);
      if (rvWord == null) {
        break missingId;
      }

      id = R.id.recyclerViewExcel;
      EmptyRecyclerView rvExcel = ViewBindings.findChildViewById(rootView, id);
      if (rvExcel == null) {
        break missingId;
      }

      id = R.id.recyclerViewOthers;
      EmptyRecyclerView rvText = ViewBindings.findChildViewById(rootView, id);
      if (rvText == null) {
        break missingId;
      }

      id = R.id.recyclerViewPdf;
      EmptyRecyclerView rvPdf = ViewBindings.findChildViewById(rootView, id);
      if (rvPdf == null) {
        break missingId;
      }

      id = R.id.recyclerViewPpt;
      EmptyRecyclerView rvPpt = ViewBindings.findChildViewById(rootView, id);
      if (rvPpt == null) {
        break missingId;
      }

      id = R.id.selectionMoreMenu;
      ImageView firstAction = ViewBindings.findChildViewById(rootView, id);
      if (firstAction == null) {
        break missingId;
      }

      id = R.id.selectionDeleteMenu;
      ImageView secondAction = ViewBindings.findChildViewById(rootView, id);
      if (secondAction == null) {
        break missingId;
      }

      id = R.id.selectionShareMenu;
      ImageView thirdAction = ViewBindings.findChildViewById(rootView, id);
      if (thirdAction == null) {
        break missingId;
      }

      id = R.id.selectionTBCancelSelection;
      ImageView backIconView = ViewBindings.findChildViewById(rootView, id);
      if (backIconView == null) {
        break missingId;
      }

      id = R.id.selectionTBDocs;
      ConstraintLayout selectionTBDocs = ViewBindings.findChildViewById(rootView, id);
      if (selectionTBDocs == null) {
        break missingId;
      }

      id = R.id.selectionTBItemCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.selectionTBSelectAll;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.viewPagerID;
      SmartViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The arguments must follow the constructor's parameter order exactly. Several neighbours
      // share a type (six EmptyRecyclerViews, several ImageViews and ConstraintLayouts), so a swap
      // would still compile but bind the wrong view.
      return new ActivityAllDocumentsBinding((ConstraintLayout) rootView, adNative, adNativePlaceHolder, tabLayout, fastScroller, idConstraintDeletions, idConstraintFileMenus, doneAnimation, idDoneAnimationViewMain, idLoadingAnimSecureData, idRelativeLayoutAd, toolbar, rvAllDocs, rvWord, rvExcel, rvText, rvPdf, rvPpt, firstAction, secondAction, thirdAction, backIconView, selectionTBDocs, tvSelectedCount, ivSelectAll, swipeRefresh, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form.
    // For example, a missing fastscroll view gives a message ending in that entry name.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }

  /**
   * The file-menu bar inside its container, or null when one of its five entries is missing.
   */
  private static c4_2 bindFileMenus(View menusView) {
    // All five entries are looked up before any is checked. The caller learns only that one is
    // missing, not which one.
    LinearLayout copyMenu = ViewBindings.findChildViewById(menusView, R.id.idCopyMenu);
    LinearLayout deleteMenu = ViewBindings.findChildViewById(menusView, R.id.idDeleteMenu);
    LinearLayout infoMenu = ViewBindings.findChildViewById(menusView, R.id.idInfoMenu);
    LinearLayout moveMenu = ViewBindings.findChildViewById(menusView, R.id.idMoveMenu);
    LinearLayout renameMenu = ViewBindings.findChildViewById(menusView, R.id.idRenameMenu);
    if (copyMenu == null || deleteMenu == null || infoMenu == null || moveMenu == null || renameMenu == null) {
      return null;
    }
    // The container is cast to ConstraintLayout and passed as both of the first two constructor
    // arguments. A container of another type fails here with a ClassCastException.
    ConstraintLayout container = (ConstraintLayout) menusView;
    return new c4_2(container, container, copyMenu, deleteMenu, infoMenu, moveMenu, renameMenu, 10);
  }
}
