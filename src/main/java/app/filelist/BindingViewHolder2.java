/*
 * Wraps an inflated RecentDateItemBinding as a RecyclerView view holder, with the binding's
 * ConstraintLayout root as the item view and the binding kept so callers can reach its views.
 */
package app.filelist;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.RecentDateItemBinding;

public final class BindingViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final RecentDateItemBinding binding;

    public BindingViewHolder2(RecentDateItemBinding recentDateItemBinding) {
        super((ConstraintLayout) recentDateItemBinding.rootView);
        this.binding = recentDateItemBinding;
    }
}
