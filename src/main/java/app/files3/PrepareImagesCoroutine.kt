/*
 * Reads the config's enabled flag on the caller's dispatcher, then runs ApplyItemsCoroutine with
 * the file list on the main thread, suspending until it completes.
 */
package app.files3

import androidx.fragment.app.FragmentActivity
import app.fileitem.FileItem
import app.util3.FileUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FileListFragment2.prepareImages(
    activity: FragmentActivity,
    files: List<FileItem>
) {
    val enabled = FileUtils2.getConfig(activity).isEnabled()
    withContext(
        Dispatchers.Main
    ) {
        (ApplyItemsCoroutine(enabled, activity, this@prepareImages, files, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
    }
}
