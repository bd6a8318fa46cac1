package app.files3

import android.view.View
import app.almetix.SecureFileStore
import app.cleaner.callbacks.CoroutineBody
import app.fileitem.FileItem
import app.immutable.ErrorLogger
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity

/**
 * The storage list's move to the secure folder, started by FileListObserver3 once the
 * secure-folder step was passed: the pending items are saved into the secure folder, then the
 * progress view goes, the ads return and the folder is listed again.
 */
class ProgressUpdater2(
    private val fragment: FileListFragment2,
    completion: Any?
) : CoroutineBody() {
    override suspend fun run() {
        val items = ArrayList(fragment.pendingItems.filterIsInstance<FileItem>())
        SecureFileStore(fragment.requireContext().applicationContext).saveFilesAsync(items)
        fragment.pendingItems.clear()
        fragment.binding.progressView.visibility = View.GONE
        fragment.isOperationRunning = false
        (fragment.activity as? StorageActivity)?.updateAdVisibility(true)
        (ErrorLogger.getApplication() as? FileManagerApp)?.adShownState?.value = false
        fragment.refreshUiState()
    }
}
