/*
 * After a 300 ms pause, logs a warning through the default logger and posts CompressTaskRunnable
 * with code 2 to the activity's UI thread.
 */
package app.compress

import kotlinx.coroutines.delay
import app.logging.Loggers
import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity

class DelayedClear(private val activity: CompressionActivity) {
    suspend fun run() {
        delay(300L)
        activity.selectedItems.size
        Loggers.defaultLogger.logWarn()
        activity.runOnUiThread(CompressTaskRunnable(activity, 2))
    }
}
