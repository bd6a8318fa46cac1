/*
 * Binds one grid cell: under a LinearLayout root it holds a checkbox, an icon, a thumbnail and two
 * text lines. inflate builds the cell from R.layout.file_item and, if asked, adds it to parent. It
 * then checks that five ids resolve and passes the views to the constructor in parameter order.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.imageview.ShapeableImageView;

import myfiles.filemanager.fileexplorer.cleaner.view.customViews.DisabledAlphaImageView;

public final class FileItemBinding {
  public final LinearLayout rootView;

  public final AppCompatCheckBox checkBox;

  public final DisabledAlphaImageView icon;

  public final ShapeableImageView thumbnail;

  public final TextView subtitleText;

  public final TextView titleText;

  // variant is not used
  public FileItemBinding(LinearLayout rootView, DisabledAlphaImageView icon,
      TextView titleText, TextView subtitleText, AppCompatCheckBox checkBox,
      ShapeableImageView thumbnail, int variant) {
    // The parameter order (icon, title, subtitle, checkBox, thumbnail) differs from the field
    // order; the assignments below map them by name.
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.icon = icon;
    this.thumbnail = thumbnail;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /** Inflates R.layout.file_item (an album cell); a missing view throws, naming its id. */
  public static FileItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The cell is inflated unattached and added by hand. When attachToParent is true, parent must
    // be non-null. The add happens before the id check, so if the check throws, the root is
    // already inside parent.
    android.view.View root = inflater.inflate(bls.filesmanager.easy.R.layout.file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The array order matches the constructor's: icon, title (idGridItemName), subtitle
    // (idGridItemCount), checkbox, then thumbnail.
    int[] ids = {bls.filesmanager.easy.R.id.idImageViewVideoIcon1, bls.filesmanager.easy.R.id.idGridItemName,
        bls.filesmanager.easy.R.id.idGridItemCount, bls.filesmanager.easy.R.id.selectedUnSelectCheck, bls.filesmanager.easy.R.id.thumbnailImage};
    for (int id : ids) {
      if (root.findViewById(id) == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
      }
    }
    // The trailing 0 is the variant argument; each view is cast to its parameter type at this
    // call.
    return new FileItemBinding((LinearLayout) root, root.findViewById(ids[0]), root.findViewById(ids[1]),
        root.findViewById(ids[2]), root.findViewById(ids[3]), root.findViewById(ids[4]), 0);
  }
}
