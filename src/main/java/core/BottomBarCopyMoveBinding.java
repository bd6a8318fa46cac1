package core;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bls.filesmanager.easy.R;

/**
 * The copy/move bar of the file list pages, found inside the page's root: its next button
 * (btnNext), which the pages label and show while a copy or move is picking its target.
 */
public final class BottomBarCopyMoveBinding implements ViewBinding {
  public final View rootView;

  public final AppCompatButton btnNext;

  public BottomBarCopyMoveBinding(View rootView, AppCompatButton btnNext) {
    this.rootView = rootView;
    this.btnNext = btnNext;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Finds each view by its id. A missing view throws, naming the first id not found.
   */
  public static BottomBarCopyMoveBinding bind(View rootView) {
    int id = R.id.btnNext;
    AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
    if (btnNext == null) {
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
    return new BottomBarCopyMoveBinding(rootView, btnNext);
  }
}
