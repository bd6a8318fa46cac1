/*
 * Runs one of two follow-ups after files are deleted from a DownloadsAudiosActivity, and the
 * constructor used decides which one. Both send the paths of the deleted items to
 * MediaFileUtils.scanMediaFiles. Mode 0 also cancels the view model's pending file operation,
 * removes the items from the adapter list and reloads the files. Mode 1 clears the activity's
 * deleting flag and hides the deletions overlay. The activity, list and completion activity are
 * held by reference.
 */
package app.cleaner.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bytes.MediaFileUtils;
import app.fileitem.FileItem;
import app.fileitem.FileOperationContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;

public final class DeletedFilesRemover implements Runnable
{
	/**
	 * Set to 0 by the (activity, list, completion) constructor and to 1 by the (list, activity,
	 * completion) one; run sends any value other than 0 to the mode 1 branch.
	 */
	public final int mode;
	public final DownloadsAudiosActivity activity;
	/**
	 * Raw list whose elements run casts to FileItem, so any other element type fails with
	 * ClassCastException.
	 */
	public final List deletedFiles;
	public final androidx.appcompat.app.AppCompatActivity completion;
	
	public DeletedFilesRemover(DownloadsAudiosActivity downloadsAudiosActivity, ArrayList arrayList, androidx.appcompat.app.AppCompatActivity completion) {
		this.mode = 0;
        this.activity = downloadsAudiosActivity;
        this.deletedFiles = arrayList;
        this.completion = completion;
    }
	
    public DeletedFilesRemover(ArrayList arrayList, DownloadsAudiosActivity downloadsAudiosActivity, androidx.appcompat.app.AppCompatActivity completion) {
        this.mode = 1;
		this.deletedFiles = arrayList;
        this.activity = downloadsAudiosActivity;
        this.completion = completion;
    }
	
	@Override
    public final void run() {
		switch (this.mode) 
		{
			case 0:
			{
				int i = DownloadsAudiosActivity.ZERO;
				q8.a_2.r(activity, "this$0");
				q8.a_2.r(this.deletedFiles, "$deletedFiles");
				try 
				{
					// Cancelling is skipped when no operation is set, and any Throwable is handed
					// to ErrorLogger.y so that the list update below still runs.
					FileOperationContext operationContext = activity.getViewModel().fileOperation;
					if (operationContext != null) {
						operationContext.cancelJob();
					}
				} catch (Throwable th) {
					app.immutable.ErrorLogger.y(th);
				}
				// For a collection, collectionSizeOrDefault returns its size, so three deleted
				// items give the path list a starting capacity of 3.
				ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(this.deletedFiles, 10));
				Iterator it = this.deletedFiles.iterator();
				while (it.hasNext()) {
					arrayList.add(((FileItem) it.next()).path);
				}
				MediaFileUtils.scanMediaFiles(this.completion, arrayList);
				List currentList = activity.getAdapter().differ.getCurrentList();
				q8.a_2.q(currentList, "adapter.differ.currentList");
				// A new list instance is needed because AsyncListDiffer ignores a submit of the
				// list it already holds, so editing the current list in place would not refresh
				// the view.
				ArrayList updatedList = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(currentList);
				activity.getAdapter().clearSelection();
				// removeAll matches by equals, so only the entries equal to a deleted FileItem are
				// dropped.
				updatedList.removeAll(this.deletedFiles);
				activity.getAdapter().differ.submitList(updatedList, null);
				// DownloadsActionRunnable with code 3 runs about 1000 ms later through the
				// recycler view's handler, before or after the reload below finishes.
				activity.getBinding().recyclerView.postDelayed(new DownloadsActionRunnable(this.activity, 3), 1000L);
				this.activity.reloadFiles();
				return;
			}
			default:
			{
				int i = DownloadsAudiosActivity.ZERO;
				q8.a_2.r(this.deletedFiles, "$deletedFiles");
				q8.a_2.r(this.activity, "$this_runCatching");
				ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(this.deletedFiles, 10));
				Iterator it = this.deletedFiles.iterator();
				while (it.hasNext()) {
					arrayList.add(((FileItem) it.next()).path);
				}
				MediaFileUtils.scanMediaFiles(this.completion, arrayList);
				this.activity.isDeleting = false;
				((ConstraintLayout) this.activity.getBinding().idConstraintDeletions.root).setVisibility(8);
				ConstraintLayout constraintParent = (ConstraintLayout) this.activity.getBinding().idConstraintDeletions.idConstraintParent;
				q8.a_2.q(constraintParent, "binding.idConstraintDeletions.idConstraintParent");
				constraintParent.setVisibility(8);
				return;
			}
		}
	}
}
