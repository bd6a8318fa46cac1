/*
 * Holds the views of one breadcrumb entry: a LinearLayout root with an arrow ImageView and a
 * TextView label. inflate builds the entry from R.layout.breadcrumb_item and does not attach it to
 * parent. It then looks up both children and fails fast with a NullPointerException if either is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bls.filesmanager.easy.R;

import app.views.ViewFinder;

public final class BreadcrumbItemBinding {
  public final LinearLayout rootView;

  public final ImageView arrowImage;

  public final TextView text;

  public BreadcrumbItemBinding(LinearLayout rootView, ImageView arrowImage,
      TextView text) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.text = text;
  }

  /**
   * parent is used only for layout parameters; the caller must add rootView to a container itself.
   */
  public static BreadcrumbItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.breadcrumb_item, parent, false);
      // id always holds the id about to be looked up, so the throw below names the first missing
      // view. For example, if arrowImage is found but text is not, id is R.id.text when the throw
      // runs.
      int id = R.id.arrowImage;
    ImageView arrowImage = (ImageView) ViewFinder.find(root, R.id.arrowImage);
    if (arrowImage != null) {
      id = R.id.text;
      TextView text = (TextView) ViewFinder.find(root, R.id.text);
      if (text != null) {
        return new BreadcrumbItemBinding((LinearLayout) root, arrowImage, text);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
