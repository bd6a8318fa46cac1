/*
 * Binds the rows of the image compression list: each FileItem gets a thumbnail, a title, a quality
 * seek bar, width and height fields linked to each other, and checkboxes. The rows live in an
 * AsyncListDiffer, and every row callback (SizeChangeCallback, RefreshItemCallback,
 * OptimizationSeekBarListener) looks its item up by position in the differ's current list. Those
 * callbacks write the edits back into the FileItem and report it to the listener. Three public
 * flags decide which controls a bound row enables; they take effect only when rows are bound
 * again, for example through refreshOptions.
 */
package app.filelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import bls.filesmanager.easy.R;

import app.animation.ActionListener;
import app.common.ActionClickListener;
import app.dispatch.MenuClickListener;
import app.fileitem.FileItem;
import app.immutable.ErrorLogger;
import app.logging.Logger2;
import app.logging.Loggers;
import myfiles.filemanager.fileexplorer.cleaner.utils.LinkedEditText;

/**
 * Adapter for the image compression options list.
 */
public final class CompressionAdapter extends Adapter {

	/**
	 * Must be a CompressionActivity, because the seek, size and refresh callbacks cast it to that
	 * class before calling onItemChanged.
	 */
	public final CompressionListener listener;
	/**
	 * Built with this adapter, so a submitted list is diffed off the main thread and the changes
	 * are sent to this adapter; both the row count and binding read its current list.
	 */
	public final AsyncListDiffer differ;

	/**
	 * enabled gates the custom checkbox and, together with it, the size fields and the seek bar;
	 * editEnabled gates only the size fields and the ratio control, and seekEnabled only the seek
	 * bar.
	 */
	public boolean enabled;
	public boolean seekEnabled;
	public boolean editEnabled;

	public CompressionAdapter(CompressionListener listener) {
		super();
		q8.a_2.r(listener, "listener");
		this.listener = listener;
		enabled = true;
		seekEnabled = true;
		editEnabled = true;
		ItemDiffCallback diffCallback = new ItemDiffCallback(7);
		differ = new AsyncListDiffer(this, diffCallback);
	}

	@Override
	public final void onBindViewHolder(ViewHolder holder, int position) {

		ImageOptionsViewHolder imageOptionsViewHolder = (ImageOptionsViewHolder) holder;
		ImageView imageView = imageOptionsViewHolder.thumbnail;
		SeekBar seekBar = imageOptionsViewHolder.qualitySeekBar;
		LinkedEditText linkedEditText = imageOptionsViewHolder.height;
		LinkedEditText linkedEditText2 = imageOptionsViewHolder.width;
		View view = imageOptionsViewHolder.originalRatioCheck;
		CheckBox checkBox = imageOptionsViewHolder.customCheck;
		// The item is read by adapter position from the differ's current list, so the position
		// must be below getItemCount.
		Object obj = differ.getCurrentList().get(position);
		q8.a_2.q(obj, "differ.currentList[position]");
		FileItem fileItem = (FileItem) obj;
		TextView textView = imageOptionsViewHolder.title;
		textView.setText(fileItem.name);
		// The try covers only the thumbnail load and the enable settings. If one of them throws,
		// the error is logged and the remaining enable settings are skipped, but the size fields
		// and the listeners below are still set up.
		try {
			Context context = textView.getContext();
			// Glide needs a context, so the load is skipped when the title view returns none, and
			// the recycled image stays in place.
			if (context != null) {
				com.bumptech.glide.Glide.with(context).load(fileItem.path).listener(new GlideTargetListener(0)).into(imageView);
			}
			seekBar.setEnabled(checkBox.isChecked());
			checkBox.setEnabled(enabled);
			Logger2 logger = Loggers.defaultLogger;
			checkBox.isChecked();
			Object[] args = new Object[0];
			logger.getClass();
			Logger2.logWarn(args);
			// The size fields and the ratio control are editable only when enabled, editEnabled
			// and the custom checkbox all hold; if any one is false, all three are disabled.
			if (enabled && editEnabled && checkBox.isChecked()) {
				linkedEditText.setEnabled(true);
				linkedEditText2.setEnabled(true);
				view.setEnabled(true);
			} else {
				linkedEditText.setEnabled(false);
				linkedEditText2.setEnabled(false);
				view.setEnabled(false);
			}

			// Sets the seek bar's final state, replacing the earlier setEnabled: the bar is usable
			// only when enabled, seekEnabled and the custom checkbox are all true.
			seekBar.setEnabled(enabled && seekEnabled && checkBox.isChecked());
		} catch (Throwable error) {
			ErrorLogger.logException(error);
		}

		imageView.setClipToOutline(true);
		Integer num = fileItem.image_width;
		q8.a_2.o(num);
		int width = num.intValue();
		Integer num2 = fileItem.image_height;
		q8.a_2.o(num2);
		// Width over height as a float, for example 4000 by 3000 gives 1.333. A zero height gives
		// Infinity, or NaN when the width is also zero, rather than an exception.
		float aspectRatio = width / ((float) num2.intValue());
		// The width field's callbacks use kind 0 and the height field's use kind 1. Each callback
		// keeps the position from this bind and fetches the item from the differ's current list
		// when it fires.
		SizeChangeCallback SizeChangeCallback = new SizeChangeCallback(imageOptionsViewHolder, this, position, 0);
		RefreshItemCallback RefreshItemCallback = new RefreshItemCallback(this, position, 0);
		linkedEditText2.getClass();
		q8.a_2.r(linkedEditText, "editText");
		// Each field gets the other as its linked field and the same ratio; the two differ only in
		// multiplyMode, which is false for width and true for height.
		linkedEditText2.linkedEditText = linkedEditText;
		linkedEditText2.ratio = aspectRatio;
		linkedEditText2.multiplyMode = false;
		linkedEditText2.valueListener = SizeChangeCallback;
		linkedEditText2.emptyListener = RefreshItemCallback;
		SizeChangeCallback SizeChangeCallback2 = new SizeChangeCallback(imageOptionsViewHolder, this, position, 1);
		RefreshItemCallback RefreshItemCallback2 = new RefreshItemCallback(this, position, 1);
		linkedEditText.getClass();
		q8.a_2.r(linkedEditText2, "editText");
		linkedEditText.linkedEditText = linkedEditText2;
		linkedEditText.ratio = aspectRatio;
		linkedEditText.multiplyMode = true;
		linkedEditText.valueListener = SizeChangeCallback2;
		linkedEditText.emptyListener = RefreshItemCallback2;
		// The texts are set after the links and listeners are in place, and only for sizes that
		// are non-null.
		Number num3 = fileItem.image_width;
		if (num3 != null) {
			linkedEditText2.setText(String.valueOf(num3.intValue()));
		}
		Number num4 = fileItem.image_height;
		if (num4 != null) {
			linkedEditText.setText(String.valueOf(num4.intValue()));
		}
		ActionListener ActionListener = new ActionListener(9, imageOptionsViewHolder);
		imageOptionsViewHolder.autoCheck.setOnClickListener(ActionListener);
		checkBox.setOnClickListener(new ActionClickListener(5, imageOptionsViewHolder, this));
		view.setEnabled(true);
		view.setOnClickListener(new MenuClickListener(3));
		// The seek listener is rebuilt with this row's position on every bind, replacing the one
		// the recycled holder kept from its previous row.
		seekBar.setOnSeekBarChangeListener(new OptimizationSeekBarListener(imageOptionsViewHolder, this, position));
	}

	@Override
	public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
		q8.a_2.r(recyclerView, "parent");
		// Every viewType inflates the same row layout; attachToRoot is false because RecyclerView
		// adds the view itself.
		return new ImageOptionsViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.photo_optimization_item, recyclerView, false));
	}

	@Override
	public final int getItemCount() {
		// An empty list, or one not yet submitted, gives zero rows.
		return differ.getCurrentList().size();
	}

	/** Rebinds every row, so the rows pick up the changed enabled, seekEnabled and editEnabled flags. */
	public final void refreshOptions() {
		notifyDataSetChanged();
	}
}
