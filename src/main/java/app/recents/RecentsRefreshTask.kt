/*
 * Saves the pending files through SecureFileStore. If any were saved, it shows a snackbar after
 * 1000 ms and removes those files from the adapter's list. Otherwise it resets the deleting flag,
 * the loading animation and the app's adShownState.
 */
package app.recents

import android.view.View
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity

suspend fun refreshRecents(activity: RecentsActivity) {
	val savedFiles = (activity.fallbackLazy.value as app.almetix.SecureFileStore).saveFilesAsync(activity.pendingFiles)

	if (savedFiles.isNotEmpty()) {
		activity.binding.loadingAnim.postDelayed({
			activity.showAlmeTixSnackbar()
		}, 1000)

		// Remove saved files from current list
		val updated = activity.adapter?.differ?.currentList?.toMutableList()
		activity.adapter?.clearSelection()
		updated?.removeAll(savedFiles)
		activity.adapter?.differ?.submitList(updated)

		activity.binding.progressBar.visibility = View.GONE
		// The empty view appears only when the adapter exists and its list is now empty; a null
		// adapter leaves it hidden.
		activity.binding.emptyView.visibility = if (updated?.isEmpty() == true) View.VISIBLE else View.GONE
		activity.adapter?.clearSelection()
	} else {
		activity.isDeleting = false
		activity.binding.loadingAnim.visibility = View.GONE
		(activity.application as? FileManagerApp)?.adShownState?.setValue(false)
		activity.adapter?.clearSelection()
	}
}
