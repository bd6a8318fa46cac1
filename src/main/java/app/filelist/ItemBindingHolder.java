/*
 * A row holder that wraps an ItemSecureFileBinding and passes the binding's root to RecyclerView
 * as the row's view.
 */
package app.filelist;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemSecureFileBinding;

public final class ItemBindingHolder extends RecyclerView.ViewHolder {
    public final ItemSecureFileBinding binding;
    public ItemBindingHolder(ItemSecureFileBinding itemFileBinding) {
        super(itemFileBinding.getRoot());
        binding = itemFileBinding;
    }
}
