package menus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bls.filesmanager.easy.R;

/**
 * A two-item popup menu (popup_two_options) whose texts and actions each screen sets: select all
 * and empty trash for the trash lists, sort and select for the documents and media screens.
 */
public final class BottomSheetBinding implements ViewBinding {
  public final View root;

  public final TextView firstOption;

  public final TextView secondOption;

  /** The same view as firstOption, under the name some callers use. */
  public final TextView selectAll;

  /** The same view as secondOption, under the name some callers use. */
  public final TextView emptyTrash;

  /** The same view as firstOption, under the name some callers use. */
  public final TextView primaryAction;

  /** The same view as secondOption, under the name some callers use. */
  public final TextView secondaryAction;

  /** The same view as firstOption, under the name some callers use. */
  public final TextView firstOptionText;

  /** The same view as secondOption, under the name some callers use. */
  public final TextView secondOptionText;

  public BottomSheetBinding(View root, TextView firstOption, TextView secondOption) {
    this.root = root;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.selectAll = firstOption;
    this.emptyTrash = secondOption;
    this.primaryAction = firstOption;
    this.secondaryAction = secondOption;
    this.firstOptionText = firstOption;
    this.secondOptionText = secondOption;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static BottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_two_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by its id. A missing view throws, naming the first id not found.
   */
  public static BottomSheetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.firstOption;
      TextView firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.secondOption;
      TextView secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }
      return new BottomSheetBinding((View) rootView, firstOption, secondOption);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
