package app.filelist;

import androidx.recyclerview.widget.s1_2;

import bindings.ItemFileBinding;

/**
 * Keeps the inflated binding so binding code reaches row views directly.
 */
public final class ItemViewHolder extends s1_2 {
    public final ItemFileBinding binding;

    public ItemViewHolder(ItemFileBinding b) {
        super(b.getRoot());
        this.binding = b;
    }
}
