/*
 * Has the same shape as MediaRowViewHolder. It wraps a RecentDateItemBinding, passes its
 * ConstraintLayout root to ViewHolder and keeps the binding for later access to its views.
 */
package app.cleanable.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.RecentDateItemBinding;

public final class SimpleRowViewHolder extends ViewHolder {
    public final RecentDateItemBinding binding;

    public SimpleRowViewHolder(RecentDateItemBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
    }
}
