/*
 * Builds the item-info screen's binding: inflate() turns the layout into views and hands the root
 * to bind(), which looks up each required child by id and passes them all to the constructor in
 * field order. The root must be a ConstraintLayout, because bind casts it to one. An instance only
 * holds the view references and changes nothing after construction.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bls.filesmanager.easy.R;

/**
 * Views of the item-info screen (activity_item_info): the back button, the file's title, path,
 * name, size, date, extension and resolution texts, and its image and thumbnail views.
 */
public final class ItemInfoBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final View backButton;

  public final TextView titleView;

  public final TextView pathView;

  public final TextView nameView;

  public final TextView idFileResolution;

  public final TextView sizeView;

  public final TextView dateView;

  public final TextView extensionView;

  public final ImageView idItemNotImage;

  public final ImageView idItemImage;

  public final ImageView thumbnailView;

  /**
   * Arguments must follow the field order; the constructor stores each reference as given and
   * checks none, so only bind() guarantees that no view is null.
   */
  public ItemInfoBinding(ConstraintLayout root, View backButton, TextView titleView, TextView pathView, TextView nameView, TextView idFileResolution, TextView sizeView, TextView dateView, TextView extensionView, ImageView idItemNotImage, ImageView idItemImage, ImageView thumbnailView) {
    this.root = root;
    this.backButton = backButton;
    this.titleView = titleView;
    this.pathView = pathView;
    this.nameView = nameView;
    this.idFileResolution = idFileResolution;
    this.sizeView = sizeView;
    this.dateView = dateView;
    this.extensionView = extensionView;
    this.idItemNotImage = idItemNotImage;
    this.idItemImage = idItemImage;
    this.thumbnailView = thumbnailView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * No parent is given, so layout params from the layout's root tag are not applied to any
   * container.
   */
  public static ItemInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards applies the parent's layout
    // params while leaving the add to the caller's flag; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by its id. A missing view throws, naming the first id not found.
   */
  public static ItemInfoBinding bind(View rootView) {
    // id is declared outside the labelled block so that after any break it still holds the id of
    // the view that was not found, which the message below names.
    int id;
    missingId: {
      id = R.id.backButton;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.pathView;
      TextView pathView = ViewBindings.findChildViewById(rootView, id);
      if (pathView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.idFileResolution;
      TextView idFileResolution = ViewBindings.findChildViewById(rootView, id);
      if (idFileResolution == null) {
        break missingId;
      }

      id = R.id.sizeView;
      TextView sizeView = ViewBindings.findChildViewById(rootView, id);
      if (sizeView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.extensionView;
      TextView extensionView = ViewBindings.findChildViewById(rootView, id);
      if (extensionView == null) {
        break missingId;
      }

      id = R.id.idItemNotImage;
      ImageView idItemNotImage = ViewBindings.findChildViewById(rootView, id);
      if (idItemNotImage == null) {
        break missingId;
      }

      id = R.id.idItemImage;
      ImageView idItemImage = ViewBindings.findChildViewById(rootView, id);
      if (idItemImage == null) {
        break missingId;
      }

      id = R.id.thumbnailView;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }
      // Reached only when all eleven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here instead.
      return new ItemInfoBinding((ConstraintLayout) rootView, backButton, titleView, pathView, nameView, idFileResolution, sizeView, dateView, extensionView, idItemNotImage, idItemImage, thumbnailView);
    }
    // getResourceName gives the full name in the form package:type/entry for the missing id, for
    // example ending in id/titleView when the title text is absent.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
