/*
 * RecyclerView holder that keeps an inflated ColorItemBinding and hands its root, cast to
 * LinearLayout, to the base class as the item view.
 */
package app.filelist;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import v4.ColorItemBinding;

public final class BindingViewHolder extends ViewHolder {
    public final ColorItemBinding binding;

    public BindingViewHolder(ColorItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
