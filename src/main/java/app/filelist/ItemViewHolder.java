/*
 * Row holder that keeps an inflated secure-file item binding and uses the binding's root as its
 * item view.
 */
package app.filelist;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import databinding.ItemSecureFileBinding;

public final class ItemViewHolder extends ViewHolder {
    public final ItemSecureFileBinding binding;

    public ItemViewHolder(ItemSecureFileBinding b) {
        super(b.getRoot());
        this.binding = b;
    }
}
