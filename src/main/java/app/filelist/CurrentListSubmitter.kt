/*
 * Takes the adapter differ's current list as it stands now and runs a SortTask over it with the
 * given comparator on the main dispatcher, suspending until that block returns.
 */
package app.filelist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.fileitem.FileItem

class CurrentListSubmitter(
    private val adapter: FileListAdapter3,
    private val comparator: Comparator<FileItem>
) {

    suspend fun submit() {
        val snapshot = adapter.differ.currentList
        withContext(
            Dispatchers.Main,
            @Suppress("UNCHECKED_CAST") (SortTask(adapter, snapshot, comparator, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        )
    }
}
