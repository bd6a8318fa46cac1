/*
 * Gives the speed dialog typed access to its slider and its two text buttons. Both inflate forms
 * end in bind, which looks up speedSlider, okButton and cancelButton in that order. It throws on
 * the first one missing, so a binding from bind holds all three. The root must be a LinearLayout.
 */
package dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bls.filesmanager.easy.R;
import com.google.android.material.slider.Slider;

/**
 * The playback speed dialog (dialog_speed): the speed slider and the ok and cancel texts.
 */
public final class SpeedDialogBinding implements ViewBinding {
  public final LinearLayout root;

  public final Slider speedSlider;

  public final TextView okButton;

  public final TextView cancelButton;

  public SpeedDialogBinding(LinearLayout root, Slider speedSlider, TextView okButton, TextView cancelButton) {
    this.root = root;
    this.speedSlider = speedSlider;
    this.okButton = okButton;
    this.cancelButton = cancelButton;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static SpeedDialogBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not resolved, and the container it is
    // later placed in decides its size.
    return inflate(inflater, null, false);
  }

  public static SpeedDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by its id. A missing view throws, naming the first id not found.
   */
  public static SpeedDialogBinding bind(View rootView) {
    // The last id tried is what the exception names, so lookup order decides which id is reported
    // when several are missing.
    int id;
    missingId: {
      id = R.id.speedSlider;
      Slider speedSlider = ViewBindings.findChildViewById(rootView, id);
      if (speedSlider == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a different root type in dialog_speed throws
      // ClassCastException.
      return new SpeedDialogBinding((LinearLayout) rootView, speedSlider, okButton, cancelButton);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
