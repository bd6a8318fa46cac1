package app.files3

import androidx.fragment.app.FragmentActivity
import app.fileitem.FileItem
import app.util3.FileUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The coroutine body of the apps list's secure-folder menu entry, for one file: as
 * onMoveToAlmeTixClick does for the selection, the setting is read here (the IO dispatcher) and
 * ResetListCoroutine holds the file and opens the PIN step on the main thread. The continuation
 * argument is the launcher's, unused.
 */
@Suppress("UNUSED_PARAMETER")
class StorageCheckTask(
    val activity: FragmentActivity,
    val fragment: AllAppsFragment,
    val file: FileItem,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val enabled = FileUtils2.getConfig(activity).isEnabled()
        withContext(Dispatchers.Main) {
            @Suppress("UNCHECKED_CAST")
            (ResetListCoroutine(enabled, activity, listOf(file), fragment, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
