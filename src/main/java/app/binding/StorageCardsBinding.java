package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bls.filesmanager.easy.R;

/**
 * The storage rows included in the home screen (idIncludeStorage): internal storage, the SD card
 * and the size text.
 */
public final class StorageCardsBinding implements ViewBinding {
  public final View rootView;

  public final ConstraintLayout internalStorage;

  public final ConstraintLayout sdCardStorage;

  public final TextView storageSizeText;

  /** The internal storage row's "used / total" text. */
  public final TextView usageText;

  public StorageCardsBinding(View rootView, ConstraintLayout internalStorage, ConstraintLayout sdCardStorage, TextView storageSizeText) {
    this.rootView = rootView;
    this.internalStorage = internalStorage;
    this.sdCardStorage = sdCardStorage;
    this.storageSizeText = storageSizeText;
    this.usageText = rootView.findViewById(R.id.usageText);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Finds each view by its id. A missing view throws, naming the first id not found.
   */
  public static StorageCardsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.idConstraintLayoutInternalStorage;
      ConstraintLayout internalStorage = ViewBindings.findChildViewById(rootView, id);
      if (internalStorage == null) {
        break missingId;
      }

      id = R.id.idConstraintLayoutSDCardStorage;
      ConstraintLayout sdCardStorage = ViewBindings.findChildViewById(rootView, id);
      if (sdCardStorage == null) {
        break missingId;
      }

      id = R.id.storageSizeText;
      TextView storageSizeText = ViewBindings.findChildViewById(rootView, id);
      if (storageSizeText == null) {
        break missingId;
      }
      return new StorageCardsBinding((View) rootView, internalStorage, sdCardStorage, storageSizeText);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
