package app.filelist;

import android.widget.LinearLayout;

import v4.RowBinding;

/**
 * Keeps the row binding, and passes its root LinearLayout to the superclass constructor.
 */
public final class BasicViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final RowBinding binding;

    public BasicViewHolder(RowBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
