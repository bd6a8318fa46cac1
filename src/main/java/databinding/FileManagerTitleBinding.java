/*
 * Holds the views of one path-bar entry, a horizontal row with a name text and a trailing arrow
 * image. Each inflate overload inflates breadcrumb_item and hands the result to bind, which looks
 * up both children and builds the binding; the one-argument form inflates without a parent.
 * Callers read text and arrowImage directly from the public fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bls.filesmanager.easy.R;

/**
 * One folder of the Drive path bar (breadcrumb_item): its name text and the arrow after it.
 */
public final class FileManagerTitleBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final ImageView arrowImage;

  public final TextView text;

  public FileManagerTitleBinding(LinearLayout rootLayout, ImageView arrowImage, TextView text) {
    this.rootLayout = rootLayout;
    this.arrowImage = arrowImage;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static FileManagerTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FileManagerTitleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  public static FileManagerTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching is done by the addView below, which means attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.breadcrumb_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by its id. A missing view throws, naming the first id not found.
   */
  public static FileManagerTitleBinding bind(View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      return new FileManagerTitleBinding((LinearLayout) rootView, arrowImage, text);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
