/*
 * Once attached to a ViewGroup, makes each ImageView child added to it adjust its bounds,
 * center-crop its content and clip to its outline; other child types are left alone.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Objects;

import app.logging.Logger2;

public final class ImageViewHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public final void onChildViewAdded(View parent, View child) {
        if (child instanceof ImageView) {
            ImageView imageView = (ImageView) child;
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setClipToOutline(true);
        }
        Objects.toString(parent != null ? parent.getClass() : null);
        Objects.toString(child != null ? child.getClass() : null);
        Logger2.logInfo();
    }

    /**
     * Nothing is undone on removal, since the settings live on the removed view itself.
     */
    @Override
    public final void onChildViewRemoved(View parent, View child) {
    }
}
