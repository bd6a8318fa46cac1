/*
 * Callback that CompressionAdapter installs as a size field's emptyListener, with kind 0 for the
 * width field and 1 for the height field. When provide runs, it reports the item at its bound
 * position to CompressionActivity.onItemChanged with false. It changes nothing in the item and
 * always returns UnitValue.UNIT_VALUE.
 */
package app.filelist;

import app.callbacks.ValueProvider;
import app.core.types.UnitValue;
import app.fileitem.FileItem;
import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity;
import reflection.LambdaBase;

/**
 * Refresh callback for CompressionAdapter, run when a size field is emptied.
 */
public final class RefreshItemCallback extends LambdaBase implements ValueProvider {
	public final int position;
	public final CompressionAdapter adapter;
	public final int kind;

	public RefreshItemCallback(CompressionAdapter adapter, int position, int kind) {
		super(0);
		this.kind = kind;
		this.adapter = adapter;
		this.position = position;
	}

	public final void refreshItem() {
		int currentKind = this.kind;
		int pos = this.position;
		CompressionAdapter adapter2 = adapter;
		// Both kinds report the same way; the kind only records which field the callback was built
		// for.
		switch (currentKind) {
			case 0:
			{
				CompressionListener compressionListener = adapter2.listener;
				// The item is fetched again from the differ's current list each time, using the
				// position from bind time.
				Object obj = adapter2.differ.getCurrentList().get(pos);
				q8.a_2.q(obj, "differ.currentList[position]");
				((CompressionActivity) compressionListener).onItemChanged((FileItem) obj, pos, false);
				break;
			}
			default:
			{
				CompressionListener compressionListener2 = adapter2.listener;
				Object obj2 = adapter2.differ.getCurrentList().get(pos);
				q8.a_2.q(obj2, "differ.currentList[position]");
				((CompressionActivity) compressionListener2).onItemChanged((FileItem) obj2, pos, false);
				break;
			}
		}
	}

	@Override
	public final Object provide() {
		UnitValue UNIT_VALUE2 = UnitValue.UNIT_VALUE;
		switch (kind) {
			case 0:
				refreshItem();
				break;
			default:
				refreshItem();
				break;
		}
		return UNIT_VALUE2;
	}
}
