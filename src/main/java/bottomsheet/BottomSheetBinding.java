/*
 * Builds the view holder for the recent files' popup menu. inflate creates the layout unattached,
 * adds it to the parent only on request, and passes the root to bind. bind looks up the three menu
 * entries in order and wraps them with the root.
 */
package bottomsheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bls.filesmanager.easy.R;

/**
 * The recent files' popup menu (popup_recents_menu): move to the secure folder, sort by and select
 * all.
 */
public final class BottomSheetBinding implements ViewBinding {
  public final View root;

  public final TextView idAlmeTix;

  public final TextView idSortByMenu;

  public final TextView idSelectAll;

  public BottomSheetBinding(View root, TextView idAlmeTix, TextView idSortByMenu, TextView idSelectAll) {
    this.root = root;
    this.idAlmeTix = idAlmeTix;
    this.idSortByMenu = idSortByMenu;
    this.idSelectAll = idSelectAll;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static BottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView makes the returned view the popup's
    // root, not the parent. A null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.popup_recents_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by its id. A missing view throws, naming the first id not found.
   */
  public static BottomSheetBinding bind(View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched, so a break leaves it naming the
    // first entry that was not found.
    missingId: {
      id = R.id.idAlmeTix;
      TextView idAlmeTix = ViewBindings.findChildViewById(rootView, id);
      if (idAlmeTix == null) {
        break missingId;
      }

      id = R.id.idSortByMenu;
      TextView idSortByMenu = ViewBindings.findChildViewById(rootView, id);
      if (idSortByMenu == null) {
        break missingId;
      }

      id = R.id.idSelectAll;
      TextView idSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (idSelectAll == null) {
        break missingId;
      }
      // The root is kept as a plain View, so this layout's root may be of any view type.
      return new BottomSheetBinding((View) rootView, idAlmeTix, idSortByMenu, idSelectAll);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
