package app.cleaner

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.fileactions.DeletedPathsUpdater
import app.fileactions.ImageViewerFragment
import app.files3.AlbumsFragment
import app.models.FolderModel
import app.recents.RecentsUpdater
import app.recents.refreshRecents
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.fileitem.FileItem
import app.fileitem.Outcome
import app.files.SearchData
import myfiles.filemanager.fileexplorer.cleaner.view.activities.NewSearchActivity
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity
import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity

/**
 * The screens' LiveData observers, one class; [id] picks the screen and what a new value does.
 * 0: the duplicate screen's scanned files, grouped (DuplicateGroupingTask) and shown.
 * 1: the search screen's items (its search source's Outcome), searched for the typed text.
 * 2: the albums page of the images or videos screen (FileBrowserViewModel.operationResults).
 * 4: the recents screen's "moved to the secure folder" state (FileManagerApp.adShownState): true
 * shows the loading overlay and moves the held files (refreshRecents); once they are moved, the done view.
 * 5: the image viewer's "moved to the secure folder" state (FileManagerApp.adShownState): true
 * shows the loading overlay and moves the pending image (DeletedPathsUpdater).
 */
class ViewStateObserver(@JvmField val id: Int, @JvmField val target: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (id) {
            0 -> {
                // The duplicate screen's scan (DuplicatedDataViewModel.allItems): grouped off the
                // main thread by DuplicateGroupingTask, which then shows the groups.
                val activity = target as DuplicatedDataActivity
                val items = ArrayList((value as? List<*>)?.filterIsInstance<FileItem>() ?: emptyList())
                activity.lifecycleScope.launch(Dispatchers.Default) { DuplicateGroupingTask(items, activity).run() }
            }
            1 -> {
                // The search screen's items (FileBrowserViewModel.searchSource): they become the
                // list it searches, and the typed text is searched in them again.
                val activity = target as NewSearchActivity
                val items = ((value as? Outcome)?.value as? List<*>)?.filterIsInstance<FileItem>() ?: emptyList()
                activity.allItems.clear()
                activity.allItems.addAll(items.map { SearchData(it.path, it.name, it.size, it.mimeType) })
                activity.searchItems(activity.binding.searchInput.text.toString())
            }
            2 -> {
                // The images or videos screen's albums (operationResults): the grid shows them and
                // the loading view goes.
                val fragment = target as AlbumsFragment
                fragment.adapter.submitList((value as List<*>).filterIsInstance<FolderModel>())
                fragment.binding.progressBar.visibility = View.GONE
            }
            4 -> {
                val activity = target as RecentsActivity
                if (value == true && activity.pendingFiles.isNotEmpty()) {
                    activity.isDeleting = true
                    activity.binding.loadingAnim.visibility = View.VISIBLE
                    activity.lifecycleScope.launch {
                        refreshRecents(activity)
                        // refreshRecents ends the run itself only when nothing moved.
                        if (activity.isDeleting) {
                            activity.isDeleting = false
                            RecentsUpdater(activity, 4).run()
                        }
                    }
                }
            }
            5 -> {
                val fragment = target as ImageViewerFragment
                if (value == true && fragment.pendingItems.isNotEmpty()) {
                    fragment.binding.idLoadingAnimSecureData.visibility = View.VISIBLE
                    fragment.viewLifecycleOwner.lifecycleScope.launch { DeletedPathsUpdater(fragment) }
                }
            }
            else -> throw IllegalStateException("ViewStateObserver: no branch for id $id")
        }
    }
}
