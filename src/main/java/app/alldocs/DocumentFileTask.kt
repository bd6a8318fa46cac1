package app.alldocs

import app.fileitem.FileItem
import kotlinx.coroutines.CoroutineScope
import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity
import kotlin.coroutines.Continuation

/**
 * The coroutine body of the document menu's secure-folder entry: RefreshDocsLoader for this one
 * document (the continuation argument is the launcher's, unused here).
 */
@Suppress("UNUSED_PARAMETER")
class DocumentFileTask(
    continuation: Continuation<*>?,
    val document: FileItem,
    val activity: AllDocumentsActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RefreshDocsLoader(document, activity)
    }
}
