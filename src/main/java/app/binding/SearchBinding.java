/*
 * Wraps two unrelated layouts in one holder: inflate builds it from the search screen and
 * inflateBottomSheet from the file options sheet, each through its own constructor. Both inflate
 * methods look views up one at a time inside a labelled block and set id before each lookup. They
 * break out on the first miss, so the shared throw after the block names that id. The search
 * constructor fills the sheet-named fields with search views and also sets its own named fields,
 * while the sheet constructor sets those named fields to null, so callers must know which method
 * built the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.g;
import androidx.recyclerview.widget.RecyclerView;

import bls.filesmanager.easy.R;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.ClearableEditText;

import app.views.ViewFinder;

/**
 * Shared holder for the search screen and the file/folder options bottom sheet;
 * each field holds a different view depending on which layout was inflated.
 */
public final class SearchBinding {
  /**
   * Typed ViewGroup because it holds a NestedScrollView for the sheet and a ConstraintLayout for
   * the search screen.
   */
  public final ViewGroup rootView;

  public final LinearLayout copyLayout;

  /**
   * For the search screen this holds the FastScroller, which the field's LinearLayout type accepts
   * only because FastScroller is a LinearLayout subtype.
   */
  public final LinearLayout selectLayout;

  /**
   * Typed View so it can hold the sheet's share row or the search screen's ClearableEditText.
   */
  public final View shareLayout;

  /**
   * Holds the sheet's delete row or the search screen's idCnstItems ConstraintLayout, so only
   * ViewGroup methods are common to both.
   */
  public final ViewGroup deleteLayout;

  /**
   * Typed Object because the search constructor stores a g value here while the sheet stores a
   * TextView. Callers must cast according to which layout was inflated.
   */
  public final Object statusText;

  public final View fileInfoText;

  /**
   * Holds the sheet's info row or the search bar ConstraintLayout.
   */
  public final ViewGroup infoLayout;

  /**
   * Holds the sheet's rename row or, on the search screen, the images filter button.
   */
  public final View renameLayout;

  public final View almeTixText;

  /**
   * Holds the sheet's row of that id or, on the search screen, the videos filter button.
   */
  public final View almeTixLayout;

  /**
   * Holds the sheet's open-with row or, on the search screen, the docs filter button.
   */
  public final View openWithLayout;

  public final View moveLayout;

  /** The search screen's views under the names its Drive code uses (null for the bottom sheet):
   * the loading bar, the empty view, the search text and the download overlay. */
  public final ProgressBar progressBar;

  public final LinearLayout emptyView;

  public final ClearableEditText searchInput;
  /** The search text field, the same view as searchInput (the category buttons' name). */
  public final ClearableEditText searchField;
  /** The search text field, the same view as searchInput (the editor action's name). */
  public final ClearableEditText searchEditText;

  public final g idConstraintDeletions;
  /** The search screen's result list (idRecyclerSearchItems) and its fast scroller (null for the bottom sheet). */
  public final RecyclerView recyclerView;
  public final FastScroller scopeNotice;

  /**
   * Sheet constructor: each argument goes to the field of its own name, and every search-only
   * field is set to null.
   */
  public SearchBinding(NestedScrollView rootView, LinearLayout copyLayout, LinearLayout deleteLayout,
      LinearLayout infoLayout, LinearLayout moveLayout, LinearLayout openWithLayout,
      LinearLayout renameLayout, LinearLayout almeTixLayout, LinearLayout selectLayout,
      LinearLayout shareLayout, TextView statusText, TextView fileInfoText, TextView almeTixText) {
    this.rootView = rootView;
    this.copyLayout = copyLayout;
    this.deleteLayout = deleteLayout;
    this.infoLayout = infoLayout;
    this.moveLayout = moveLayout;
    this.openWithLayout = openWithLayout;
    this.renameLayout = renameLayout;
    this.almeTixLayout = almeTixLayout;
    this.selectLayout = selectLayout;
    this.shareLayout = shareLayout;
    this.statusText = statusText;
    this.fileInfoText = fileInfoText;
    this.almeTixText = almeTixText;
    this.progressBar = null;
    this.emptyView = null;
    this.searchInput = null;
    this.searchField = null;
    this.searchEditText = null;
    this.idConstraintDeletions = null;
    this.recyclerView = null;
    this.scopeNotice = null;
  }

  /**
   * Search-screen constructor. Arguments land in fields named for the bottom sheet, for example
   * audiosFilter in moveLayout, fastScroller in selectLayout, recyclerView in fileInfoText and
   * progressBar in almeTixText. After inflate, read fields by this mapping, not by their
   * names.
   */
  public SearchBinding(ConstraintLayout rootView, AppCompatButton audiosFilter,
      AppCompatButton docsFilter, LinearLayout emptyView, FastScroller fastScroller,
      ClearableEditText filterSearchText, ConstraintLayout itemsLayout,
      g deletionsLayout, RecyclerView recyclerView, ConstraintLayout searchBar,
      AppCompatButton imagesFilter, ProgressBar progressBar, AppCompatButton videosFilter) {
    this.rootView = rootView;
    this.moveLayout = audiosFilter;
    this.openWithLayout = docsFilter;
    this.copyLayout = emptyView;
    this.selectLayout = fastScroller;
    this.shareLayout = filterSearchText;
    this.deleteLayout = itemsLayout;
    this.statusText = deletionsLayout;
    this.fileInfoText = recyclerView;
    this.infoLayout = searchBar;
    this.renameLayout = imagesFilter;
    this.almeTixText = progressBar;
    this.almeTixLayout = videosFilter;
    // Each named field shares its object with a mapped one: emptyView with copyLayout, progressBar
    // with almeTixText, idConstraintDeletions with statusText, and scopeNotice with selectLayout.
    // Changing only one assignment of a pair would split the pair.
    this.progressBar = progressBar;
    this.emptyView = emptyView;
    this.searchInput = filterSearchText;
    this.searchField = filterSearchText;
    this.searchEditText = filterSearchText;
    this.idConstraintDeletions = deletionsLayout;
    this.recyclerView = recyclerView;
    this.scopeNotice = fastScroller;
  }

  /** The search text under the name the search-field runnable uses (null for the bottom sheet). */
  public ClearableEditText getSearchField() {
    return searchInput;
  }

  /** The root view, as a view binding gives it. */
  public ViewGroup getRoot() {
    return rootView;
  }

  /** Inflates the search screen and binds its views; throws if a required view is missing. */
  public static SearchBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent; the constructor call below casts the root to ConstraintLayout.
    View _root = inflater.inflate(R.layout.activity_new_search, null, false);
    int id;
    // Every lookup sets id first, so a break leaves the block with id naming the view just missed.
    // For example, id is R.id.docsFilter when only audiosFilter was found.
    missingId: {
      id = R.id.audiosFilter;
      AppCompatButton audiosFilter = (AppCompatButton) ViewFinder.findView(_root, id);
      if (audiosFilter == null) break missingId;
      id = R.id.docsFilter;
      AppCompatButton docsFilter = (AppCompatButton) ViewFinder.findView(_root, id);
      if (docsFilter == null) break missingId;
      id = R.id.emptyView;
      LinearLayout emptyView = (LinearLayout) ViewFinder.findView(_root, id);
      if (emptyView == null) break missingId;
      id = R.id.fastscroll;
      FastScroller fastscroll = (FastScroller) ViewFinder.findView(_root, id);
      if (fastscroll == null) break missingId;
      id = R.id.filterArrow;
      // filterArrow must exist for inflate to succeed, but the view is not kept.
      if ((ImageView) ViewFinder.findView(_root, id) == null) break missingId;
      id = R.id.filterSearchTxt;
      ClearableEditText filterSearchTxt = (ClearableEditText) ViewFinder.findView(_root, id);
      if (filterSearchTxt == null) break missingId;
      id = R.id.idCnstItems;
      ConstraintLayout idCnstItems = (ConstraintLayout) ViewFinder.findView(_root, id);
      if (idCnstItems == null) break missingId;
      id = R.id.idConstraintDeletions;
      View constraintDeletions = ViewFinder.findView(_root, id);
      if (constraintDeletions == null) break missingId;
      // The value passed on is g.a applied to the found view, and it is computed only after the
      // null check.
      g idConstraintDeletions = g.a(constraintDeletions);
      id = R.id.idRecyclerSearchItems;
      RecyclerView idRecyclerSearchItems = (RecyclerView) ViewFinder.findView(_root, id);
      if (idRecyclerSearchItems == null) break missingId;
      id = R.id.idSearchBar;
      ConstraintLayout idSearchBar = (ConstraintLayout) ViewFinder.findView(_root, id);
      if (idSearchBar == null) break missingId;
      id = R.id.imagesFilter;
      AppCompatButton imagesFilter = (AppCompatButton) ViewFinder.findView(_root, id);
      if (imagesFilter == null) break missingId;
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findView(_root, id);
      if (progressBar == null) break missingId;
      id = R.id.videosFilter;
      AppCompatButton videosFilter = (AppCompatButton) ViewFinder.findView(_root, id);
      if (videosFilter == null) break missingId;
      // All twelve views are present when this line runs. The argument order must match the search
      // constructor's parameters, because the four AppCompatButton filters could be swapped
      // without a compile error.
      return new SearchBinding((ConstraintLayout) _root, audiosFilter, docsFilter, emptyView, fastscroll, filterSearchTxt, idCnstItems, idConstraintDeletions, idRecyclerSearchItems, idSearchBar, imagesFilter, progressBar, videosFilter);
    }
    // Reached only through a break, so id is the first required view that was missing.
    String missingId = _root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Inflates the file/folder options bottom sheet and binds its views; throws if a required view is missing. */
  public static SearchBinding inflateBottomSheet(LayoutInflater inflater) {
    // Same lookup pattern for the sheet layout; its root must be a NestedScrollView for the cast
    // in the constructor call.
    View _root = inflater.inflate(R.layout.bottom_sheet_file_dir_opt, null, false);
    int id;
    missingId: {
      id = R.id.idCopyLinearLayout;
      LinearLayout idCopyLinearLayout = (LinearLayout) ViewFinder.findView(_root, id);
      if (idCopyLinearLayout == null) break missingId;
      id = R.id.idDeleteLinearLayout;
      LinearLayout idDeleteLinearLayout = (LinearLayout) ViewFinder.findView(_root, id);
      if (idDeleteLinearLayout == null) break missingId;
      id = R.id.idImageViewSeparator;
      // The separator must be present, but it is not stored.
      if ((ImageView) ViewFinder.findView(_root, id) == null) break missingId;
      id = R.id.idInfoLinearLayout;
      LinearLayout idInfoLinearLayout = (LinearLayout) ViewFinder.findView(_root, id);
      if (idInfoLinearLayout == null) break missingId;
      id = R.id.idMoveLinearLayout;
      LinearLayout idMoveLinearLayout = (LinearLayout) ViewFinder.findView(_root, id);
      if (idMoveLinearLayout == null) break missingId;
      id = R.id.idOpenWithLinearLayout;
      LinearLayout idOpenWithLinearLayout = (LinearLayout) ViewFinder.findView(_root, id);
      if (idOpenWithLinearLayout == null) break missingId;
      id = R.id.idRenameLinearLayout;
      LinearLayout idRenameLinearLayout = (LinearLayout) ViewFinder.findView(_root, id);
      if (idRenameLinearLayout == null) break missingId;
      id = R.id.idAlmeTixLinearLayout;
      LinearLayout idAlmeTixLinearLayout = (LinearLayout) ViewFinder.findView(_root, id);
      if (idAlmeTixLinearLayout == null) break missingId;
      id = R.id.idSelectLinearLayout;
      LinearLayout idSelectLinearLayout = (LinearLayout) ViewFinder.findView(_root, id);
      if (idSelectLinearLayout == null) break missingId;
      id = R.id.idShareLinearLayout;
      LinearLayout idShareLinearLayout = (LinearLayout) ViewFinder.findView(_root, id);
      if (idShareLinearLayout == null) break missingId;
      id = R.id.idStatusIsOpenWith;
      TextView idStatusIsOpenWith = (TextView) ViewFinder.findView(_root, id);
      if (idStatusIsOpenWith == null) break missingId;
      id = R.id.idTextViewFileInfo;
      TextView idTextViewFileInfo = (TextView) ViewFinder.findView(_root, id);
      if (idTextViewFileInfo == null) break missingId;
      id = R.id.idTextViewAlmeTix;
      TextView idTextViewAlmeTix = (TextView) ViewFinder.findView(_root, id);
      if (idTextViewAlmeTix == null) break missingId;
      // The ten LinearLayouts are interchangeable by type, so only this call's order decides which
      // option row each field names.
      return new SearchBinding((NestedScrollView) _root, idCopyLinearLayout, idDeleteLinearLayout, idInfoLinearLayout, idMoveLinearLayout, idOpenWithLinearLayout, idRenameLinearLayout, idAlmeTixLinearLayout, idSelectLinearLayout, idShareLinearLayout, idStatusIsOpenWith, idTextViewFileInfo, idTextViewAlmeTix);
    }
    // For example, a sheet layout without idShareLinearLayout fails here with that id, after the
    // nine earlier checks passed.
    String missingId = _root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
