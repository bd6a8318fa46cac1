/*
 * Runs CleanUpCoroutine2 for the clean-up activity through runBody on the IO dispatcher, keeping
 * that work off the calling thread.
 */
package app.cleaner.callbacks

import kotlinx.coroutines.Dispatchers
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity
import kotlinx.coroutines.withContext

class LoadInBackgroundTask(private val activity: CleanUpActivity, completion: Any? = null) : CoroutineBody() {
    override suspend fun run() {
        withContext(Dispatchers.IO) {
            runBody(CleanUpCoroutine2(activity, null))
        }
    }
}
