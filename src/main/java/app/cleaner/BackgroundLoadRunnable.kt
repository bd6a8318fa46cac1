package app.cleaner

import android.view.View
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity

/**
 * The end of DuplicateGroupingTask, on the main thread: the loading view goes and the duplicate
 * screen's grid gets the groups of files equal in name, size and hash (levelTwo), each after its
 * header. levelOne (name and size only) is handed over with it; the one grid shows levelTwo.
 */
class BackgroundLoadRunnable(
    private val activity: DuplicatedDataActivity,
    private val levelOne: ArrayList<Any>,
    private val levelTwo: ArrayList<Any>
) : Runnable {
    override fun run() {
        activity.binding.loadingView.visibility = View.GONE
        activity.adapter.differ.submitList(levelTwo)
    }
}
