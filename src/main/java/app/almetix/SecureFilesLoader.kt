/*
 * Restores the given files through the activity's secure store on the IO dispatcher. A non-empty
 * result runs the post-delay step on the main dispatcher. An empty result hides both animations,
 * clears the deleting flag and passes the something_went_wrong text to e0.
 */
package app.almetix

import android.view.View
import app.fileitem.FileItem
import bls.filesmanager.easy.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecureDataActivity

suspend fun SecureFilesLoader(activity: SecureDataActivity, files: ArrayList<FileItem>) {
    val store = (activity.cacheHolder as Lazy<*>).value as SecureFileStore
    val result = withContext(Dispatchers.IO) {
        RestoreFilesJob(files, store, null).invokeSuspend(Unit)
    } as List<*>

    if (result.isNotEmpty()) {
        withContext(Dispatchers.Main) {
            SecureDataPostDelayed(activity, null).invokeSuspend(Unit)
        }
    } else {
        activity.binding.idLoadingAnimSecureData.visibility = View.GONE
        activity.binding.idDoneAnimationViewMain.visibility = View.GONE
        activity.isDeleting = false
        com.bumptech.glide.c_2.e0(activity, activity.getString(R.string.something_went_wrong))
    }

    // This runs after both outcomes, so the selection is cleared and the list reloaded whether or
    // not the restore succeeded.
    activity.adapter?.apply {
        val selected = selectedItems
        selected.clear()
        selectionMode = false
        notifyDataSetChanged()
        (listener as SecureDataActivity).updateSelection(selected.count(), selected)
    }
    activity.loadFileList()
}
