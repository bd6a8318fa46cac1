package app.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Has the same fields as ContainerPairBinding but is a distinct type, so an instance of one cannot
 * be passed where the other is expected.
 */
public final class ContainerPairAltBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final RelativeLayout bottomPanel;

  public ContainerPairAltBinding(ConstraintLayout rootView,
      FrameLayout leftFrame, FrameLayout rightFrame,
      RelativeLayout bottomPanel) {
    this.rootView = rootView;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.bottomPanel = bottomPanel;
  }
}
