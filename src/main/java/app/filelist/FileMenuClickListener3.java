/*
 * Runs one popup-menu action for a single file of the downloads audio list, picked by kind. Every
 * action reaches the DownloadsAudiosActivity through the adapter's listener, starts its work, and
 * then dismisses the popup. Coroutine-based actions launch on the IO dispatcher, so the popup
 * closes before their work ends. The adapter and the file come from the row that built this
 * listener.
 */
package app.filelist;

import android.view.View;
import android.widget.PopupWindow;

import androidx.activity.h0_2;

import com.google.android.gms.internal.measurement.m3_2;

import java.util.ArrayList;
import java.util.List;

import app.cleaner.callbacks.DownloadsOpenCoroutine;
import app.cleaner.callbacks.LoadDownloadsAudiosJob;
import app.cleaner.callbacks.StorageSelectionLambda;
import app.bytes.MediaFileUtils;
import app.fileitem.FileItem;
import app.fileitem.FileOperationContext;
import app.handlers.AppUtils;
import app.immutable.ErrorLogger;
import app.rename.RenameDialogFragment;
import app.util3.FileUtils2;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;

/**
 * Popup menu click listener for an item of the downloads audio list.
 */
public final class FileMenuClickListener3 implements View.OnClickListener {
	public final FileItem file;
	public final FileListAdapter7 owner;
	public final PopupWindow bottomSheet;
	/**
	 * 0 selects the file, 1 starts DownloadsOpenCoroutine, 2 opens the file by path, 4 shows a
	 * fragment dialog for the file, 5 runs a file operation, 6 and 7 open the storage chooser, and
	 * every other value starts LoadDownloadsAudiosJob.
	 */
	public final int kind;

	public FileMenuClickListener3(FileListAdapter7 owner, FileItem file, PopupWindow bottomSheet, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.file = file;
		this.bottomSheet = bottomSheet;
	}

	@Override
	public void onClick(View v) {
		int i = this.kind;
		PopupWindow popupWindow = this.bottomSheet;
		FileItem fileItem = this.file;
		FileListAdapter7 selectionOwner = this.owner;
		switch (i) {
			case 0:
				q8.a_2.r(selectionOwner, "this$0");
				q8.a_2.r(fileItem, "$file");
				q8.a_2.r(popupWindow, "$bottomSheetDialog");
	
				// allSelected is set and every row rebound before toggleSelection runs, so the
				// rebind never sees this file's new state.
				if (q8.a_2.b(selectionOwner.allSelected, Boolean.FALSE)) {
					selectionOwner.allSelected = true;
					selectionOwner.notifyDataSetChanged();
				}
	
				selectionOwner.toggleSelection(fileItem);
				popupWindow.dismiss();
				break;
			case 1:
			{
				q8.a_2.r(selectionOwner, "this$0");
				q8.a_2.r(fileItem, "$file");
				q8.a_2.r(popupWindow, "$bottomSheetDialog");
	
				DownloadsAudiosActivity downloadsAudiosActivity = (DownloadsAudiosActivity) selectionOwner.listener;
				downloadsAudiosActivity.getClass();
				// The open work runs on the IO dispatcher, off the main thread; the popup is
				// dismissed right after the launch, not when the work finishes.
				FileUtils2.launchCoroutineWithStart(com.bumptech.glide.d.n(downloadsAudiosActivity), kotlinx.coroutines.Dispatchers.getIO(), 0, new DownloadsOpenCoroutine(fileItem, downloadsAudiosActivity, null), 2);
	
				popupWindow.dismiss();
				break;
			}
			case 2:
			{
				q8.a_2.r(selectionOwner, "this$0");
				q8.a_2.r(fileItem, "$file");
				q8.a_2.r(popupWindow, "$bottomSheetDialog");
	
	
				DownloadsAudiosActivity downloadsAudiosActivity = (DownloadsAudiosActivity) selectionOwner.listener;
				downloadsAudiosActivity.getClass();
				MediaFileUtils.openFile(downloadsAudiosActivity, downloadsAudiosActivity, fileItem.path);
	
				popupWindow.dismiss();
				break;
			}
			case 3:
			{
				q8.a_2.r(selectionOwner, "this$0");
				q8.a_2.r(fileItem, "$file");
				q8.a_2.r(popupWindow, "$bottomSheetDialog");
	
				DownloadsAudiosActivity downloadsAudiosActivity = (DownloadsAudiosActivity) selectionOwner.listener;
				downloadsAudiosActivity.getClass();
				m3_2.f = fileItem;
				com.bumptech.glide.c_2.c0(downloadsAudiosActivity);
	
				popupWindow.dismiss();
				break;
			}
			case 4:
			{
				q8.a_2.r(selectionOwner, "this$0");
				q8.a_2.r(fileItem, "$file");
				q8.a_2.r(popupWindow, "$bottomSheetDialog");
	
	
				DownloadsAudiosActivity downloadsAudiosActivity = (DownloadsAudiosActivity) selectionOwner.listener;
				downloadsAudiosActivity.getClass();
	
				int flags = RenameDialogFragment.DEFAULT_FLAGS;
				AppUtils.showFragmentDialog(fileItem, downloadsAudiosActivity);
	
				popupWindow.dismiss();
				break;
			}
			case 5:
			{
				q8.a_2.r(selectionOwner, "this$0");
				q8.a_2.r(fileItem, "$file");
				q8.a_2.r(popupWindow, "$bottomSheetDialog");
	
				DownloadsAudiosActivity downloadsAudiosActivity = (DownloadsAudiosActivity) selectionOwner.listener;
				downloadsAudiosActivity.getClass();
	
				try {
					// The operation gets a fresh list holding only this file, whatever else is
					// selected in the list.
					ArrayList<FileItem> arrayList = new ArrayList<>();
					arrayList.clear();
					arrayList.add(fileItem);
					// The context is stored in the view model first and then read back from there
					// for runOperation, so the running operation and the view model share the same
					// instance.
					downloadsAudiosActivity.getViewModel().fileOperation = new FileOperationContext(arrayList, downloadsAudiosActivity, downloadsAudiosActivity, q8.a_2.b0());
					h0_2 action = h0_2.Z;
	
					FileOperationContext fileOperationContext = downloadsAudiosActivity.getViewModel().fileOperation;
					q8.a_2.o(fileOperationContext);
	
					ErrorLogger.runOperation(downloadsAudiosActivity, arrayList, action, fileOperationContext, false);
	
				} catch (Throwable error) {
					ErrorLogger.logException(error);
	
				}
	
				popupWindow.dismiss();
				break;
			}
			case 6:
			{
				q8.a_2.r(selectionOwner, "this$0");
				q8.a_2.r(fileItem, "$file");
				q8.a_2.r(popupWindow, "$bottomSheetDialog");
	
				DownloadsAudiosActivity downloadsAudiosActivity = (DownloadsAudiosActivity) selectionOwner.listener;
				downloadsAudiosActivity.getClass();
	
				// Passes the view model's selected files to the chooser and gives this file only
				// to the StorageSelectionLambda with kind 0; case 7 differs only in its true flag
				// and kind 1.
				ErrorLogger.openStorageChooser(downloadsAudiosActivity, downloadsAudiosActivity.query, downloadsAudiosActivity.placeholder, downloadsAudiosActivity.getViewModel().getSelectedFiles(), false, new StorageSelectionLambda(downloadsAudiosActivity, fileItem, 0));
	
				popupWindow.dismiss();
				break;
			}
			case 7:
			{
				q8.a_2.r(selectionOwner, "this$0");
				q8.a_2.r(fileItem, "$file");
				q8.a_2.r(popupWindow, "$bottomSheetDialog");
	
				DownloadsAudiosActivity downloadsAudiosActivity = (DownloadsAudiosActivity) selectionOwner.listener;
				downloadsAudiosActivity.getClass();
	
				ErrorLogger.openStorageChooser(downloadsAudiosActivity, downloadsAudiosActivity.query, downloadsAudiosActivity.placeholder, downloadsAudiosActivity.getViewModel().getSelectedFiles(), true, new StorageSelectionLambda(downloadsAudiosActivity, fileItem, 1));
	
				popupWindow.dismiss();
				break;
			}
			default:
			{
				q8.a_2.r(selectionOwner, "this$0");
				q8.a_2.r(fileItem, "$file");
				q8.a_2.r(popupWindow, "$bottomSheetDialog");
	
				DownloadsAudiosActivity downloadsAudiosActivity = (DownloadsAudiosActivity) selectionOwner.listener;
				downloadsAudiosActivity.getClass();
				// The default branch covers every kind above 7 as well as negative kinds.
				List list = q8.a_2.e0(fileItem);
				FileUtils2.launchCoroutineWithStart(com.bumptech.glide.d.n(downloadsAudiosActivity), kotlinx.coroutines.Dispatchers.getIO(), 0, new LoadDownloadsAudiosJob(downloadsAudiosActivity, list, null), 2);
	
				popupWindow.dismiss();
				break;
			}
		}
	}
}
