/*
 * Seek bar listener that CompressionAdapter binds to each row. On every progress change it shows
 * the percentage in the row and writes the quality, plus a changed flag, into the FileItem at its
 * bound position. It then reports that item to the CompressionActivity with true.
 */
package app.filelist;

import android.widget.SeekBar;

import app.fileitem.FileItem;
import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity;

/**
 * Seek bar listener that stores the chosen quality of an item in CompressionAdapter.
 */
public final class OptimizationSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	public final int position;
	public final CompressionAdapter adapter;
	public final ImageOptionsViewHolder holder;

	public OptimizationSeekBarListener(ImageOptionsViewHolder holder, CompressionAdapter adapter, int position) {
		this.holder = holder;
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		q8.a_2.r(seekBar, "seekBar");

		// Progress 75, for example, shows "75%". fromUser is ignored, so changes made from code
		// update the item and notify the activity too.
		holder.quality.setText(progress + "%");
		CompressionAdapter adapter2 = adapter;
		int pos = position;

		((FileItem) adapter2.differ.getCurrentList().get(pos)).image_quality = progress;
		((FileItem) adapter2.differ.getCurrentList().get(pos)).imageQuality_change = true;

		// The adapter's listener must be a CompressionActivity, or this cast throws.
		CompressionActivity compressionActivity = (CompressionActivity) adapter2.listener;
		Object obj = adapter.differ.getCurrentList().get(position);
		q8.a_2.q(obj, "differ.currentList[position]");
		compressionActivity.onItemChanged((FileItem) obj, pos, true);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

		q8.a_2.r(seekBar, "seekBar");
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		q8.a_2.r(seekBar, "seekBar");
	}
}
