/*
 * Snapshots the view model's selected items and reads the config's enabled flag on the calling
 * dispatcher, then runs ApplyResultsCoroutine with both on the main thread, suspending until it
 * finishes.
 */
package app.files3

import androidx.fragment.app.FragmentActivity
import app.util3.FileUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StorageDataFragment.loadSelectedFiles(activity: FragmentActivity) {
    // Copied with toList before switching threads.
    val selected = getViewModel().selectedItems().toList()
    val enabled = FileUtils2.getConfig(activity).isEnabled()
    withContext(
        Dispatchers.Main
    ) {
        (ApplyResultsCoroutine(enabled, activity, selected, this@loadSelectedFiles, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
    }
}
