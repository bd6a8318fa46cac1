/*
 * Holds the ColorItemBinding for one row and gives RecyclerView its root LinearLayout as the item
 * view.
 */
package app.filelist;

import android.widget.LinearLayout;

import v4.ColorItemBinding;

public final class BasicViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ColorItemBinding binding;

    public BasicViewHolder(ColorItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
