/*
 * Handles taps on the entries of a file's popup menu; each branch acts on the one file the
 * listener was built with and then dismisses the popup. Branch 0 only toggles the file in the
 * adapter's selection. Every other branch casts host.listener to StorageDataFragment and uses that
 * fragment for its context, its storage roots, its view model or its child fragment manager.
 * Longer work goes to FileUtils2.runInBackground or to a coroutine on Dispatchers.IO.
 */
package app.filelist

import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import app.cleaner.callbacks.ListSelectorLambda
import app.files3.BackgroundActionLambda
import app.files3.SelectFileAction
import app.files3.StorageDataFragment
import app.files3.StorageSelectionHandler
import app.helpers.Helpers
import app.immutable.ErrorLogger
import app.rename.FileArg
import app.rename.RenameDialogFragment
import app.util3.FileUtils2
import com.google.android.gms.internal.measurement.m3_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.fileitem.FileItem
import app.fileitem.FileOperationContext
import app.dispatch2.HostActivity

// One listener class for every entry of the file menu; `action` picks the entry.
class FileMenuClickListener(
    val host: FileListAdapter5,
    val file: FileItem,
    val bottomSheetDialog: PopupWindow,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                host.toggleSelection(file)
                bottomSheetDialog.dismiss()
            }

            1 -> {
                // From here on, each branch throws ClassCastException if the adapter's listener is
                // not a StorageDataFragment, and the popup is then not dismissed.
                val hostAct = host.listener as StorageDataFragment
                FileUtils2.runInBackground(SelectFileAction(file, hostAct))
                bottomSheetDialog.dismiss()
            }

            2 -> {
                val hostAct = host.listener as StorageDataFragment
                val ctx = hostAct.requireContext()
                // Opens the storage picker over the view model's current selection; this branch
                // passes true and handler mode 1, while branch 7 passes false and mode 0.
                ErrorLogger.showStorageSelector(ctx, hostAct.internalStorage, hostAct.externalStorage, hostAct.getViewModel().getSelectedFiles(), true,
                    StorageSelectionHandler(hostAct, file, 1)
                )
                bottomSheetDialog.dismiss()
            }

            3 -> {
                val hostAct = host.listener as StorageDataFragment
                hostAct.openFile(file, true)
                bottomSheetDialog.dismiss()
            }

            4 -> {
                val hostAct = host.listener as StorageDataFragment
                val fm = RenameDialogFragment()
                // The dialog receives the file as a FileArg through m3_2.J before it is shown on
                // the fragment's child manager.
                m3_2.J(fm, FileArg(file), FileArg::class)
                fm.show(hostAct.childFragmentManager, null)
                bottomSheetDialog.dismiss()
            }

            5 -> {
                val hostAct = host.listener as StorageDataFragment
                // runCatching swallows any failure while building the operation, including the
                // HostActivity cast, and the popup is still dismissed afterwards.
                runCatching {
                    val fileList = ArrayList<FileItem>()
                    val activity = hostAct.requireActivity() as AppCompatActivity
                    fileList.clear()
                    fileList.add(file)
                    // The operation is stored on the view model first because the next call reads
                    // it back with !!, which throws if this assignment did not happen.
                    hostAct.getViewModel().fileOperation = FileOperationContext(fileList, hostAct, activity as HostActivity, Helpers.newOperationState())
                    ErrorLogger.startFileOperation(hostAct.requireActivity(), fileList, ListSelectorLambda.INSTANCE, hostAct.getViewModel().fileOperation!!, false)
                }
                bottomSheetDialog.dismiss()
            }

            6 -> {
                val hostAct = host.listener as StorageDataFragment
                val act = hostAct.activity
                if (act != null) {
                    // The file is handed over through the shared static m3_2.f before c_2.c0 is
                    // called with the activity; a fragment without an activity skips both.
                    m3_2.f = file
                    com.bumptech.glide.c_2.c0(act)
                }
                bottomSheetDialog.dismiss()
            }

            7 -> {
                val hostAct = host.listener as StorageDataFragment
                val ctx = hostAct.requireContext()
                ErrorLogger.showStorageSelector(ctx, hostAct.internalStorage, hostAct.externalStorage, hostAct.getViewModel().getSelectedFiles(), false,
                    StorageSelectionHandler(hostAct, file, 0)
                )
                bottomSheetDialog.dismiss()
            }

            else -> {
                // Any other action code, including negatives and values above 7, launches
                // BackgroundActionLambda on Dispatchers.IO in the scope that
                // com.bumptech.glide.d.n returns for the fragment. The launch is skipped when the
                // fragment has no activity.
                val hostFragment = host.listener as StorageDataFragment
                val activity = hostFragment.activity
                if (activity != null) {
                    com.bumptech.glide.d.n(hostFragment).launch(
                        Dispatchers.IO,
                        block = BackgroundActionLambda(activity, hostFragment, file, null)
                    )
                }
                bottomSheetDialog.dismiss()
            }
        }
    }
}
