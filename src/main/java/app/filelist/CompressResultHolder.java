/*
 * A row holder that keeps an ItemSecureFileBinding and hands its root view to RecyclerView as the
 * item view.
 */
package app.filelist;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemSecureFileBinding;

public final class CompressResultHolder extends RecyclerView.ViewHolder {
    public final ItemSecureFileBinding binding;

    public CompressResultHolder(ItemSecureFileBinding itemFileBinding) {
        super(itemFileBinding.getRoot());
        this.binding = itemFileBinding;
    }
}
