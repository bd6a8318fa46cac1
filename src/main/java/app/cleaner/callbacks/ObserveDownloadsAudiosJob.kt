/*
 * Feeds each progressFlow value to DeletionProgressJob; collectLatest cancels a handler still
 * running when a newer value arrives, and run() suspends until collection ends.
 */
package app.cleaner.callbacks

import kotlinx.coroutines.flow.collectLatest
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity

class ObserveDownloadsAudiosJob(val activity: DownloadsAudiosActivity) {
    suspend fun run() {

            activity.getViewModel().progressFlow.collectLatest {
                (DeletionProgressJob(activity, null) as suspend (Any?) -> Any?)(it)
            }
    }
}
