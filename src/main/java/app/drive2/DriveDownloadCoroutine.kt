/*
 * Downloads a Drive file into app-private storage and opens it, or opens the local copy at once
 * when one already exists. downloadDriveFile builds the path with localDriveName, checks the
 * network, shows the loading overlay and calls the provider's downloadFile with a
 * DriveLandingActionHandler callback. It then hides the overlay on the main thread and either
 * opens the result or deletes the incomplete file and shows the error.
 */
package app.drive2

import android.view.View
import android.widget.TextView
import java.io.File
import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveLandingActivity
import app.drive.DriveManager
import app.immutable.ErrorLogger
import app.drive.showToast
import app.fileitem.FileItem
import bls.filesmanager.easy.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadDriveFile(activity: DriveLandingActivity, item: FileItem) {
    // The local copy is keyed by the id (appPackage) and item.name in filesDir, '/' made '_' (the
    // search screen's copies too). An existing file there is opened without downloading.
    val destFile = File(File(activity.filesDir, localDriveName(item.appPackage.toString())), localDriveName(item.name))

    if (destFile.exists()) {
        activity.openFile(destFile)
    } else {
        // The network is checked only when there is no local copy, so files downloaded earlier
        // still open offline.
        if (!ErrorLogger.isNetworkAvailable(activity)) {
            activity.showToast(activity.getString(R.string.no_internet_toast))
            return
        }
        // When appPackage is null nothing is downloaded and no message is shown; only the final
        // println runs.
        item.appPackage?.let { fileId ->
            (activity.binding.idConstraintDeletions.statusText as TextView).text =
                activity.getString(R.string.file_downloading)
            activity.isLoading = true
            activity.binding.idConstraintDeletions.root.visibility = View.VISIBLE
            // The folder for this id may not exist yet, and the download needs it before it can
            // write destFile.
            destFile.parentFile?.mkdirs()
            // error throws an IllegalStateException when no provider has been set.
            val provider = DriveManager.instance ?: error("DriveProvider not initialized")
            val result = provider.downloadFile(fileId, destFile,
                DriveLandingActionHandler(activity, 2)::invoke
            )

            // On failure destFile is deleted, so a later call does not find a partial file through
            // exists() and open it as a finished copy.
            result.onSuccess { file ->
                withContext(Dispatchers.Main) {
                    activity.isLoading = false
                    activity.binding.idConstraintDeletions.root.visibility = View.GONE
                }
                // openFile runs after the Main block returns, in whatever context the caller gave.
                activity.openFile(file as File)
            }.onFailure { e ->
                destFile.delete()
                withContext(Dispatchers.Main) {
                    activity.isLoading = false
                    activity.binding.idConstraintDeletions.root.visibility = View.GONE
                    activity.showToast(e.localizedMessage ?: e.toString())
                }
                println("Downloading file::222::${e.message}")
            }
        }
    }
    println("Downloading file::${destFile.isFile}->${destFile.name}")
}

/**
 * Besides replacing '/', names that would mean no folder, the current folder or the parent folder
 * get a leading underscore: "" becomes "_", "." becomes "_." and ".." becomes "_..", so each name
 * stays a single entry inside filesDir.
 */
internal fun localDriveName(name: String): String {
    val safe = name.replace('/', '_')
    return if (safe.isEmpty() || safe == "." || safe == "..") "_$safe" else safe
}
