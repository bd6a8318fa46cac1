package app.navbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The image viewer's bottom bar (included as idBottomNavInc1): its root, the clean button
 * idCleanerCleanImageBtn and the bar layout idImageViewerBottomNav1. a_3 is the variant the
 * viewer passes (29).
 */
public final class BottomNavBinding implements ViewBinding {
  public final int a_3;

  public final ConstraintLayout rootView;

  public final AppCompatButton idCleanerCleanImageBtn;

  public final ConstraintLayout idImageViewerBottomNav1;

  public BottomNavBinding(int a_3, ConstraintLayout rootView, AppCompatButton idCleanerCleanImageBtn,
      ConstraintLayout idImageViewerBottomNav1) {
    this.a_3 = a_3;
    this.rootView = rootView;
    this.idCleanerCleanImageBtn = idCleanerCleanImageBtn;
    this.idImageViewerBottomNav1 = idImageViewerBottomNav1;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
