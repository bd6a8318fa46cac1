/*
 * Keeps, for one DuplicateAdapter row built from a FileItemBinding, the thumbnail image and the
 * selection check box in final fields. Code that binds the row then reads these fields instead of
 * the binding. Unlike GlideImageViewHolder, it keeps no Glide request manager.
 */
package app.cleanable.ui;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.FileItemBinding;

public final class ImageViewHolder extends ViewHolder {
    public final DuplicateAdapter adapter;
    public final FileItemBinding binding;
    public final ShapeableImageView thumbnail;
    public final AppCompatCheckBox checkBox;

    public ImageViewHolder(DuplicateAdapter adapter, FileItemBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
        ShapeableImageView shapeableImageView = binding.thumbnail;
        q8.a_2.q(shapeableImageView, "binding.thumbnailImage");
        this.thumbnail = shapeableImageView;
        AppCompatCheckBox appCompatCheckBox = binding.checkBox;
        q8.a_2.q(appCompatCheckBox, "binding.selectedUnSelectCheck");
        this.checkBox = appCompatCheckBox;
    }

    /**
     * View type 0 is the type that HeaderSpanSizeLookup gives one of the grid's three spans.
     */
    public static final int VIEW_TYPE_IMAGE = 0;
}
