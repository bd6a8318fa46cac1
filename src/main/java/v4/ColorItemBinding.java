package v4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bls.filesmanager.easy.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * One file row of the file lists (row_file_item; the lists also name it RowBinding): the row, its
 * more button and selection check box, the file and folder thumbnails with the video mark, and the
 * name and info texts.
 */
public final class ColorItemBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageButton menuButton;

  public final CheckBox checkBox;

  public final View videoIndicator;

  public final ShapeableImageView thumbnailImage;

  public final ShapeableImageView thumbnailImageDir;

  public final TextView fileName;

  public final TextView fileInfo;

  /** The same view as root, under the name some callers use. */
  public final LinearLayout itemRoot;

  /** The same view as root, under the name some callers use. */
  public final LinearLayout layoutMain;

  /** The same view as checkBox, under the name some callers use. */
  public final CheckBox selectCheckBox;

  /** The same view as videoIndicator, under the name some callers use. */
  public final View videoIconView;

  /** The same view as videoIndicator, under the name some callers use. */
  public final View idImageViewVideoIcon;

  /** The same view as fileName, under the name some callers use. */
  public final TextView nameText;

  /** The same view as fileInfo, under the name some callers use. */
  public final TextView sizeText;

  /** The same view as root, under the name some callers use. */
  public final LinearLayout container;

  /** The same view as fileName, under the name some callers use. */
  public final TextView titleText;

  public ColorItemBinding(LinearLayout root, ImageButton menuButton, CheckBox checkBox, View videoIndicator, ShapeableImageView thumbnailImage, ShapeableImageView thumbnailImageDir, TextView fileName, TextView fileInfo) {
    this.root = root;
    this.menuButton = menuButton;
    this.checkBox = checkBox;
    this.videoIndicator = videoIndicator;
    this.thumbnailImage = thumbnailImage;
    this.thumbnailImageDir = thumbnailImageDir;
    this.fileName = fileName;
    this.fileInfo = fileInfo;
    this.itemRoot = root;
    this.layoutMain = root;
    this.selectCheckBox = checkBox;
    this.videoIconView = videoIndicator;
    this.idImageViewVideoIcon = videoIndicator;
    this.nameText = fileName;
    this.sizeText = fileInfo;
    this.container = root;
    this.titleText = fileName;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ColorItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ColorItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  public static ColorItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by its id. A missing view throws, naming the first id not found.
   */
  public static ColorItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.menuButton;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.idImageViewVideoIcon;
      View videoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (videoIndicator == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      ShapeableImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.thumbnailImageDir;
      ShapeableImageView thumbnailImageDir = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageDir == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.fileInfo;
      TextView fileInfo = ViewBindings.findChildViewById(rootView, id);
      if (fileInfo == null) {
        break missingId;
      }
      return new ColorItemBinding((LinearLayout) rootView, menuButton, checkBox, videoIndicator, thumbnailImage, thumbnailImageDir, fileName, fileInfo);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
