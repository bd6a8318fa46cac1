// Stand-in for PhotoView's com.github.chrisbanes.photoview.OnPhotoTapListener (PhotoView is not
// served here): told where a tap fell on the picture, as fractions (0..1) of its width and height.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
