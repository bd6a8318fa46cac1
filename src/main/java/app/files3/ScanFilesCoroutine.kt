/*
 * Saves the selected files into the secure store and asks MediaFileUtils to rescan the saved
 * paths. Then either refreshes are scheduled, or, when nothing was saved, the busy state ends:
 * isDeleting resets, the loading animation hides, adShownState gets false and the selection
 * clears.
 */
package app.files3

import android.view.View
import app.bytes.MediaFileUtils
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity

internal suspend fun MediaListFragment.scanFiles() {
    val savedFiles = secureFileStore.saveFilesAsync(selectedFiles)
    val absolutePaths = savedFiles.map { it.path }
    MediaFileUtils.refreshMedia(
        requireActivity(), absolutePaths
    )
    if (savedFiles.isNotEmpty()) {
        // Posted on the recycler view, so they run on the main thread in delay order: the one
        // built with 3 at 500 ms, then 1 at 1000 ms, then 2 at 2000 ms.
        binding.idRecyclerView.postDelayed(DelayedRefresh(this, 1), 1000)
        binding.idRecyclerView.postDelayed(DelayedRefresh(this, 2), 2000)
        binding.idRecyclerView.postDelayed(DelayedRefresh(this, 3), 500)
    } else {
        isDeleting = false
        (activity as? ImagesVideosActivity)?.let { act ->
            act.binding.idLoadingAnimSecureData.visibility =
                View.GONE
            val app = act.application as? FileManagerApp
            app?.adShownState?.postValue(
                false
            )
        }
        adapter.clearSelection()
    }
}
