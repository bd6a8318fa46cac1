/*
 * Keeps a ColorItemBinding on a RecyclerView row and casts the binding's root to LinearLayout to
 * use as the item view.
 */
package app.filelist;

import android.widget.LinearLayout;

import v4.ColorItemBinding;

public final class FooterViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ColorItemBinding binding;

    public FooterViewHolder(ColorItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
