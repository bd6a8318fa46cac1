/*
 * Saves every item of the video activity through the SecureFileStore held in lazyState, then
 * reacts to the result. A non-empty returned list runs DelayedVideoUpdateTask on the main
 * dispatcher, with the first item's path as its label. An empty one stops the animation and clears
 * animationEnabled.
 */
package app.cleaner.callbacks

import app.almetix.SecureFileStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.activities.VideoPlayerViewPagerActivityInternal

class VideoProgressCheckTask (private val c: VideoPlayerViewPagerActivityInternal) {
    suspend fun run() {
        val a1: String?
        val fileItm = c.videoItems.firstOrNull()
        // With no video items, the label is null.
        a1 = fileItm?.path

        val b: SecureFileStore
        // The cast throws ClassCastException if the lazy value is another type.
        b = c.lazyState.value as SecureFileStore
        val tempList = b.saveFilesAsync(c.videoItems)
                            if(tempList.isNotEmpty()){
                                println("Check Progress f1")
                                val activity = c
                                // The reload runs on the main thread within this coroutine, so
                                // cancelling the caller cancels it.
                                withContext(Dispatchers.Main) {
                                    val updateVideo = DelayedVideoUpdateTask(activity, a1)
                                    updateVideo.run()
                                }
                            }else{
                                println("Check Progress f2")
                                c.updateAnimation(false)
                                c.animationEnabled = false
                            }
    }
}
