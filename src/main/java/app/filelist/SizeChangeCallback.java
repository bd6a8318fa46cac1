/*
 * Callback that CompressionAdapter installs as the valueListener of the width field (kind 0) and
 * the height field (kind 1). invoke unboxes its two Number arguments as height, then width, and
 * passes them to applySize. applySize logs both fields' current texts. When both sizes are
 * positive, it stores them in the FileItem at the bound position and reports the item to
 * CompressionActivity.onItemChanged with true. Otherwise it leaves the item untouched and reports
 * false. The two kinds differ only in their log text.
 */
package app.filelist;

import android.text.Editable;
import android.util.Log;

import app.callbacks.ActionWithTwoArgs;
import app.core.types.UnitValue;
import app.fileitem.FileItem;
import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity;
import reflection.LambdaBase;

/**
 * Height/width change callback for CompressionAdapter.
 */
public final class SizeChangeCallback extends LambdaBase implements ActionWithTwoArgs {
	public final int position;
	public final ImageOptionsViewHolder holder;
	public final CompressionAdapter adapter;
	public final int kind;

	public SizeChangeCallback(ImageOptionsViewHolder holder, CompressionAdapter adapter, int position, int kind) {
		super(2);
		this.kind = kind;
		this.holder = holder;
		this.adapter = adapter;
		this.position = position;
	}

	/**
	 * Height 600 and width 800, for example, are stored and reported with true; height 0 or a
	 * negative width keeps the old sizes and reports false.
	 */
	public final void applySize(int height, int width) {
		int currentKind = this.kind;
		int pos = this.position;
		CompressionAdapter adapter2 = adapter;
		ImageOptionsViewHolder viewHolder = holder;
		switch (currentKind) {
			case 0:
			{
				Editable text = viewHolder.height.getText();
				Editable text2 = viewHolder.width.getText();
				// Logs at error level on every change, reading the texts straight from the
				// holder's fields rather than from the arguments.
				Log.e("Check Text", "textWatch: 1-->" + text + "-->" + text2);
	
				if (height > 0 && width > 0) {
					((FileItem) adapter2.differ.getCurrentList().get(pos)).image_height = height;
					androidx.recyclerview.widget.AsyncListDiffer listDiffer = adapter2.differ;
					((FileItem) listDiffer.getCurrentList().get(pos)).image_width = width;
					CompressionListener compressionListener = adapter2.listener;
					Object obj = listDiffer.getCurrentList().get(pos);
					q8.a_2.q(obj, "differ.currentList[position]");
					((CompressionActivity) compressionListener).onItemChanged((FileItem) obj, pos, true);
				} else {
					CompressionListener compressionListener2 = adapter2.listener;
					Object obj2 = adapter2.differ.getCurrentList().get(pos);
					q8.a_2.q(obj2, "differ.currentList[position]");
					((CompressionActivity) compressionListener2).onItemChanged((FileItem) obj2, pos, false);
				}
				break;
			}
			default:
			{
				Editable text3 = viewHolder.height.getText();
				Editable text4 = viewHolder.width.getText();
				Log.e("Check Text", "textWatch: 2-->" + text3 + "-->" + text4);
	
				if (height > 0 && width > 0) {
					((FileItem) adapter2.differ.getCurrentList().get(pos)).image_height = height;
					androidx.recyclerview.widget.AsyncListDiffer listDiffer2 = adapter2.differ;
					((FileItem) listDiffer2.getCurrentList().get(pos)).image_width = width;
					CompressionListener compressionListener3 = adapter2.listener;
					Object obj3 = listDiffer2.getCurrentList().get(pos);
					q8.a_2.q(obj3, "differ.currentList[position]");
					((CompressionActivity) compressionListener3).onItemChanged((FileItem) obj3, pos, true);
				} else {
					CompressionListener compressionListener4 = adapter2.listener;
					Object obj4 = adapter2.differ.getCurrentList().get(pos);
					q8.a_2.q(obj4, "differ.currentList[position]");
					((CompressionActivity) compressionListener4).onItemChanged((FileItem) obj4, pos, false);
				}
				break;
			}
		}
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		UnitValue UNIT_VALUE2 = UnitValue.UNIT_VALUE;
		switch (kind) {
			case 0:
				// The first argument is taken as the height and the second as the width; both must
				// be Numbers, or the cast throws.
				applySize(((Number) obj).intValue(), ((Number) obj2).intValue());
				break;
			default:
				applySize(((Number) obj).intValue(), ((Number) obj2).intValue());
				break;
		}
		return UNIT_VALUE2;
	}
}
