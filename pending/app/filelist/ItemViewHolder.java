package app.filelist;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import bindings.ItemFileBinding;

/**
 * Keeps the inflated binding so binding code reaches row views directly.
 */
public final class ItemViewHolder extends ViewHolder {
    public final ItemFileBinding binding;

    public ItemViewHolder(ItemFileBinding b) {
        super(b.getRoot());
        this.binding = b;
    }
}
