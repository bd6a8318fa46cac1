package app.cleaner.callbacks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity
import utils.getPreferences

class LoadDownloadsAudiosJob(
    val activity: DownloadsAudiosActivity,
    val items: List<Any?>
) {


    /**
     * Preferences are read on the caller's dispatcher, and only the list update moves to the main
     * thread.
     */
    suspend fun run() {
        val mPrefs = getPreferences(activity).isAlmeTixEnabled()
        withContext(Dispatchers.Main) {
            (DownloadsListUpdateJob(mPrefs, activity, items, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
        }
    }
}
