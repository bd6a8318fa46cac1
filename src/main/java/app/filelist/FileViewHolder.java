/*
 * Keeps an ItemSecureFileBinding on a RecyclerView row and uses the binding's root view as the
 * item view.
 */
package app.filelist;

import databinding.ItemSecureFileBinding;

public final class FileViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ItemSecureFileBinding binding;

    public FileViewHolder(ItemSecureFileBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
