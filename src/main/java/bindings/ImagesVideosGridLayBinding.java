package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * One cell of the images and videos grid (images_videos_grid_lay), built by MediaGridAdapter: the
 * cell, its icon frame, the video mark, the selection check box and the thumbnail. a_3 is the
 * variant the adapter passes (11).
 */
public final class ImagesVideosGridLayBinding implements ViewBinding {
  public final int a_3;

  public final LinearLayout root;

  public final FrameLayout iconLayout;

  public final View idImageViewVideoIcon1;

  public final LinearLayout itemLayout;

  public final AppCompatCheckBox selectedUnSelectCheck;

  public final ShapeableImageView thumbnailImage;

  public ImagesVideosGridLayBinding(int a_3, LinearLayout root, FrameLayout iconLayout,
      View idImageViewVideoIcon1, LinearLayout itemLayout, AppCompatCheckBox selectedUnSelectCheck,
      ShapeableImageView thumbnailImage) {
    this.a_3 = a_3;
    this.root = root;
    this.iconLayout = iconLayout;
    this.idImageViewVideoIcon1 = idImageViewVideoIcon1;
    this.itemLayout = itemLayout;
    this.selectedUnSelectCheck = selectedUnSelectCheck;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
