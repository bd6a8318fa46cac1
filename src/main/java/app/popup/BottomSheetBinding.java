/*
 * Binds the secure-folder popup layout to typed fields. inflate builds the view tree and hands it
 * to bind. bind looks up the four menu TextViews by id, then either returns a binding that holds
 * them with the root or throws with the name of the first id it could not find. Callers attach
 * click handlers through the fields and show the popup through getRoot.
 */
package app.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bls.filesmanager.easy.R;

/**
 * The secure folder's popup menu (popup_secure_menu): change PIN, set recovery email, select all
 * and sort by.
 */
public final class BottomSheetBinding implements ViewBinding {
  public final View root;

  public final TextView changePinItem;

  public final TextView recoveryEmailItem;

  public final TextView selectAllItem;

  public final TextView sortByItem;

  public BottomSheetBinding(View root, TextView changePinItem, TextView recoveryEmailItem, TextView selectAllItem, TextView sortByItem) {
    this.root = root;
    this.changePinItem = changePinItem;
    this.recoveryEmailItem = recoveryEmailItem;
    this.selectAllItem = selectAllItem;
    this.sortByItem = sortByItem;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the view comes back unattached and no parent layout params are
   * applied.
   */
  public static BottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. When attachToParent is true it is added by hand
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.popup_secure_menu, parent, false);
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
    // Each failed lookup breaks out of this labelled block to the shared error below, with id
    // still holding the id that failed. Reaching the return inside means all four views were
    // found.
    missingId: {
      id = R.id.idSecureChangePin;
      TextView changePinItem = ViewBindings.findChildViewById(rootView, id);
      if (changePinItem == null) {
        break missingId;
      }

      id = R.id.idSecureSetRecoveryEmail;
      TextView recoveryEmailItem = ViewBindings.findChildViewById(rootView, id);
      if (recoveryEmailItem == null) {
        break missingId;
      }

      id = R.id.idSecureSelectAll;
      TextView selectAllItem = ViewBindings.findChildViewById(rootView, id);
      if (selectAllItem == null) {
        break missingId;
      }

      id = R.id.idSecureSortBy;
      TextView sortByItem = ViewBindings.findChildViewById(rootView, id);
      if (sortByItem == null) {
        break missingId;
      }
      return new BottomSheetBinding((View) rootView, changePinItem, recoveryEmailItem, selectAllItem, sortByItem);
    }
    // getResourceName gives the full package:id/name form, and that string becomes the exception
    // message.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
