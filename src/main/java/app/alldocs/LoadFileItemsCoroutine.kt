package app.alldocs

import app.collections.CollectionUtils2
import app.fileitem.FileItem
import app.fileitem.MimeType
import app.fileitem.normalizePath
import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity
import java.io.File

// Coroutine body: collects the selected files' paths and their normalized types, then hands both lists to the activity
fun LoadFileItemsCoroutine(activity: AllDocumentsActivity): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    val selectedItems = activity.currentAdapter?.selected?.let { CollectionUtils2.toArrayList(it) } as ArrayList<FileItem>
    val list = ArrayList<String>()
    val uriStringList = ArrayList<MimeType>()

    selectedItems.forEach { item ->
        val normalizePath = normalizePath(File(item.path))
        // Raw paths are shared, while the normalized form only feeds MimeType. One entry per file
        // in each list keeps their indexes aligned.
        list.add(item.path)
        uriStringList.add(MimeType(normalizePath))
    }
    activity.shareFiles(list, uriStringList)
}
