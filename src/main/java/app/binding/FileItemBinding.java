package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.imageview.ShapeableImageView;

import myfiles.filemanager.fileexplorer.cleaner.view.customViews.DisabledAlphaImageView;

/**
 * The constructor order (icon, title, subtitle, checkBox, thumbnail) differs from the field order.
 * Positional call sites must follow the constructor, not the fields. Nothing is checked for null.
 */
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
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.icon = icon;
    this.thumbnail = thumbnail;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
