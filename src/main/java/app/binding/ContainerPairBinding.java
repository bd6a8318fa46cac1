package app.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain holder for the left and right frames and a bottom panel. The constructor stores them
 * without any checks.
 */
public final class ContainerPairBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final RelativeLayout bottomPanel;

  public ContainerPairBinding(ConstraintLayout rootView,
      FrameLayout leftFrame, FrameLayout rightFrame,
      RelativeLayout bottomPanel) {
    this.rootView = rootView;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.bottomPanel = bottomPanel;
  }
}
