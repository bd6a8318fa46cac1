/*
 * Reads the config's enabled flag on the caller's dispatcher, then runs ListReloader for the given
 * file on the main thread, suspending until it completes.
 */
package app.files3

import androidx.fragment.app.FragmentActivity
import app.fileitem.FileItem
import app.util3.FileUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FileListFragment2.prepareFile(
    activity: FragmentActivity,
    file: FileItem
) {
    val enabled = FileUtils2.getConfig(activity).isEnabled()
    withContext(Dispatchers.Main) {
        (ListReloader(enabled, activity, this@prepareFile, file, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
    }
}
