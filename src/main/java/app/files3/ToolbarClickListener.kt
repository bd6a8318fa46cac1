/*
 * Handles toolbar clicks for FileListFragment, with the constructor flag choosing the action:
 * back, search, toggle selection, the selection menu, delete, share, or the select menu. The menu
 * branches inflate a layout into a focusable PopupWindow and give each row a
 * ToolbarPopupClickListener or MenuClickListener with its own code and the same window. Row
 * visibility and labels come from fragment.adapter's selection at the moment the menu opens, so
 * the menu shows the state at that click.
 */
package app.files3

import android.content.Intent
import android.view.View
import android.widget.ListPopupWindow
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.binding.BottomSheetBinding
import app.binding.FileMenuBinding
import app.controls.MenuClickListener
import app.fileitem.FileItem
import app.fileitem.FileOperationContext
import operations.OperationType as FileOperationType
import q8.a_2.b0 as createOperationState
import app.immutable.ErrorLogger
import bls.filesmanager.easy.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.NewSearchActivity

class ToolbarClickListener(private val fragment: FileListFragment, private val flag: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (flag) {
            0 -> {
                val activity = fragment.activity as? ComponentActivity
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            1 -> {
                val activity = fragment.activity ?: return

                try {
                    val mediaType =
                        (activity as? ImagesVideosActivity)?.mediaType
                    // Search tab index: "images" gives 0, "videos" gives 1, and any other value or
                    // a host that is not an ImagesVideosActivity gives -1.
                    val flag = when (mediaType) {
                        "images" -> 0
                        "videos" -> 1
                        else -> -1
                    }

                    val intent = Intent(activity, NewSearchActivity::class.java).apply {
                        putExtra("selected_search_tab", flag)
                    }
                    activity.startActivity(intent)

                } catch (_: Throwable) {
                    // When reading the media type throws, search still opens, on tab -1.
                    val intent = Intent(activity, NewSearchActivity::class.java).apply {
                        putExtra("selected_search_tab", -1)
                    }
                    activity.startActivity(intent)
                }
            }
            2 -> {
                fragment.adapter.toggleSelection()
            }
            3 -> {
                val allItems = fragment.adapter.differ.currentList
                // Only FileItem rows count, so other row types in the list do not stop "all
                // selected" from matching.
                val fileItems = allItems.filterIsInstance<FileItem>()
                val isAllSelected = fragment.adapter.selectedItems.size == fileItems.size
                val selectedCount = fragment.adapter.selectedItems.size

                val binding = FileMenuBinding.inflate(fragment.layoutInflater)
                val popupMenu = PopupWindow(binding.root, ListPopupWindow.WRAP_CONTENT, ListPopupWindow.WRAP_CONTENT)

                // Focusable so the window takes input focus while it is shown.
                popupMenu.isFocusable = true

                try {
                    // Offsets place the window near the view's right edge and 50 px up: a 200 px
                    // wide view gives x 150, y -50. A failure to show is ignored and the rows are
                    // still set up.
                    popupMenu.showAsDropDown(view,view.width - 50,-50)
                } catch (_: Throwable) {
                }

                // Moving to the secure folder is only offered for up to 2000 selected files
                val moveToAlmeTix = binding.idMoveToSFolderMenu
                moveToAlmeTix.visibility = if (selectedCount <= 2000) View.VISIBLE else View.GONE

                // The row toggles, reading "deselect all" only when every FileItem row is already
                // selected.
                val selectAllItem = binding.selectAllItem as TextView
                selectAllItem.text = if (isAllSelected) {
                    fragment.getString(R.string.deselect_all)
                } else {
                    fragment.getString(R.string.select_all)
                }

                val openWithItem = binding.idOpenWithMenu
                val infoItem = binding.idFileInfoMenu
                val renameItem = binding.idRenameMenu


                // Rename, info and open-with stay visible only when no more than one item is
                // selected.
                if (selectedCount > 1) {
                    renameItem.visibility = View.GONE
                    infoItem.visibility = View.GONE
                    openWithItem.visibility = View.GONE
                } else {
                    renameItem.visibility = View.VISIBLE
                    infoItem.visibility = View.VISIBLE
                    openWithItem.visibility = View.VISIBLE
                }

                // Codes 1 to 6 tell ToolbarPopupClickListener which row was clicked; each listener
                // gets popupMenu so it can act on the same window.
                moveToAlmeTix.setOnClickListener(ToolbarPopupClickListener(fragment,popupMenu,1))
                selectAllItem.setOnClickListener(MenuClickListener(12, fragment, fileItems, popupMenu))
                binding.moveToItem.setOnClickListener(ToolbarPopupClickListener(fragment,popupMenu,2))
                binding.copyToItem.setOnClickListener(ToolbarPopupClickListener(fragment,popupMenu,3))
                renameItem.setOnClickListener(ToolbarPopupClickListener(fragment,popupMenu,4))
                infoItem.setOnClickListener(ToolbarPopupClickListener(fragment,popupMenu,5))
                openWithItem.setOnClickListener(ToolbarPopupClickListener(fragment,popupMenu,6))
            }
            4 -> {
                // The selection is copied into a list, and the context is stored on the fragment
                // as deletionHelper so later steps of the delete can reach it; the cast needs an
                // ImagesVideosActivity host.
                val pathSet = fragment.adapter.selectedItems?.toMutableList() as ArrayList<FileItem>
                val activity = fragment.activity ?: return
                val fileOperationContext = FileOperationContext(pathSet, fragment, activity as ImagesVideosActivity, createOperationState())
                fragment.deletionHelper = fileOperationContext
                ErrorLogger.startFileOperation(activity, pathSet, FileOperationType.DELETE, fileOperationContext, false)
            }
            5 -> {
                // Sharing runs on the IO dispatcher in the fragment's lifecycleScope, so it is
                // cancelled when that lifecycle ends.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    shareFiles(fragment)
                }
            }
            else -> {
                // Any other flag value opens a menu where only the select row is shown; the sort
                // row is hidden but still gets a listener for popupMenu.
                val binding = BottomSheetBinding.inflate(fragment.layoutInflater)
                val popupMenu = PopupWindow(binding.root, ListPopupWindow.WRAP_CONTENT, ListPopupWindow.WRAP_CONTENT)
                popupMenu.isFocusable = true

                try {
                    popupMenu.showAsDropDown(view)
                } catch (_: Throwable) {
                }

                (binding.idSortByMenu as TextView).apply { visibility = View.GONE }

                (binding.idSelectMenu as TextView)
                    .setOnClickListener(ToolbarPopupClickListener(fragment,popupMenu,0))

                (binding.idSortByMenu as TextView)
                    .setOnClickListener(ToolbarPopupDismissListener(popupMenu, 0))
            }
        }
    }
}
