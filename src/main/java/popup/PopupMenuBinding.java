/*
 * Inflates or binds popup_menu and holds each of its entries. bind is the one place views are
 * looked up, and both inflate overloads end in it.
 */
package popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bls.filesmanager.easy.R;

/**
 * The recent files' item menu (popup_menu): open, open with, share, rename, copy, move, delete,
 * info and favorite entries, with the open-with and info labels.
 */
public final class PopupMenuBinding implements ViewBinding {
  public final NestedScrollView root;

  public final LinearLayout openItem;

  public final LinearLayout openWithItem;

  public final TextView openWithText;

  public final LinearLayout shareItem;

  public final LinearLayout renameItem;

  public final LinearLayout copyItem;

  public final LinearLayout moveItem;

  public final LinearLayout deleteItem;

  public final LinearLayout infoItem;

  public final TextView infoText;

  public final LinearLayout favoriteItem;

  public PopupMenuBinding(NestedScrollView root, LinearLayout openItem, LinearLayout openWithItem, TextView openWithText, LinearLayout shareItem, LinearLayout renameItem, LinearLayout copyItem, LinearLayout moveItem, LinearLayout deleteItem, LinearLayout infoItem, TextView infoText, LinearLayout favoriteItem) {
    this.root = root;
    this.openItem = openItem;
    this.openWithItem = openWithItem;
    this.openWithText = openWithText;
    this.shareItem = shareItem;
    this.renameItem = renameItem;
    this.copyItem = copyItem;
    this.moveItem = moveItem;
    this.deleteItem = deleteItem;
    this.infoItem = infoItem;
    this.infoText = infoText;
    this.favoriteItem = favoriteItem;
  }

  @Override
  public NestedScrollView getRoot() {
    return root;
  }

  public static PopupMenuBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout is inflated without a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  public static PopupMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; the view is added to the parent by hand below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by its id. A missing view throws, naming the first id not found.
   */
  public static PopupMenuBinding bind(View rootView) {
    // Holds the id being looked up, so after a break it is the first one not found.
    int id;
    // Every failed lookup breaks out of this block to the throw; only a complete set reaches the
    // return inside it.
    missingId: {
      id = R.id.openItem;
      LinearLayout openItem = ViewBindings.findChildViewById(rootView, id);
      if (openItem == null) {
        break missingId;
      }

      id = R.id.openWithItem;
      LinearLayout openWithItem = ViewBindings.findChildViewById(rootView, id);
      if (openWithItem == null) {
        break missingId;
      }

      id = R.id.openWithText;
      TextView openWithText = ViewBindings.findChildViewById(rootView, id);
      if (openWithText == null) {
        break missingId;
      }

      id = R.id.shareItem;
      LinearLayout shareItem = ViewBindings.findChildViewById(rootView, id);
      if (shareItem == null) {
        break missingId;
      }

      id = R.id.renameItem;
      LinearLayout renameItem = ViewBindings.findChildViewById(rootView, id);
      if (renameItem == null) {
        break missingId;
      }

      id = R.id.copyItem;
      LinearLayout copyItem = ViewBindings.findChildViewById(rootView, id);
      if (copyItem == null) {
        break missingId;
      }

      id = R.id.moveItem;
      LinearLayout moveItem = ViewBindings.findChildViewById(rootView, id);
      if (moveItem == null) {
        break missingId;
      }

      id = R.id.deleteItem;
      LinearLayout deleteItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.infoItem;
      LinearLayout infoItem = ViewBindings.findChildViewById(rootView, id);
      if (infoItem == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.favoriteItem;
      LinearLayout favoriteItem = ViewBindings.findChildViewById(rootView, id);
      if (favoriteItem == null) {
        break missingId;
      }
      // The root is cast to NestedScrollView, so a layout with any other root type fails here with
      // a ClassCastException.
      return new PopupMenuBinding((NestedScrollView) rootView, openItem, openWithItem, openWithText, shareItem, renameItem, copyItem, moveItem, deleteItem, infoItem, infoText, favoriteItem);
    }
    // The exception names the missing view by its resource name, in the order the lookups run.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
