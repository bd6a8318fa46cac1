/*
 * Keeps an ItemSecureFileBinding on a RecyclerView row, with the binding's root as the item view.
 */
package app.filelist;

import databinding.ItemSecureFileBinding;

public final class ShimmerViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ItemSecureFileBinding binding;

    public ShimmerViewHolder(ItemSecureFileBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
