package app.bindings;

import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The image viewer screen (activity_image_viewer), built by ImageViewerActivity: the banner frame
 * (first), its shimmer frame (second) and the frame that holds the viewer fragment (third).
 */
public final class FrameBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FrameLayout first;

  public final FrameLayout second;

  public final FrameLayout third;

  public FrameBinding(ConstraintLayout root, FrameLayout first, FrameLayout second, FrameLayout third) {
    this.root = root;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
