/*
 * Shares the adapter's selected files by building two parallel lists, the raw path and a MimeType
 * of its normalized File path at the same index, and passing both to shareFiles.
 */
package app.cleaner.callbacks

import app.fileitem.FileItem
import app.fileitem.MimeType
import app.fileitem.normalizePath
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity
import java.io.File

class BuildFileListTask(private val activity: DownloadsAudiosActivity) {
    suspend fun run() {
        // A null adapter makes this cast throw.
        val tempList: ArrayList<FileItem> = activity.getAdapter()?.selectedItems?.toMutableList() as ArrayList<FileItem>
        val setImaPath: ArrayList<String> = arrayListOf()
        val setImaUri: ArrayList<MimeType> = arrayListOf()
        for (i in tempList) {
            val uri = normalizePath(File(i.path))
            setImaPath.add(i.path)
            setImaUri.add(MimeType(uri))
        }
        activity.shareFiles(setImaPath,setImaUri)
    }
}
