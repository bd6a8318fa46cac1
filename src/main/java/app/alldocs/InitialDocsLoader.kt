/*
 * Reads the isAlmeTixEnabled preference and a snapshot of the current adapter's selection (null
 * when there is no current adapter), then runs the block built by DocumentsListUpdater on the main
 * dispatcher.
 */
package app.alldocs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity

suspend fun InitialDocsLoader(activity: AllDocumentsActivity) {
    val legacyMode =
        app.util3.FileUtils2.getPreferences(activity).isAlmeTixEnabled()
    val alreadyLoaded = activity.currentAdapter?.selected?.toList()
    withContext(Dispatchers.Main) {
        (DocumentsListUpdater(legacyMode, activity, alreadyLoaded, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
    }
}
