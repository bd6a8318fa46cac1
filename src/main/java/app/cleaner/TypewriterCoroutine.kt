/*
 * Waits one second, then appends each character of taskListDesc on the main thread at 100 ms
 * intervals, so a 30-character text finishes about four seconds after the call.
 */
package app.cleaner

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.TaskListActivity

internal suspend fun typewriterCoroutine(
    activity: TaskListActivity
) {
    delay(1000L)
    for (char in activity.taskListDesc) {
        withContext(Dispatchers.Main) {
            activity.charAppendCoroutine(char)
        }
        delay(100L)
    }
}
