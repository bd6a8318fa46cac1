package app.almetix;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import databinding.ItemSecureFileBinding;

/**
 * One row of the secure folder's list; the binding's root becomes the item view.
 */
public final class SecureFileViewHolder extends ViewHolder {
    public final ItemSecureFileBinding binding;

    public SecureFileViewHolder(ItemSecureFileBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
