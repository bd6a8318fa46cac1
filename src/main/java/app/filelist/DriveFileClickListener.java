/*
 * Handles taps on rows of a FileListAdapter list. Kind 0 toggles the tapped file's selection in
 * the adapter. Any other kind hands the file to the adapter's listener, cast to
 * DriveLandingActivity, through updateFileList(file, false).
 */
package app.filelist;

import android.view.View;

import androidx.activity.result.ZXp.zvmxBXebIB;

import app.fileitem.FileItem;
import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveLandingActivity;

/**
 * Item click listener for the Drive file list.
 */
public final class DriveFileClickListener implements View.OnClickListener {
	/**
	 * Chooses the action: 0 toggles selection, and every other value goes to the default branch.
	 */
	public final int kind;
	public final FileListAdapter owner;
	public final FileItem file;

	public DriveFileClickListener(FileListAdapter owner, FileItem file, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.file = file;
	}

	@Override
	public void onClick(View v) {
		int i = this.kind;
		FileItem fileItem = this.file;
		String text = zvmxBXebIB.NFUpFBmsZR;
		FileListAdapter fileListAdapter = this.owner;
		switch (i) {
			case 0:
				q8.a_2.r(fileListAdapter, "this$0");
				q8.a_2.q(fileItem, text);
	
				fileListAdapter.toggleSelection(fileItem);
				break;
			default:
			{
				q8.a_2.r(fileListAdapter, "this$0");
	
				// Both branches make the same updateFileList(file, false) call, so a tap here
				// never toggles selection, even when files are already selected.
				boolean isEmpty = fileListAdapter.selectedFiles.isEmpty();
				// The listener must be a DriveLandingActivity, or the casts below fail.
				FileListListener driveLandingActivity = fileListAdapter.listener;
	
				if (isEmpty) {
					q8.a_2.q(fileItem, text);
					((DriveLandingActivity) driveLandingActivity).updateFileList(fileItem, false);
				} else {
					q8.a_2.q(fileItem, text);
					((DriveLandingActivity) driveLandingActivity).updateFileList(fileItem, false);
	
				}
			}
		}
	}
}
