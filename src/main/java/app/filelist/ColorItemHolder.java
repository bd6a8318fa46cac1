/*
 * RecyclerView holder for a color row: it keeps the ColorItemBinding and the FileListAdapter7 that
 * built it, and uses the binding's root as the row view.
 */
package app.filelist;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import v4.ColorItemBinding;

public final class ColorItemHolder extends ViewHolder {
	public static final int VIEW_TYPE = 0;
	
	public final ColorItemBinding binding;
	public final FileListAdapter7 owner;

	public ColorItemHolder(FileListAdapter7 owner, ColorItemBinding binding) {
		// The binding's root must be a LinearLayout, or the cast fails when the holder is built.
		super((LinearLayout) binding.root);
		this.owner = owner;
		this.binding = binding;
	}
}
