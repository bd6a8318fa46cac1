/*
 * RecyclerView holder that keeps a RecentDateItemBinding and uses its root as the row view; the
 * cast requires that root to be a ConstraintLayout.
 */
package app.filelist;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.RecentDateItemBinding;

public final class ItemHolder extends ViewHolder {
	public final RecentDateItemBinding binding;

	public ItemHolder(RecentDateItemBinding binding) {
		super((ConstraintLayout) binding.rootView);
		this.binding = binding;
	}
}
