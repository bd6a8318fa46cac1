/*
 * Routes clicks on the all-documents screen to one action, chosen by the actionId fixed at
 * construction, and applies it to the current adapter's selection. Action 0 builds a popup menu
 * and gives each of its buttons a PopupActionListener bound to the same activity and window, so
 * the two classes form a two-level menu. The other ids start file operations, open dialogs, run a
 * background job on Dispatchers.IO, change the selection or navigate back. Every branch reads the
 * selection when the click happens, so one listener instance stays valid as the selection changes.
 */
package app.alldocs

import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.activity.h0_2
import app.binding.FileMenuBinding
import app.collections.CollectionUtils2
import app.fileitem.FileItem
import app.alldocs.StorageSelectionHandler as FileActionCallback
import app.fileitem.FileOperationContext
import app.immutable.ErrorLogger
import app.rename.RenameDialogFragment
import app.util3.FileUtils2
import bls.filesmanager.easy.R
import com.google.android.gms.internal.measurement.m3_2
import app.handlers.AppUtils
import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity

/**
 * actionId picks the branch in onClick. Values 0 to 9 have their own branches, and any other value
 * falls through to the select-all toggle at the end.
 */
class MenuClickListener(
    val activity: AllDocumentsActivity,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (actionId) {
            0 -> {
                val rowsCameAtOnceMax = AllDocumentsActivity.DEFAULT_SORT_MODE_FOR_BOTTOM_SHEET

                val adapter = activity.currentAdapter
                // Compares the selected count with the list size, so 4 of 4 selected gives true.
                // With no adapter, both sides are null and compare equal, so the label reads
                // deselect-all; an empty list with nothing selected also gives true.
                val allSelected = adapter?.selected?.count() == adapter?.differ?.currentList?.size
                // The popup is anchored to the clicked view, so this branch needs a non-null v.
                val anchorView = v!!

                val selectedCount = adapter?.selected?.count() ?: 0

                val bottomSheetView = FileMenuBinding.inflate(activity.getLayoutInflater())
                // The popup takes the menu layout's own size in both directions.
                val window = PopupWindow(
                    bottomSheetView.root,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Makes the popup take input focus while it is shown.
                window.isFocusable = true

                runCatching {
                    // Shows the popup just below the anchor, shifted right by the anchor's width
                    // minus 50 and up by 50; for an anchor 200 px wide, that is x = 150 and y =
                    // -50. runCatching keeps a failed show from throwing, and the labels and
                    // listeners below are still set up.
                    window.showAsDropDown(anchorView, anchorView.width - 50, -50)
                }

                bottomSheetView.selectAllItem.text =
                    if (allSelected) activity.getString(R.string.deselect_all) else activity.getString(R.string.select_all)

                // PopupActionListener actions 3, 4 and 6 act only on the first selected item, so
                // those entries are hidden when two or more items are selected. With 0 or 1 items
                // selected, they are shown.
                if (selectedCount > 1) {
                    bottomSheetView.idRenameMenu.visibility = View.GONE
                    bottomSheetView.idFileInfoMenu.visibility = View.GONE
                    bottomSheetView.idOpenWithMenu.visibility = View.GONE
                } else {
                    bottomSheetView.idRenameMenu.visibility = View.VISIBLE
                    bottomSheetView.idFileInfoMenu.visibility = View.VISIBLE
                    bottomSheetView.idOpenWithMenu.visibility = View.VISIBLE
                }

                // Hides this entry once the selection passes 500: 500 selected keeps it visible,
                // and 501 hides it.
                bottomSheetView.idMoveToSFolderMenu.visibility =
                    if (selectedCount <= 500) View.VISIBLE else View.GONE

                // Each button's number selects the matching branch in PopupActionListener. All of
                // them receive the same window so that any branch can dismiss it.
                bottomSheetView.selectAllItem.setOnClickListener(PopupActionListener(activity, window, 0))
                bottomSheetView.shareItem.setOnClickListener(PopupActionListener(activity, window, 1))
                bottomSheetView.copyToItem.setOnClickListener(PopupActionListener(activity, window, 2))
                bottomSheetView.idRenameMenu.setOnClickListener(PopupActionListener(activity, window, 3))
                bottomSheetView.idFileInfoMenu.setOnClickListener(PopupActionListener(activity, window, 4))
                bottomSheetView.idMoveToSFolderMenu.setOnClickListener(
                    PopupActionListener(activity, window, 5)
                )
                bottomSheetView.idOpenWithMenu.setOnClickListener(PopupActionListener(activity, window, 6))
            }

            1 -> {
                val rowsCameAtOnceMax = AllDocumentsActivity.DEFAULT_SORT_MODE_FOR_BOTTOM_SHEET

                val selectedItems = activity.currentAdapter?.selected?.let {
                    CollectionUtils2.toArrayList(
                        it
                    )
                } as ArrayList<FileItem>

                // The context is stored on the activity first, and that same stored instance is
                // then passed to startFileOperation.
                activity.cleanupTask = FileOperationContext(
                    selectedItems,
                    activity,
                    activity,
                    q8.a_2.b0()
                )

                ErrorLogger.startFileOperation(
                    activity,
                    selectedItems,
                    h0_2.O,
                    activity.cleanupTask,
                    false
                )
            }

            2 -> {
                val rowsCameAtOnceMax = AllDocumentsActivity.DEFAULT_SORT_MODE_FOR_BOTTOM_SHEET

                // Runs LoadFileItemsCoroutine on Dispatchers.IO. The selection is read when the
                // coroutine runs, not at click time.
                FileUtils2.launchCoroutineWithStart(
                    com.bumptech.glide.d.n(activity),
                    kotlinx.coroutines.Dispatchers.IO,
                    0,
                    LoadFileItemsCoroutine(activity) as Function2<Any?, Any?, Any?>,
                    2
                )
            }

            3 -> {
                val rowsCameAtOnceMax = AllDocumentsActivity.DEFAULT_SORT_MODE_FOR_BOTTOM_SHEET
                // The elvis operator to Unit only makes a missing adapter a no-op.
                activity.currentAdapter?.clearSelection() ?: Unit
            }

            4 -> {
                val rowsCameAtOnceMax = AllDocumentsActivity.DEFAULT_SORT_MODE_FOR_BOTTOM_SHEET
                activity.onBackPressedDispatcher.onBackPressed()
            }

            5 -> {
                val rowsCameAtOnceMax = AllDocumentsActivity.DEFAULT_SORT_MODE_FOR_BOTTOM_SHEET

                // Opens the file action dialog with flag false and callback mode 0. Action 6
                // differs only in passing true and mode 1.
                ErrorLogger.showFileActionDialog(
                    activity,
                    activity.searchQuery,
                    activity.rootPath,
                    activity.viewModel.getOperationState(),
                    false,
                    FileActionCallback(activity, 0)
                )
            }

            6 -> {
                val rowsCameAtOnceMax = AllDocumentsActivity.DEFAULT_SORT_MODE_FOR_BOTTOM_SHEET

                ErrorLogger.showFileActionDialog(
                    activity,
                    activity.searchQuery,
                    activity.rootPath,
                    activity.viewModel.getOperationState(),
                    true,
                    FileActionCallback(activity, 1)
                )
            }

            7 -> {
                val rowsCameAtOnceMax = AllDocumentsActivity.DEFAULT_SORT_MODE_FOR_BOTTOM_SHEET

                val selectedItem = activity.currentAdapter?.selected?.let {
                    CollectionUtils2.firstOrNull(it)
                }

                if (selectedItem != null) {
                    // The first selected item is written to m3_2.f before c_2.c0 is called. Both
                    // steps are skipped when nothing is selected.
                    m3_2.f = selectedItem
                    com.bumptech.glide.c_2.c0(activity)
                }
            }

            8 -> {
                val rowsCameAtOnceMax = AllDocumentsActivity.DEFAULT_SORT_MODE_FOR_BOTTOM_SHEET

                val selectedItems = activity.currentAdapter?.selected?.let {
                    CollectionUtils2.toArrayList(
                        it
                    )
                } as ArrayList<FileItem>

                // Same steps as action 1; only the constant passed to startFileOperation differs
                // (h0_2.P instead of h0_2.O).
                activity.cleanupTask = FileOperationContext(
                    selectedItems,
                    activity,
                    activity,
                    q8.a_2.b0()
                )
                ErrorLogger.startFileOperation(
                    activity,
                    selectedItems,
                    h0_2.P,
                    activity.cleanupTask,
                    false
                )
            }

            9 -> {
                val rowsCameAtOnceMax = AllDocumentsActivity.DEFAULT_SORT_MODE_FOR_BOTTOM_SHEET

                val selectedItem = activity.currentAdapter?.selected?.let {
                    CollectionUtils2.firstOrNull(it)
                }

                if (selectedItem != null) {
                    val defaultFlags = RenameDialogFragment.DEFAULT_FLAGS
                    // Opens the rename dialog for the first selected item only.
                    AppUtils.showFragmentDialog(selectedItem, activity)
                }
            }

            else -> {
                val rowsCameAtOnceMax = AllDocumentsActivity.DEFAULT_SORT_MODE_FOR_BOTTOM_SHEET

                // The button state flips on every click, before the adapter check below and
                // independent of it.
                activity.binding.selectAllButton.isSelected = !activity.binding.selectAllButton.isSelected

                val adapter = activity.currentAdapter

                // Uses the same all-selected test as action 0: if everything is selected, the
                // selection is cleared; otherwise commitSelection is called. A missing adapter
                // compares null with null and takes the clear branch, which is then a no-op.
                if (adapter?.selected?.count() == adapter?.differ?.currentList?.size) {
                    adapter?.clearSelection() ?: Unit
                } else {
                    adapter?.commitSelection() ?: Unit
                }
            }

        }

    }

}
