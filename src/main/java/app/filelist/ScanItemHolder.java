package app.filelist;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import databinding.ItemSecureFileBinding;

/**
 * RecyclerView holder that keeps an ItemSecureFileBinding, with its root as the row view, together
 * with the FileListAdapter6 that built it, so row code can reach both.
 */
public final class ScanItemHolder extends ViewHolder {
	public static final int VIEW_TYPE = 0;
	
	public final ItemSecureFileBinding binding;
	public final FileListAdapter6 adapter;

	public ScanItemHolder(FileListAdapter6 adapter, ItemSecureFileBinding binding) {
		super(binding.getRoot());
		this.adapter = adapter;
		this.binding = binding;
	}
}
