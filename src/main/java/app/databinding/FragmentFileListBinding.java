/*
 * Binds the media folder page's layout to typed fields. inflate builds the view tree and hands it
 * to bind. bind looks up each required child by id and passes the results to the constructor in
 * lookup order. The constructor also stores two aliases and fetches a few more views with
 * findViewById. A missing required view fails at once with an exception naming its id. The views
 * fetched in the constructor are simply null when the layout lacks them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bls.filesmanager.easy.R;
import com.futuremind.recyclerviewfastscroll.FastScroller;

/**
 * Views of the media folder page (fragment_file_list): the toolbar with its title, back and menu
 * buttons, the header, the grid with its fast scroller, the deletion overlay and the selection bar
 * with its count and actions.
 */
public final class FragmentFileListBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot and searched for the views the constructor
   * fetches itself.
   */
  public final ConstraintLayout root;

  public final View idToolbar;

  public final TextView idTitle;

  public final View idBackButton;

  public final View idMenuButton;

  public final View idHeader;

  public final RecyclerView idRecyclerView;
  /** The same list under the name DeletedFilesUpdater uses. */
  public final RecyclerView recyclerView;

  public final FastScroller fastScroller;

  /**
   * Built in bind by passing the found idConstraintDeletions child to g.a.
   */
  public final g idConstraintDeletions;
  /** The same view as idConstraintDeletions, under the name ProgressUpdateTask uses. */
  public final g deletions;

  public final View selectionTBAllApps;

  public final TextView idSelectedCount;

  public final View idSelectAllButton;

  public final View idCloseSelection;

  public final View idShareButton;

  public final View idDeleteButton;

  public final View idMoveButton;

  public final View idMoreButton;

  /** The view shown while the list is empty (R.id.emptyView). */
  public final View emptyView;

  /** The loading overlay of a move to the secure folder (R.id.idLoadingAnimSecureData). */
  public final View idLoadingAnimSecureData;

  /** The toolbar's more-menu button, the same view as idMenuButton. */
  public final View idTBImagesVideosMoreMenu;

  /** The done panel of a move to the secure folder (R.id.idDoneAnimationViewMain). */
  public final View idDoneAnimationViewMain;

  /** Its animation (R.id.idDoneAnimationView). */
  public final com.airbnb.lottie.LottieAnimationView doneAnimation;

  /**
   * Parameters follow bind's lookup order. The two aliases hold the same references as
   * idRecyclerView and idConstraintDeletions, so a change through either name is seen by both.
   */
  public FragmentFileListBinding(ConstraintLayout root, View idToolbar, TextView idTitle, View idBackButton, View idMenuButton, View idHeader, RecyclerView idRecyclerView, FastScroller fastScroller, g idConstraintDeletions, View selectionTBAllApps, TextView idSelectedCount, View idSelectAllButton, View idCloseSelection, View idShareButton, View idDeleteButton, View idMoveButton, View idMoreButton) {
    this.root = root;
    this.idToolbar = idToolbar;
    this.idTitle = idTitle;
    this.idBackButton = idBackButton;
    this.idMenuButton = idMenuButton;
    this.idHeader = idHeader;
    this.idRecyclerView = idRecyclerView;
    this.recyclerView = idRecyclerView;
    this.fastScroller = fastScroller;
    this.idConstraintDeletions = idConstraintDeletions;
    this.deletions = idConstraintDeletions;
    this.selectionTBAllApps = selectionTBAllApps;
    this.idSelectedCount = idSelectedCount;
    this.idSelectAllButton = idSelectAllButton;
    this.idCloseSelection = idCloseSelection;
    this.idShareButton = idShareButton;
    this.idDeleteButton = idDeleteButton;
    this.idMoveButton = idMoveButton;
    this.idMoreButton = idMoreButton;
    // These lookups do not go through bind's missing-view check. A layout without the id leaves
    // the field null rather than throwing.
    this.emptyView = root.findViewById(R.id.emptyView);
    this.idLoadingAnimSecureData = root.findViewById(R.id.idLoadingAnimSecureData);
    // No separate lookup is done here; it is the same view object as idMenuButton.
    this.idTBImagesVideosMoreMenu = idMenuButton;
    this.idDoneAnimationViewMain = root.findViewById(R.id.idDoneAnimationViewMain);
    // findViewById's result is cast to LottieAnimationView, so a view of another class under this
    // id throws ClassCastException.
    this.doneAnimation = root.findViewById(R.id.idDoneAnimationView);
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Same as passing a null parent and false, so the root gets no layout params from a parent.
   */
  public static FragmentFileListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFileListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand, so the returned root is the
    // layout's own root, never the parent. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw if the inflated layout lacks a required view.
    return bind(root);
  }

  /**
   * Finds each view by its id. A missing view throws, naming the first id not found.
   */
  public static FragmentFileListBinding bind(View rootView) {
    // Holds the id tried last, so after a break it names the first view that was not found.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw below.
    missingId: {
      id = R.id.idToolbar;
      View idToolbar = ViewBindings.findChildViewById(rootView, id);
      if (idToolbar == null) {
        break missingId;
      }

      id = R.id.idTitle;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.idBackButton;
      View idBackButton = ViewBindings.findChildViewById(rootView, id);
      if (idBackButton == null) {
        break missingId;
      }

      id = R.id.idMenuButton;
      View idMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (idMenuButton == null) {
        break missingId;
      }

      id = R.id.idHeader;
      View idHeader = ViewBindings.findChildViewById(rootView, id);
      if (idHeader == null) {
        break missingId;
      }

      id = R.id.idRecyclerView;
      RecyclerView idRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (idRecyclerView == null) {
        break missingId;
      }

      // The field named fastScroller is looked up under the id fastscroll.
      id = R.id.fastscroll;
      FastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.idConstraintDeletions;
      View idConstraintDeletionsView = ViewBindings.findChildViewById(rootView, id);
      if (idConstraintDeletionsView == null) {
        break missingId;
      }
      // Done only after the null check, so g.a is never given a null view.
      g idConstraintDeletions = g.a(idConstraintDeletionsView);

      id = R.id.selectionTBAllApps;
      View selectionTBAllApps = ViewBindings.findChildViewById(rootView, id);
      if (selectionTBAllApps == null) {
        break missingId;
      }

      id = R.id.idSelectedCount;
      TextView idSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (idSelectedCount == null) {
        break missingId;
      }

      id = R.id.idSelectAllButton;
      View idSelectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (idSelectAllButton == null) {
        break missingId;
      }

      id = R.id.idCloseSelection;
      View idCloseSelection = ViewBindings.findChildViewById(rootView, id);
      if (idCloseSelection == null) {
        break missingId;
      }

      id = R.id.idShareButton;
      View idShareButton = ViewBindings.findChildViewById(rootView, id);
      if (idShareButton == null) {
        break missingId;
      }

      id = R.id.idDeleteButton;
      View idDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (idDeleteButton == null) {
        break missingId;
      }

      id = R.id.idMoveButton;
      View idMoveButton = ViewBindings.findChildViewById(rootView, id);
      if (idMoveButton == null) {
        break missingId;
      }

      id = R.id.idMoreButton;
      View idMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (idMoreButton == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so a layout with a different root class throws
      // ClassCastException here.
      return new FragmentFileListBinding((ConstraintLayout) rootView, idToolbar, idTitle, idBackButton, idMenuButton, idHeader, idRecyclerView, fastScroller, idConstraintDeletions, selectionTBAllApps, idSelectedCount, idSelectAllButton, idCloseSelection, idShareButton, idDeleteButton, idMoveButton, idMoreButton);
    }
    // getResourceName gives the full resource name in package:type/entry form, such as
    // package:id/idTitle.
    String missingName = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of inflate and bind are not forced to handle
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
