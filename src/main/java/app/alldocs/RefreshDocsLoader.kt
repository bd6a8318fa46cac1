/*
 * Reads the isAlmeTixEnabled preference, then runs the block built by DocumentUpdater for the
 * given folder on the main dispatcher, suspending until it finishes.
 */
package app.alldocs

import app.fileitem.FileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity

suspend fun RefreshDocsLoader(folder : FileItem, activity: AllDocumentsActivity) {
    val legacyMode =
        app.util3.FileUtils2.getPreferences(activity).isAlmeTixEnabled()
    withContext(Dispatchers.Main) {
        (DocumentUpdater(legacyMode, activity, folder, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
    }
}
