/*
 * Reads a preference flag on the caller's dispatcher, then on the main dispatcher runs
 * VideoPlayerListUpdateJob with that flag, the activity and the possibly null fileItem; callers
 * call run() directly.
 */
package app.cleaner.callbacks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.fileitem.FileItem
import myfiles.filemanager.fileexplorer.cleaner.view.activities.VideoPlayerViewPagerActivityInternal
import utils.getPreferences

class LoadVideoPlayerJob(
    val activity: VideoPlayerViewPagerActivityInternal,
    val fileItem: FileItem?
) {
    suspend fun run() {
        val mPrefs = getPreferences(activity).isAlmeTixEnabled()
        withContext(Dispatchers.Main) {
            (VideoPlayerListUpdateJob(mPrefs, activity, fileItem, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
        }
    }
}
