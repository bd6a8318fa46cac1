/*
 * Row holder for AlbumAdapter. It keeps the binding and loads the file_image_icon drawable once,
 * at construction, from the thumbnail view's context, so each holder carries that drawable in
 * placeholderIcon.
 */
package app.cleanable.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import bls.filesmanager.easy.R;

import app.binding.FileItemBinding;

public final class PlaceholderViewHolder extends ViewHolder {
    public final AlbumAdapter adapter;
    public final FileItemBinding binding;
    public final Drawable placeholderIcon;

    public PlaceholderViewHolder(AlbumAdapter adapter, FileItemBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
        View view = binding.thumbnail;
        q8.a_2.q(view, "binding.thumbnailImage");
        // The check box is only passed to q8.a_2.q here; unlike ImageViewHolder, this holder keeps
        // no field for it.
        q8.a_2.q(binding.checkBox, "binding.selectedUnSelectCheck");
        this.placeholderIcon = view.getContext().getDrawable(R.drawable.file_image_icon);
    }

    public static final int VIEW_TYPE_PLACEHOLDER = 0;
}
