/*
 * After a 50 ms suspend, calls moveToAlmeTix with the given label and then turns the activity's
 * animation off.
 */
package app.cleaner.callbacks

import kotlinx.coroutines.delay
import myfiles.filemanager.fileexplorer.cleaner.view.activities.VideoPlayerViewPagerActivityInternal

class DelayedVideoUpdateTask (
    private val activity: VideoPlayerViewPagerActivityInternal,
    private val label: String?
) {
    suspend fun run() {

            delay(50)
            activity.moveToAlmeTix(label)
            activity.updateAnimation(false)

    }


}
