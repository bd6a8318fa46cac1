/*
 * Reads the thumbnail preference, runs RecentsListUpdateCoroutine with the given items on the main
 * dispatcher, and then waits 100 ms before returning.
 */
@file:JvmName("RecentsDeleteTask")

package app.recents

import app.fileitem.FileItem
import utils.getPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity

suspend fun deleteRecents(activity: RecentsActivity, items: List<FileItem>) {
	val showThumbnails = activity.getPreferences().isEnabled()
	withContext(Dispatchers.Main) {
		(RecentsListUpdateCoroutine(showThumbnails, activity, items, null) as suspend (Any?) -> Any?)(this)
		delay(100)
	}
}
