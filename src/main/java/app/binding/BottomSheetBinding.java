/*
 * Holds the popup's root and its two menu texts. Both inflate overloads go through bind, so the
 * views are checked the same way whether the layout is inflated here or the caller passes in a
 * root it inflated itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bls.filesmanager.easy.R;

/**
 * The media page's popup menu (popup_sort_select_menu): sort by and select.
 */
public final class BottomSheetBinding implements ViewBinding {
  public final View root;

  public final TextView idSortByMenu;

  public final TextView idSelectMenu;

  public BottomSheetBinding(View root, TextView idSortByMenu, TextView idSelectMenu) {
    this.root = root;
    this.idSortByMenu = idSortByMenu;
    this.idSelectMenu = idSelectMenu;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static BottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added afterwards only when attachToParent is true; in
   * that case parent must not be null, or addView throws.
   */
  public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_sort_select_menu, parent, false);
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
    // Each failed lookup breaks out of this block with id still holding the id that failed, so one
    // error path serves both views.
    missingId: {
      id = R.id.idSortByMenu;
      TextView idSortByMenu = ViewBindings.findChildViewById(rootView, id);
      if (idSortByMenu == null) {
        break missingId;
      }

      id = R.id.idSelectMenu;
      TextView idSelectMenu = ViewBindings.findChildViewById(rootView, id);
      if (idSelectMenu == null) {
        break missingId;
      }
      return new BottomSheetBinding((View) rootView, idSortByMenu, idSelectMenu);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
