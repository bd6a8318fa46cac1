package fileops

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.files3.FileListFragment2

/**
 * The end of a copy or move into the storage list's folder: the progress overlay goes, the
 * clipboard is emptied and the list reloads.
 * id 5 is the storage list's transfer.
 */
@Suppress("unused")
class FileTransferCallback(
    private val copy: Boolean,
    private val fragment: FileListFragment2,
    private val activity: FragmentActivity,
    private val id: Int
) : () -> Unit {

    override fun invoke() {
        fragment.cancelPendingTask()
        if (!fragment.isAdded) return
        (fragment.binding.progressBarView.b as ConstraintLayout).visibility = View.GONE
        fragment.viewModel.clearPasteSelection()
        fragment.viewModel.reloadFileList()
    }
}
