/*
 * Reads the show-hidden preference on the caller's dispatcher, then runs PermissionUpdater on the
 * main thread with that flag, the activity, the fragment and the new files.
 */
package app.files3

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.fileitem.FileItem
import utils.getPreferences

suspend fun LoadFilesCoroutine(
    currentActivity: FragmentActivity,
    fileListFragment: FileListFragment,
    newFiles: List<FileItem>,
) {
    val showHidden = currentActivity.getPreferences().showHidden()
    withContext(Dispatchers.Main) {
        (PermissionUpdater(showHidden, currentActivity, fileListFragment, newFiles, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
    }
}
