package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ui.BottomSheetBinding;

/**
 * Combines the toolbar with two nested bindings. Every field is final and set once, so each part
 * stays fixed for the binding's life.
 */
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
}
