/*
 * A RecyclerView holder that wraps a `RecentDateItemBinding` and uses its root view as the item
 * view.
 */
package app.cleanable.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecentDateItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final RecentDateItemBinding binding;

    public BindingViewHolder(RecentDateItemBinding recentDateItemBinding) {
        // The cast requires the binding's root view to be a `ConstraintLayout`.
        super((ConstraintLayout) recentDateItemBinding.rootView);
        this.binding = recentDateItemBinding;
    }
}
