package app.filelist;

import databinding.ItemSecureFileBinding;

/**
 * Holder keeping the ItemSecureFileBinding so binding code reaches each child view.
 */
public final class FileViewHolder extends androidx.recyclerview.widget.s1_2 {
    public final ItemSecureFileBinding binding;

    public FileViewHolder(ItemSecureFileBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
