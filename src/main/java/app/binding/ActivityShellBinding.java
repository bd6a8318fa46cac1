/*
 * Holds the views of the activity shell layout and builds them from a LayoutInflater. inflate
 * looks views up in a fixed order: the settings sheet, the content block, the toolbar, and then
 * three children of the content block. It passes the settings view through
 * BottomSheetBinding.bind, puts the content block and its children into a
 * StoragePermissionMonitor, and hands all four parts to the constructor. A missing view ends the
 * lookup with a NullPointerException that names its resource id.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ui.BottomSheetBinding;

public final class ActivityShellBinding {
  public final ConstraintLayout rootLayout;

  public final BottomSheetBinding settings;

  public final StoragePermissionMonitor contentBinding;

  public final MaterialToolbar toolbar;

  public ActivityShellBinding(ConstraintLayout rootLayout, BottomSheetBinding settings,
      StoragePermissionMonitor contentBinding, MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.settings = settings;
    this.contentBinding = contentBinding;
    this.toolbar = toolbar;
  }

  public static ActivityShellBinding inflate(android.view.LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must add the returned root to a
    // window or container itself.
    android.view.View root = inflater.inflate(bls.filesmanager.easy.R.layout.activity_alme_tix, null, false);
    // id is reassigned before each lookup, so if any nested check fails, the throw after the ifs
    // names the id that was being sought.
    int id = bls.filesmanager.easy.R.id.idAlmeTixSettings;
    android.view.View settings = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    if (settings != null) {
      id = bls.filesmanager.easy.R.id.idAlmeTixContent;
      ConstraintLayout content = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (content != null) {
        id = bls.filesmanager.easy.R.id.toolbar;
        MaterialToolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (toolbar != null) {
          int[] ids = {bls.filesmanager.easy.R.id.secondaryButton, bls.filesmanager.easy.R.id.almeTixImage, bls.filesmanager.easy.R.id.almeTixText};
          android.view.View[] views = new android.view.View[3];
          for (int i = 0; i < 3; i++) {
            // These three are searched inside content, not root, and each failure throws at once
            // with its own id instead of falling through to the shared throw.
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(content, ids[i]);
            if (views[i] == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
          }
          StoragePermissionMonitor contentBinding = new StoragePermissionMonitor(content, (androidx.appcompat.widget.AppCompatButton) views[0], (android.widget.ImageView) views[1], (android.widget.TextView) views[2]);
          return new ActivityShellBinding((ConstraintLayout) root, BottomSheetBinding.bind(settings), contentBinding, toolbar);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
