/*
 * Handles clicks on the trash screen, with the integer given at construction choosing the
 * behavior: back navigation, leaving selection mode, opening the item menu, a restore dialog for
 * the selection, or deleting the selection. The restore branch gathers the adapter's selected
 * FileItems and shows a dialog. Its two buttons are wired to listeners built from three
 * TrashDeletionCallback instances.
 */
package app.trash

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.collections.CollectionUtils2
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import app.fileitem.FileItem
import app.filemanager.ui.CreateFolderClickListener
import app.filemanager.ui.DialogButtonClickListener
import bls.filesmanager.easy.R
import myfiles.filemanager.fileexplorer.cleaner.view.trashed.TrashItemsActivity

/**
 * One instance serves one control; any action value outside 0 to 4 falls to deleteSelected(true).
 */
class TrashItemsClickListener(activity: TrashItemsActivity, type: Int):View.OnClickListener{
    val activity: TrashItemsActivity = activity
    val action: Int = type


    override fun onClick(view: View) {
        when(action){
            0->{
                activity.onBackPressedDispatcher.onBackPressed()
            }
            1->{
                if (activity.adapter != null) {
                    val storageListAdapter = activity.adapter!!
                    // The selection is cleared before its count is read, so updateSelection is
                    // told a size of 0.
                    storageListAdapter.selection.clear()
                    storageListAdapter.selectionMode = false
                    storageListAdapter.notifyDataSetChanged()
                    val size: Int = storageListAdapter.selection.count()
                    (storageListAdapter.listener as TrashItemsActivity).updateSelection(size, storageListAdapter.selection)
                }
            }
            2->{
                activity.showItemMenus(view)
            }
            3->{
                val adapter = activity.adapter
                val selection = adapter?.selection
                var selectedFiles: ArrayList<FileItem> = ArrayList()
                if (adapter != null && selection != null) {
                    // Only FileItem entries are kept; any other selected object is skipped.
                    selection.forEach {
                        if (it is FileItem) {
                            selectedFiles.add(it)
                        }
                    }
                    selectedFiles = CollectionUtils2.toMutableList(selectedFiles) as ArrayList<FileItem>
                }else{
                    // With no adapter, this branch ends here with the exception, before any dialog
                    // is built.
                    throw NullPointerException(
                        "null cannot be cast to non-null type java.util.ArrayList<myfiles.filemanager.fileexplorer.cleaner.fileUtils.FileItem>{ kotlin.collections.TypeAliasesKt.ArrayList<myfiles.filemanager.fileexplorer.cleaner.fileUtils.FileItem> }"
                    )
                }

                // The callbacks differ only by code: 1 and 2 go to the ok listener, and 0 is the
                // cancel callback used by both buttons.
                val createFolderPositiveClickCallback = TrashDeletionCallback(activity, 1)
                val PropertiesClickCallback = TrashDeletionCallback(activity, 2)
                val cancelClickListener = TrashDeletionCallback(activity, 0)
                val builder = AlertDialogBuilder(activity, R.style.MyAlertDialogStyle2)
                val inflater = activity.getSystemService("layout_inflater") as LayoutInflater
                val dialogView: View = inflater.inflate(R.layout.restore_file_dlg, null)
                builder.setView(dialogView)
                val dialog = builder.create()
                // The dialog is shown first, and its text and listeners are then set on the
                // visible view.
                dialog.show()
                val firstSelectedItem =  CollectionUtils2.firstOrNull(selectedFiles)
                val path:String? = firstSelectedItem?.path
                // Only the first selected file's path is checked and passed on, so an empty
                // selection gives null and returns. Otherwise more than one file selects the
                // plural description.
                if (path == null || path.length == 0) {
                    return
                }

                (dialogView.findViewById<View>(R.id.back_bottom_desc_txt)as TextView).text =
                if (selectedFiles.size>1)activity.getString(R.string.restore_file_desc_selected) else activity.getString(R.string.restore_file_desc)
                // The ok listener receives the first path, the full file list, the dialog and all
                // three callbacks.
                dialogView.findViewById<TextView>(R.id.ok_IDDelete).setOnClickListener(
                    CreateFolderClickListener(
                        path, PropertiesClickCallback, activity, dialog, selectedFiles,
                        createFolderPositiveClickCallback, cancelClickListener
                    )
                )
                // Cancel hands the code-0 callback and the dialog to DialogButtonClickListener.
                dialogView.findViewById<TextView>(R.id.cancel_IDDelete).setOnClickListener(DialogButtonClickListener(
                    cancelClickListener, dialog, 0
                ))
            }
            4->{
                // Same as action 2: both open the item menu anchored to the clicked view.
                activity.showItemMenus(view)
            }
            else ->{
                activity.deleteSelected(true)
            }
        }
    }

}
