/*
 * Resolves a Drive search result to a file under filesDir and opens it, downloading it only when
 * that path does not exist yet. While a download runs, the activity's loading flag is set, a
 * status overlay is shown, and progress goes to onDownloadProgress. The overlay is hidden on the
 * main dispatcher whether the download succeeds or fails. When the device is offline and nothing
 * is cached, a no-internet message goes through c_2.e0 and the function returns early.
 */
package app.drive2

import android.view.View
import android.widget.TextView
import app.drive.DriveManager
import app.files.SearchData
import app.util3.isOnline
import bls.filesmanager.easy.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveSearchActivity

/**
 * Opens a copy already in filesDir under the item's id with the same title instead of downloading;
 * the id and the title are the cache key.
 */
suspend fun downloadDriveFile(activity: DriveSearchActivity, driveItem: SearchData) {
    val file = File(File(activity.filesDir, localDriveName(driveItem.itemId.toString())), localDriveName(driveItem.title))
    if (file.exists()) {
        activity.openFile(file)
    } else {
        if (activity.isOnline) {
            // A null itemId skips the download quietly, but the closing log line still runs.
            driveItem.itemId?.let { fileId ->
                (activity.binding.idConstraintDeletions.statusText as TextView).text =
                    activity.getString(R.string.file_downloading)
                activity.isLoading = true
                activity.binding.idConstraintDeletions.root.visibility = View.VISIBLE
                // The download writes into the per-id subdirectory, so that directory has to exist
                // first.
                file.parentFile?.mkdirs()

                val driveProvider =
                    DriveManager.instance ?: error("DriveProvider not initialized")
                driveProvider.downloadFile(
                    fileId,
                    file
                ) { progress ->
                    activity.onDownloadProgress(progress)
                }.onSuccess { downloadedFile ->
                    withContext(Dispatchers.Main) {
                        activity.binding.idConstraintDeletions.root.visibility =
                            View.GONE
                    }
                    activity.openFile(downloadedFile as File)
                }.onFailure { error ->
                    withContext(Dispatchers.Main) {
                        activity.binding.idConstraintDeletions.root.visibility =
                            View.GONE
                    }
                    // Removing the partial file matters because the exists() check above would
                    // otherwise treat it as a cached copy and open it next time.
                    file.delete()
                    withContext(Dispatchers.Main) {
                        com.bumptech.glide.c_2.e0(activity, error.localizedMessage ?: "Download failed")
                    }
                    println("Downloading file::${error.message}")
                }
            }
        } else {
            com.bumptech.glide.c_2.e0(activity, activity.getString(R.string.no_internet_toast))
            return
        }
    }

    println("Downloading file::${file.isFile}->${file.name}")
}
