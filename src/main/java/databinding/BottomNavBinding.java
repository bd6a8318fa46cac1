package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bls.filesmanager.easy.R;

/**
 * The bottom bar and bottom navigation included in the search page, found inside the page's root.
 */
public final class BottomNavBinding implements ViewBinding {
  public final View rootView;

  public final View bottomBarLayout;

  public final View bottomNavigation;

  public BottomNavBinding(View rootView, View bottomBarLayout, View bottomNavigation) {
    this.rootView = rootView;
    this.bottomBarLayout = bottomBarLayout;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Finds each view by its id. A missing view throws, naming the first id not found.
   */
  public static BottomNavBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottomBarLayout;
      View bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      View bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }
      return new BottomNavBinding((View) rootView, bottomBarLayout, bottomNavigation);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
