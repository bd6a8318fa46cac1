/*
 * Works through a list of packages one at a time: it kills each package's background processes,
 * clears its data with a pm clear shell command, deletes a cache file named after the entry and
 * reports the entry to the activity on the main thread. A 130 ms pause separates entries, and when
 * the list is done the activity is told to hide its progress, also on the main thread.
 */
package app.cleaner

import android.app.ActivityManager
import app.files.NamedPath
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity

internal suspend fun processKillCoroutine(
    processList: ArrayList<NamedPath>,
    managerActivity: ProcessManagerActivity
) {
    for (items in processList) {
        val activityManager =
            managerActivity.getSystemService("activity") as ActivityManager
        activityManager.killBackgroundProcesses(items.path)
        val process = Runtime.getRuntime().exec("pm clear " + items.path)
        try {
            // Reading the output before waitFor keeps the child from blocking on a full pipe, and
            // destroy in finally releases the process even if waiting fails.
            process.inputStream.use { it.readBytes() }
            process.waitFor()
        } finally {
            process.destroy()
        }
        File(managerActivity.cacheDir, items.displayName).delete()
        withContext(Dispatchers.Main) {
            managerActivity.processNameUpdater(items)
        }
        delay(130)
    }
    withContext(Dispatchers.Main) {
        managerActivity.processEndHider()
    }

}
