package app.files3

import app.work.results.MultiCaseCallback
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity

/**
 * The steps after scanFiles moved files to the secure folder, posted at 500 ms (3), 1000 ms (1)
 * and 2000 ms (2): the grid reloads without them, the loading overlay gives way to the done
 * animation, and last the busy flag, the ad state and the selection are reset.
 */
class DelayedRefresh(private val fragment: MediaListFragment, private val step: Int) : Runnable {
    override fun run() {
        when (step) {
            3 -> MultiCaseCallback(14, fragment).transform(true)
            1 -> (fragment.activity as? ImagesVideosActivity)?.showLoadingAnimation(false)
            else -> {
                fragment.isDeleting = false
                (fragment.activity?.application as? FileManagerApp)?.adShownState?.postValue(false)
                fragment.adapter.clearSelection()
            }
        }
    }
}
