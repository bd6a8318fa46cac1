/*
 * Reads the thumbnail preference off the caller's context, then runs RecentsReloadCoroutine for
 * the single item on the main dispatcher.
 */
@file:JvmName("RecentsItemLoader")

package app.recents

import app.fileitem.FileItem
import utils.getPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity

suspend fun loadRecentItem(activity: RecentsActivity, item: FileItem) {
	val showThumbnails = activity.getPreferences().isEnabled()
	withContext(Dispatchers.Main) {
		(RecentsReloadCoroutine(showThumbnails, activity, item, null) as suspend (Any?) -> Any?)(this)
	}
}
