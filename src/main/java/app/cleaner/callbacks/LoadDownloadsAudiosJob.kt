/*
 * Loads the downloads or audio list: run() reads a preference flag on the calling dispatcher, then
 * switches to the main dispatcher and runs DownloadsListUpdateJob with that flag, the activity and
 * the items. Implementing the suspend function type lets an instance be passed as a coroutine
 * block, and invoke just calls run().
 */
package app.cleaner.callbacks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity
import utils.getPreferences

class LoadDownloadsAudiosJob(
    val activity: DownloadsAudiosActivity,
    val items: List<Any?>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the file menu launches: the continuation argument is the launcher's, unused. */
    constructor(activity: DownloadsAudiosActivity, items: List<Any?>, continuation: kotlin.coroutines.Continuation<*>?) : this(activity, items)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()


    suspend fun run() {
        val mPrefs = getPreferences(activity).isAlmeTixEnabled()
        withContext(Dispatchers.Main) {
            (DownloadsListUpdateJob(mPrefs, activity, items, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
        }
    }
}
