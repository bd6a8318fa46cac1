package app.files3

import androidx.fragment.app.FragmentActivity
import app.almetix.SecureFileStore
import app.fileitem.FileItem
import app.immutable.ErrorLogger
import app.util3.FileUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The body of the file menu's secure-folder entry on the category list. With the secure folder set
 * up, the file is moved into it and the list reloads on the main thread; otherwise the secure
 * folder screen opens so it can be set up.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun BackgroundActionLambda(
    activity: FragmentActivity,
    fragment: StorageDataFragment,
    file: FileItem,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    val enabled = FileUtils2.getConfig(activity).isEnabled()
    if (enabled) {
        SecureFileStore(activity).saveFilesAsync(arrayListOf(file))
    }
    withContext(Dispatchers.Main) {
        if (enabled) fragment.refreshData() else activity.startActivity(android.content.Intent(activity, myfiles.filemanager.fileexplorer.cleaner.view.almeTix.AlmeTixActivity::class.java))
    }
}
