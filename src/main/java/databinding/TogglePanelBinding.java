/*
 * Binds the toggle_panel layout, exposing its root and the child with id toggleView. inflate feeds
 * bind, which requires only that one child and throws with its resource name if it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bls.filesmanager.easy.R;

/**
 * A panel whose toggle view is shown or hidden on tap (toggle_panel).
 */
public final class TogglePanelBinding implements ViewBinding {
  public final View root;

  public final View toggleView;

  public TogglePanelBinding(View root, View toggleView) {
    this.root = root;
    this.toggleView = toggleView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static TogglePanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TogglePanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.toggle_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by its id. A missing view throws, naming the first id not found.
   */
  public static TogglePanelBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toggleView;
      View toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }
      // The root is kept as a plain View, so unlike the other bindings any root type is accepted
      // and no cast can fail.
      return new TogglePanelBinding((View) rootView, toggleView);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
