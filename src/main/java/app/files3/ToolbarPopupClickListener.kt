package app.files3

import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import app.almetix.SecureFileStore
import app.external.ExternalApps
import app.fileitem.FileItem
import app.fileitem.FileItemList
import app.immutable.ErrorLogger
import app.rename.FileArg
import app.rename.RenameDialogFragment
import app.util3.FileUtils2
import com.google.android.gms.internal.measurement.m3_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity

/**
 * The entries of the media list's toolbar popups, on the adapter's selection. code: 0 select,
 * 1 secure folder, 2 move, 3 copy, 4 rename, 5 info, any other value open with. Each dismisses the
 * popup last.
 */
class ToolbarPopupClickListener(
    private val fragment: FileListFragment,
    private val popup: PopupWindow,
    private val code: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val selected = fragment.adapter.selectedItems.toList()
        when (code) {
            0 -> fragment.adapter.setSelectionMode(true)
            1 -> {
                // With the secure folder set up the selection moves into it and the list reloads;
                // otherwise the secure folder screen opens so it can be set up.
                val activity = fragment.activity
                if (activity != null) {
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        val enabled = FileUtils2.getConfig(activity).isEnabled()
                        if (enabled) SecureFileStore(activity).saveFilesAsync(ArrayList(selected))
                        withContext(Dispatchers.Main) {
                            if (enabled) {
                                fragment.adapter.clearSelection()
                                (activity as? ImagesVideosActivity)?.refreshMedia()
                            } else {
                                activity.startActivity(android.content.Intent(activity, myfiles.filemanager.fileexplorer.cleaner.view.almeTix.AlmeTixActivity::class.java))
                            }
                        }
                    }
                }
            }
            2, 3 -> {
                val activity = fragment.activity
                if (activity != null) {
                    val selection = FileItemList().apply { addAll(selected) }
                    val move = code == 2
                    // The chosen storage opens with the selection held for pasting there: a move
                    // unmarks the entries, a copy marks them.
                    ErrorLogger.showStorageChooser(activity, "", "", selection, move) { storage, files ->
                        if (storage == "Internal" || storage == "Sd Card") {
                            val root = if (storage == "Sd Card") FileUtils2.getSdCard(activity).getRootDir()
                                else app.files.tasks.InternalStorage.rootPath(activity)
                            app.util.openStorageFolder(fragment, root)
                            if (move) fragment.unmarkEntry(files as FileItemList) else fragment.markEntry(files as FileItemList)
                        }
                        Unit
                    }
                }
            }
            4 -> {
                val file = selected.first() as FileItem
                val dialog = RenameDialogFragment()
                m3_2.J(dialog, FileArg(file), FileArg::class)
                dialog.show(fragment.childFragmentManager, null)
            }
            5 -> {
                val activity = fragment.activity
                if (activity != null) {
                    m3_2.f = selected.first()
                    com.bumptech.glide.c_2.c0(activity)
                }
            }
            else -> {
                val file = selected.first()
                ExternalApps.openWith(fragment, fragment.requireContext(), file.path)
            }
        }
        popup.dismiss()
    }
}

/** Closes the popup; code 0 is its only use. */
class ToolbarPopupDismissListener(private val popup: PopupWindow, private val code: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        popup.dismiss()
    }
}
