package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bls.filesmanager.easy.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of two list rows that share this binding (the file lists also name it ItemFileBinding).
 * A file row (item_file, from inflate): the row layout, its more button and selection check box,
 * the thumbnail with its video mark, and the name and size texts. A recent-files group row
 * (recents_files_lay, built by RecentFilesAdapter with a_3 = 3): the header with title and
 * subtitle, the thumbnail, the "more" tile and the add-more tile. The fields of the other row stay
 * null.
 */
public final class ItemSecureFileBinding implements ViewBinding {
  public final View rootView;

  public final int a_3;

  // The file row.
  public final LinearLayout rootLayout;

  public final ImageButton moreButton;

  public final CheckBox selectCheckBox;

  public final TextView fileNameText;

  public final TextView fileSizeText;

  /** The same views under the names the other file lists use. */
  public final LinearLayout itemLayout;

  public final LinearLayout container;

  public final LinearLayout cardView;

  public final ImageButton menuButton;

  public final CheckBox selectCheckbox;

  public final CheckBox checkBox;

  public final ShapeableImageView thumbnailImageIcon;

  public final TextView fileName;

  public final TextView nameText;

  public final TextView name;

  public final TextView fileSize;

  public final TextView sizeText;

  public final TextView tvFileDescTxt;

  public final TextView fileDetails;

  // Both rows.
  public final ShapeableImageView thumbnailImage;

  public final View idImageViewVideoIcon1;

  // The recent-files group row.
  public final FrameLayout iconLayout;

  public final ConstraintLayout idAddMore;

  public final ImageView idImgMore;

  public final LinearLayout idItemsHeader;

  public final TextView idRecentItemSubTitle;

  public final TextView idRecentItemTitle;

  public final ConstraintLayout idRootLay;

  public final TextView idTxtMore;

  /** The file row. */
  public ItemSecureFileBinding(LinearLayout rootView, LinearLayout rootLayout, ImageButton moreButton,
      CheckBox selectCheckBox, View idImageViewVideoIcon1, ShapeableImageView thumbnailImage,
      TextView fileNameText, TextView fileSizeText) {
    this.rootView = rootView;
    this.a_3 = 0;
    this.rootLayout = rootLayout;
    this.moreButton = moreButton;
    this.selectCheckBox = selectCheckBox;
    this.idImageViewVideoIcon1 = idImageViewVideoIcon1;
    this.thumbnailImage = thumbnailImage;
    this.fileNameText = fileNameText;
    this.fileSizeText = fileSizeText;
    this.itemLayout = rootLayout;
    this.container = rootLayout;
    this.cardView = rootLayout;
    this.menuButton = moreButton;
    this.selectCheckbox = selectCheckBox;
    this.checkBox = selectCheckBox;
    this.thumbnailImageIcon = thumbnailImage;
    this.fileName = fileNameText;
    this.nameText = fileNameText;
    this.name = fileNameText;
    this.fileSize = fileSizeText;
    this.sizeText = fileSizeText;
    this.tvFileDescTxt = fileSizeText;
    this.fileDetails = fileSizeText;
    this.iconLayout = null;
    this.idAddMore = null;
    this.idImgMore = null;
    this.idItemsHeader = null;
    this.idRecentItemSubTitle = null;
    this.idRecentItemTitle = null;
    this.idRootLay = null;
    this.idTxtMore = null;
  }

  /** The recent-files group row. */
  public ItemSecureFileBinding(LinearLayout rootView, FrameLayout iconLayout, ConstraintLayout idAddMore,
      View idImageViewVideoIcon1, ImageView idImgMore, LinearLayout idItemsHeader,
      TextView idRecentItemSubTitle, TextView idRecentItemTitle, ConstraintLayout idRootLay,
      TextView idTxtMore, ShapeableImageView thumbnailImage, int a_3) {
    this.rootView = rootView;
    this.a_3 = a_3;
    this.iconLayout = iconLayout;
    this.idAddMore = idAddMore;
    this.idImageViewVideoIcon1 = idImageViewVideoIcon1;
    this.idImgMore = idImgMore;
    this.idItemsHeader = idItemsHeader;
    this.idRecentItemSubTitle = idRecentItemSubTitle;
    this.idRecentItemTitle = idRecentItemTitle;
    this.idRootLay = idRootLay;
    this.idTxtMore = idTxtMore;
    this.thumbnailImage = thumbnailImage;
    this.rootLayout = null;
    this.moreButton = null;
    this.selectCheckBox = null;
    this.fileNameText = null;
    this.fileSizeText = null;
    this.itemLayout = null;
    this.container = null;
    this.cardView = null;
    this.menuButton = null;
    this.selectCheckbox = null;
    this.checkBox = null;
    this.thumbnailImageIcon = null;
    this.fileName = null;
    this.nameText = null;
    this.name = null;
    this.fileSize = null;
    this.sizeText = null;
    this.tvFileDescTxt = null;
    this.fileDetails = null;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** Inflates a file row against parent without attaching it. */
  public static ItemSecureFileBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_file, parent, false);
    return bind(root);
  }

  /**
   * Finds each view of a file row by its id. A missing view throws, naming the first id not
   * found.
   */
  public static ItemSecureFileBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.idItemMenu;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.selectedUnSelectCheck;
      CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.idImageViewVideoIcon1;
      View videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      ShapeableImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }
      return new ItemSecureFileBinding((LinearLayout) rootView, itemLayout, moreButton, selectCheckBox,
          videoIcon, thumbnailImage, nameText, descriptionText);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
