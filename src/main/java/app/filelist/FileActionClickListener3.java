/*
 * Handles taps on rows of a FileListAdapter7 list. Kind 0 always toggles the file's selection.
 * Other kinds toggle it only while some item is already selected; with nothing selected they ask
 * the adapter's DownloadsAudiosActivity to open the file.
 */
package app.filelist;

import android.view.View;

import app.fileitem.FileItem;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;

/**
 * Item click listener for the downloads audio list.
 */
public final class FileActionClickListener3 implements View.OnClickListener {
	public final FileItem file;
	public final FileListAdapter7 owner;
	public final int kind;

	public FileActionClickListener3(FileListAdapter7 owner, FileItem file, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.file = file;
	}

	@Override
	public void onClick(View v) {
		int i = this.kind;
		FileItem fileItem = this.file;
		FileListAdapter7 selectionOwner = this.owner;
		switch (i) {
			case 0:
				
				q8.a_2.r(selectionOwner, "this$0");
				q8.a_2.r(fileItem, "$file");
	
				selectionOwner.toggleSelection(fileItem);
				break;
			default:
				q8.a_2.r(selectionOwner, "this$0");
				q8.a_2.r(fileItem, "$file");
	
				// A non-empty selectedItems means selection mode: with two items selected, for
				// example, a tap adds or removes this file instead of opening it.
				boolean isEmpty = selectionOwner.selectedItems.isEmpty();
				DownloadsAudiosActivity downloadsAudiosActivity = selectionOwner.listener;
	
				if (!isEmpty) {
					selectionOwner.toggleSelection(fileItem);
				} else {
					((DownloadsAudiosActivity) downloadsAudiosActivity).openFile(fileItem);
				}
		}
	}
}
