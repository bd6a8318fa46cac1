package app.filelist;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemFileBinding;

/**
 * Holds the row binding; the binding's root is the holder's item view.
 */
public final class ItemBindingHolder extends RecyclerView.ViewHolder {
    public final ItemFileBinding binding;
    public ItemBindingHolder(ItemFileBinding itemFileBinding) {
        super(itemFileBinding.getRoot());
        binding = itemFileBinding;
    }
}
