package app.files3

import androidx.fragment.app.FragmentActivity
import app.fileitem.FileItem
import app.util3.FileUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The secure-folder setting is read on the caller's dispatcher, and only applySelection is moved to the main
 * thread.
 */
internal suspend fun fileListSuspend(
    activity: FragmentActivity,
    mediaListFragment: MediaListFragment,
    mediaFiles: MutableList<FileItem>
) {
    // Read whether the secure folder is set up (then the PIN screen, else its get-started screen), then run on the main thread with the media items
    val showHidden = FileUtils2.getPreferences(activity).isEnabled()
    withContext(Dispatchers.Main) {

        (ApplySelectionCoroutine(showHidden, activity, mediaListFragment, mediaFiles, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
    }
}
