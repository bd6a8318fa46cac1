/*
 * Keeps a title row's binding so the adapter can reach its views. The binding's root layout serves
 * as the item view.
 */
package app.drive2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import databinding.FileManagerTitleBinding;

public final class FileManagerTitleViewHolder extends ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final FileManagerTitleBinding binding;

    public FileManagerTitleViewHolder(FileManagerTitleBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
