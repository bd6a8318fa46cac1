package app.files3

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity
import app.immutable.ErrorLogger.getApplication as getApp

suspend fun checkAlmeTixStatus(
    fileListFragment: FileListFragment,
    previousStatus: Boolean?,
) {
    val newFiles = fileListFragment.almeTixLogic.files(ArrayList(fileListFragment.adapter.selectedItems))

    println("Check move to secure folder status::$previousStatus->${fileListFragment.isDeleting}->${newFiles.size}")

    // files() moves the items not moved yet and returns them. After a move the done view shows at
    // 500 ms, and the check runs again at 1000 ms, until a call moves none.
    if (newFiles.isNotEmpty()) {
        fileListFragment.binding.idLoadingAnimSecureData.postDelayed({
            retryAlmeTixCheck(fileListFragment)
        }, 1000)

        fileListFragment.binding.idLoadingAnimSecureData.postDelayed({
            showAlmeTixAnimation(fileListFragment)
        }, 500)
    } else {
        // Once nothing remains, the flag, the loading animation, the ad-shown state and the
        // selection are all reset.
        fileListFragment.isDeleting = false
        fileListFragment.binding.idLoadingAnimSecureData.visibility = View.GONE
        val app = getApp() as? FileManagerApp
        app?.adShownState?.value = false

        (fileListFragment.activity as? ImagesVideosActivity)?.setNativeAdVisible(true)

        fileListFragment.adapter.clearSelection()
    }
}

/** Checks the move again in the fragment's view scope (the check reposts itself while files remain). */
fun retryAlmeTixCheck(fileListFragment: FileListFragment) {
    fileListFragment.viewLifecycleOwner.lifecycleScope.launch {
        checkAlmeTixStatus(fileListFragment, fileListFragment.isDeleting)
    }
}

/** The files have moved: the done view replaces the loading animation (AnimationTask 3). */
fun showAlmeTixAnimation(fileListFragment: FileListFragment) {
    AnimationTask(fileListFragment, 3).run()
}
