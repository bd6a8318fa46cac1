/*
 * Shares the adapter's current selection: each item's path is kept in order, a MimeType is built
 * from its normalized path, and both lists go to shareFiles.
 */
package app.files3

import app.fileitem.FileItem
import app.fileitem.FileItemUtilsKt
import app.fileitem.MimeType
import java.io.File

suspend fun AllAppsFragment.buildPathList() {
    val localList = adapter?.selection?.toMutableList() as ArrayList<FileItem>
    val mimeTypes = mutableListOf<MimeType>()
    val sourceItems = mutableListOf<String>()
    for (item in localList) {
        val file = File(item.path)
        val normalizedPath = FileItemUtilsKt.normalizePath(file)
        sourceItems.add(item.path)
        mimeTypes.add(MimeType(normalizedPath))
    }
    shareFiles(sourceItems, mimeTypes.map { it.value })
}
