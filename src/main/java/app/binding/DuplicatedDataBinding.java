/*
 * Gathers the duplicated-files screen's views into one object, either from a fresh inflate of the
 * layout or from a root already inflated. bind looks the views up in a fixed order, passes the
 * deletions include through g.a, and hands what it found to the constructor. The constructor also
 * fills three alias fields from the same arguments. Several views are typed only as View, so
 * callers can set visibility and listeners on them without a cast but need one for anything
 * type-specific.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bls.filesmanager.easy.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of the duplicated-files screen (activity_duplicated_data): the two duplicate lists, the
 * loading view, the deletion overlay, the toolbar and the selection bar with its buttons.
 */
public final class DuplicatedDataBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatButton btnDelete;

  public final g deletionsInclude;

  public final RecyclerView recyclerDuplicatedItems;

  public final RecyclerView recyclerDuplicatedItems1;

  public final View loadingView;

  public final MaterialToolbar toolbar;

  public final View btnSelectAll;

  public final View btnSort;

  public final View btnShare;

  public final View btnMove;

  public final TextView selectionCount;

  public final View selectionBar;

  /** The same views as btnDelete, selectionBar and deletionsInclude, under the names some callers use. */
  public final AppCompatButton idBtnDelete;

  public final View selectionTB;

  public final g idConstraintDeletions;

  /**
   * The alias fields are not constructor parameters. Adding a view means a new parameter here and
   * a matching argument in bind, while an alias needs only one more assignment at the end.
   */
  public DuplicatedDataBinding(ConstraintLayout root, AppCompatButton btnDelete, g deletionsInclude, RecyclerView recyclerDuplicatedItems, RecyclerView recyclerDuplicatedItems1, View loadingView, MaterialToolbar toolbar, View btnSelectAll, View btnSort, View btnShare, View btnMove, TextView selectionCount, View selectionBar) {
    this.root = root;
    this.btnDelete = btnDelete;
    this.deletionsInclude = deletionsInclude;
    this.recyclerDuplicatedItems = recyclerDuplicatedItems;
    this.recyclerDuplicatedItems1 = recyclerDuplicatedItems1;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.btnSelectAll = btnSelectAll;
    this.btnSort = btnSort;
    this.btnShare = btnShare;
    this.btnMove = btnMove;
    this.selectionCount = selectionCount;
    this.selectionBar = selectionBar;
    this.idBtnDelete = btnDelete;
    this.selectionTB = selectionBar;
    this.idConstraintDeletions = deletionsInclude;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static DuplicatedDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null: the root is inflated unattached, added with
   * addView, then bound.
   */
  public static DuplicatedDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_duplicated_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by its id. A missing view throws, naming the first id not found.
   */
  public static DuplicatedDataBinding bind(View rootView) {
    int id;
    // Lookups stop at the first missing view, so when several are missing only the earliest in
    // this order is named; id always holds the id of the step that failed.
    missingId: {
      // Some field names differ from their ids: btnDelete is found by idBtnDelete,
      // deletionsInclude by idConstraintDeletions, loadingView by loadingData and selectionBar by
      // selectionTB. Renaming an id in the layout therefore means changing the matching lookup,
      // not the field.
      id = R.id.idBtnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.idConstraintDeletions;
      // The include is first found as a plain View and null-checked, and only then handed to g.a,
      // so g.a never gets a null view from this path.
      View deletionsIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (deletionsIncludeView == null) {
        break missingId;
      }
      g deletionsInclude = g.a(deletionsIncludeView);

      id = R.id.idRecyclerDuplicatedItems;
      RecyclerView recyclerDuplicatedItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDuplicatedItems == null) {
        break missingId;
      }

      id = R.id.idRecyclerDuplicatedItems1;
      RecyclerView recyclerDuplicatedItems1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDuplicatedItems1 == null) {
        break missingId;
      }

      id = R.id.loadingData;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btnSelectAll;
      View btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.btnSort;
      View btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.btnShare;
      View btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnMove;
      View btnMove = ViewBindings.findChildViewById(rootView, id);
      if (btnMove == null) {
        break missingId;
      }

      id = R.id.selectionCount;
      TextView selectionCount = ViewBindings.findChildViewById(rootView, id);
      if (selectionCount == null) {
        break missingId;
      }

      id = R.id.selectionTB;
      View selectionBar = ViewBindings.findChildViewById(rootView, id);
      if (selectionBar == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only after every lookup has succeeded. A layout whose
      // root is another type passes all the checks and then throws ClassCastException here.
      return new DuplicatedDataBinding((ConstraintLayout) rootView, btnDelete, deletionsInclude, recyclerDuplicatedItems, recyclerDuplicatedItems1, loadingView, toolbar, btnSelectAll, btnSort, btnShare, btnMove, selectionCount, selectionBar);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
