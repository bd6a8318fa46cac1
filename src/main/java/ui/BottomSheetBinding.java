package ui;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bls.filesmanager.easy.R;

/**
 * The settings part of the secure folder screen (layout_alme_tix_settings, included in
 * activity_alme_tix as idAlmeTixSettings): its one button.
 */
public final class BottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton primaryButton;

  public BottomSheetBinding(ConstraintLayout rootView, AppCompatButton primaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Finds each view by its id. A missing view throws, naming the first id not found.
   */
  public static BottomSheetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.primaryButton;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }
      return new BottomSheetBinding((ConstraintLayout) rootView, primaryButton);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
