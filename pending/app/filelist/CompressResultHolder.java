package app.filelist;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemFileBinding;

/**
 * Holds the item binding; its root becomes the holder's item view.
 */
public final class CompressResultHolder extends RecyclerView.ViewHolder {
    public final ItemFileBinding binding;

    public CompressResultHolder(ItemFileBinding itemFileBinding) {
        super(itemFileBinding.getRoot());
        this.binding = itemFileBinding;
    }
}
