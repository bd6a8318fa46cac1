/*
 * Same shape as the storage-data binding, but built from R.layout.activity_storage. It has a
 * ConstraintLayout root, two FrameLayouts and a RelativeLayout, all checked by id before
 * construction. getRoot returns the inflated root.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerPairBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout adNative;

  public final FrameLayout adNativePlaceHolder;

  public final RelativeLayout idRelativeLayoutAd;

  /**
   * Argument order is adNative, then adNativePlaceHolder, then idRelativeLayoutAd.
   */
  public ContainerPairBinding(ConstraintLayout rootView,
      FrameLayout leftFrame, FrameLayout rightFrame,
      RelativeLayout bottomPanel) {
    this.rootView = rootView;
    this.adNative = leftFrame;
    this.adNativePlaceHolder = rightFrame;
    this.idRelativeLayoutAd = bottomPanel;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflates R.layout.activity_storage; a missing ad view throws, naming its id. */
  public static ContainerPairBinding inflate(android.view.LayoutInflater inflater) {
    android.view.View root = inflater.inflate(bls.filesmanager.easy.R.layout.activity_storage, null, false);
    int[] ids = {bls.filesmanager.easy.R.id.ad_native, bls.filesmanager.easy.R.id.ad_nativePlaceHolder, bls.filesmanager.easy.R.id.idRelativeLayoutAd};
    // The loop validates all three ids up front; on failure the message carries the full resource
    // name of the first missing id.
    for (int id : ids) {
      if (root.findViewById(id) == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
      }
    }
    // A view whose class does not match the parameter type fails with ClassCastException at this
    // call.
    return new ContainerPairBinding((ConstraintLayout) root, root.findViewById(ids[0]), root.findViewById(ids[1]), root.findViewById(ids[2]));
  }
}
