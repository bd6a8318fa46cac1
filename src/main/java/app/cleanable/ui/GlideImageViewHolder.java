/*
 * Holds the views of one MediaGridAdapter grid cell: the rounded thumbnail and the selection check
 * box taken from the binding, plus a Glide request manager tied to the thumbnail. All of them are
 * resolved once, in the constructor, and kept in final fields.
 */
package app.cleanable.ui;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.android.material.imageview.ShapeableImageView;

import bindings.ImagesVideosGridLayBinding;

public final class GlideImageViewHolder extends ViewHolder {
    public final MediaGridAdapter owner;
    public final ImagesVideosGridLayBinding binding;
    public final ShapeableImageView thumbnail;
    public final AppCompatCheckBox checkBox;
    public final com.bumptech.glide.RequestManager requestManager;

    public GlideImageViewHolder(MediaGridAdapter mediaGridAdapter, ImagesVideosGridLayBinding bottomSheetBinding) {
        super((LinearLayout) bottomSheetBinding.root);
        this.owner = mediaGridAdapter;
        this.binding = bottomSheetBinding;
        ShapeableImageView shapeableImageView = (ShapeableImageView) bottomSheetBinding.thumbnailImage;
        q8.a_2.q(shapeableImageView, "binding.thumbnailImage");
        this.thumbnail = shapeableImageView;
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) bottomSheetBinding.selectedUnSelectCheck;
        q8.a_2.q(appCompatCheckBox, "binding.selectedUnSelectCheck");
        this.checkBox = appCompatCheckBox;
        // Glide.with on a view scopes its requests to the lifecycle of that view's host screen, so
        // loads made through this manager stop along with that screen.
        com.bumptech.glide.RequestManager manager = com.bumptech.glide.Glide.with(shapeableImageView);
        q8.a_2.q(manager, "with(imageView)");
        this.requestManager = manager;
    }

    /**
     * View type 0 is the one that GridSpanSizeLookup sizes at a single span.
     */
    public static final int VIEW_TYPE_GLIDE = 0;
}
