/*
 * Moves the activity's selected files through the SecureFileStore held in emptyStateLazy, then
 * updates the downloads screen by outcome. A non-empty returned list schedules the reload and
 * finishing steps on the loading view. An empty one ends the operation at once: it clears
 * isDeleting, hides that view, resets the application's adShownState and clears the selection.
 */
package app.cleaner.callbacks

import android.view.View
import app.almetix.SecureFileStore
import app.immutable.ErrorLogger.getApplication as currentApplication
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp

class AlmeTixStatusTask(private val activity: DownloadsAudiosActivity,private val c: Boolean?) {
    suspend fun run() {
        val b: SecureFileStore
        val fileStore = activity
        val c = c
        // The cast throws ClassCastException if the lazy value is any other type.
        b = fileStore.emptyStateLazy.value as SecureFileStore
        val tempList = b.saveFilesAsync(activity.selectedFiles)
        println("Check move to secure folder status::" + c + "->" + activity.isDeleting + "->" + tempList.size )
        // A non-empty result means files were saved: the refresh runs at 500 ms, before the
        // selection is cleared and the done view replaces the loading one at 1000 ms.
        if(tempList.isNotEmpty()){
            activity.binding.idLoadingAnimSecureData.postDelayed({ activity.adapter.clearSelection(); DownloadsActionRunnable(activity, 5).run() }, 1000L)
            activity.binding.idLoadingAnimSecureData.postDelayed({
                activity.reloadFiles()
                activity.isDeleting=true
            }, 500L)

        }else{
            // This branch touches views directly, so run must resume on the main thread.
            activity.isDeleting = false
            activity.binding.idLoadingAnimSecureData.setVisibility(View.GONE)
            currentApplication().let { application ->
                if (application is FileManagerApp) {
                    application.adShownState?.setValue(false)
                }
            }
            activity.adapter.clearSelection()
        }
    }
}
