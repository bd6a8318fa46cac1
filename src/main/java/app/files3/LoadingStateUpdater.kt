package app.files3

import app.almetix.SecureFileStore
import app.cleaner.callbacks.CoroutineBody
import app.fileitem.FileItem

/**
 * The category list's move to the secure folder, started by FileListObserver2 once the
 * secure-folder step was passed: the pending items are saved into the secure folder, the list is
 * loaded again and the loader ends in the done animation (setLoadingState(false)).
 */
class LoadingStateUpdater(
    private val fragment: StorageDataFragment,
    completion: Any?
) : CoroutineBody() {
    override suspend fun run() {
        val items = ArrayList(fragment.pendingItems.filterIsInstance<FileItem>())
        SecureFileStore(fragment.requireContext().applicationContext).saveFilesAsync(items)
        fragment.pendingItems.clear()
        fragment.refreshData()
        fragment.setLoadingState(false)
    }
}
