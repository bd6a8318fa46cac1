/*
 * Handles the entries of the popup built by MenuClickListener action 0, and opens a sorting bottom
 * sheet in its fallback branch. Each numbered branch reads the activity's current adapter
 * selection, performs one action and then dismisses the popupWindow it was given. The fallback
 * branch builds the sorting sheet, highlights the row that matches the view model's current sort,
 * and wires six SortOptionClickListener instances around one shared IntRef, along with the sheet's
 * cancel, OK and dismiss listeners. activity.isLoading guards that branch so a second sheet is not
 * opened while the flag is set.
 */
package app.alldocs

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.bytes.MediaFileUtils
import app.collections.CollectionUtils2
import app.dispatch.BottomSheetClickListener
import app.enums.ConstantNames
import app.fileitem.FileItem
import app.alldocs.StorageSelectionHandler as FileActionCallback
import app.fileitem.MimeType
import app.fileitem.normalizePath
import app.immutable.ErrorLogger
import app.pool.SortOrderUtil
import app.rename.RenameDialogFragment
import app.util3.FileUtils2
import bls.filesmanager.easy.R
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.handlers.AppUtils
import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity
import java.io.File
import app.alldocs.ActivityDismissListener as BottomSheetDismissListener

/**
 * actionId is fixed per instance and picks the branch. popupWindow is dismissed at the end of
 * every branch except the guarded early return in the fallback.
 */
class PopupActionListener(
    val activity: AllDocumentsActivity,
    val popupWindow: PopupWindow,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (actionId) {
            0 -> {
                val rowsCameAtOnceMax = AllDocumentsActivity.DEFAULT_SORT_MODE_FOR_BOTTOM_SHEET

                // Toggles the selection: if every list item is selected, it is cleared; otherwise
                // commitSelection is called. With no adapter, both sides are null and equal, so
                // the clear branch runs and does nothing. Action 7 repeats this exact logic.
                if (activity.currentAdapter?.selected?.count() == activity.currentAdapter?.differ?.currentList?.size)
                    activity.currentAdapter?.clearSelection() ?: Unit
                else
                    activity.currentAdapter?.commitSelection() ?: Unit

                popupWindow.dismiss()
            }

            1 -> {

                val rowsCameAtOnceMax = AllDocumentsActivity.DEFAULT_SORT_MODE_FOR_BOTTOM_SHEET

                // Opens the file action dialog with flag true and callback mode 2. Action 2 passes
                // false and mode 3. The popup is dismissed right after the dialog is requested.
                ErrorLogger.showFileActionDialog(
                    activity,
                    activity.searchQuery,
                    activity.rootPath,
                    activity.viewModel.getOperationState(),
                    true,
                    FileActionCallback(activity, 2)
                )
                popupWindow.dismiss()
            }

            2 -> {

                val rowsCameAtOnceMax = AllDocumentsActivity.DEFAULT_SORT_MODE_FOR_BOTTOM_SHEET

                ErrorLogger.showFileActionDialog(
                    activity,
                    activity.searchQuery,
                    activity.rootPath,
                    activity.viewModel.getOperationState(),
                    false,
                    FileActionCallback(activity, 3)
                )

                popupWindow.dismiss()
            }

            3 -> {

                val rowsCameAtOnceMax = AllDocumentsActivity.DEFAULT_SORT_MODE_FOR_BOTTOM_SHEET
                // Only the first selected item is used, which is why MenuClickListener hides this
                // entry when more than one item is selected.
                val selectedItem = activity.currentAdapter?.selected?.let {
                    CollectionUtils2.firstOrNull(
                        it
                    )
                }
                if (selectedItem != null) {
                    val defaultFlags = RenameDialogFragment.DEFAULT_FLAGS
                    AppUtils.showFragmentDialog(selectedItem, activity)
                }
                popupWindow.dismiss()
            }

            4 -> {
                val rowsCameAtOnceMax = AllDocumentsActivity.DEFAULT_SORT_MODE_FOR_BOTTOM_SHEET
                val item = activity.currentAdapter?.selected?.let {
                    CollectionUtils2.firstOrNull(
                        it
                    )
                }
                if (item != null) {
                    // m3_2.f is updated only when an item exists, but c_2.c0 below is called
                    // either way. With an empty selection, c_2.c0 runs with whatever m3_2.f
                    // already held.
                    m3_2.f = item
                }
                com.bumptech.glide.c_2.c0(activity)
                popupWindow.dismiss()
            }

            5 -> {
                val rowsCameAtOnceMax1 = AllDocumentsActivity.DEFAULT_SORT_MODE_FOR_BOTTOM_SHEET

                // Same work as LoadFileItemsCoroutine, written inline. The popup is dismissed
                // without waiting, because the job runs later on Dispatchers.IO.
                FileUtils2.launchCoroutineWithStart(
                    com.bumptech.glide.d.n(activity),
                    kotlinx.coroutines.Dispatchers.IO,
                    0,
                    { _: Any?, _: Any? ->
                        val selectedItems = activity.currentAdapter?.selected?.let {
                            CollectionUtils2.toArrayList(it)
                        }
                        // The two lists stay index-aligned: entry i of the path list matches entry
                        // i of the MimeType list, since both are appended in the same loop step.
                        val selectedUriList = java.util.ArrayList<String>()
                        val mimeTypes = java.util.ArrayList<MimeType>()
                        // With no adapter, selectedItems is null and the loop is skipped, so
                        // shareFiles receives two empty lists. A null element in the selection
                        // makes the non-null assertion throw inside the job.
                        selectedItems?.forEach { file: FileItem? ->
                            val path = File(file!!.path)
                            val uri = normalizePath(path)
                            selectedUriList.add(file.path)
                            mimeTypes.add(MimeType(uri))
                        }
                        activity.shareFiles(selectedUriList, mimeTypes)
                    },
                    2
                )
                popupWindow.dismiss()
            }

            6 -> {

                val rowsCameAtOnceMax = AllDocumentsActivity.DEFAULT_SORT_MODE_FOR_BOTTOM_SHEET

                val selectedFile = activity.currentAdapter?.selected?.let {
                    CollectionUtils2.firstOrNull(it)
                }

                if (selectedFile != null) {
                    // Opens only the first selected file, by its path. With nothing selected, the
                    // popup is simply dismissed.
                    MediaFileUtils.openFile(activity, activity, selectedFile.path)
                }

                popupWindow.dismiss()
            }

            7 -> {
                val rowsCameAtOnceMax1 = AllDocumentsActivity.DEFAULT_SORT_MODE_FOR_BOTTOM_SHEET
                if (activity.currentAdapter?.selected?.count() == activity.currentAdapter?.differ?.currentList?.size)
                    activity.currentAdapter?.clearSelection() ?: Unit
                else
                    activity.currentAdapter?.commitSelection() ?: Unit

                popupWindow.dismiss()
            }

            else -> {

                val rowsCameAtOnceMax = AllDocumentsActivity.DEFAULT_SORT_MODE_FOR_BOTTOM_SHEET
                // The return happens before popupWindow.dismiss, so while a sheet is pending the
                // popup stays open. The flag is set just below and is not cleared in this method;
                // the dismiss listener attached at the end receives the activity.
                if (activity.isLoading) return

                activity.isLoading = true

                val bottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
                val bottomSheetView: View = LayoutInflater.from(activity)
                    .inflate(
                        R.layout.bottom_sheet_sorting_files, null
                    )
                bottomSheetDialog.setContentView(bottomSheetView)
                // Shown before the behavior lookup below. The sheet's container parent is read
                // from bottomSheetView.parent, so the content view must already be set.
                bottomSheetDialog.show()

                try {
                    val parent = bottomSheetView.parent as View
                    // BottomSheetBehavior.from throws when the view has no bottom sheet behavior
                    // attached, which the catch below absorbs.
                    val bottomSheetBehavior = BottomSheetBehavior.from(parent)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                } catch (t: Throwable) {
                    // Expanding is optional; the sheet still works in its default state
                }

                // One IntRef is shared by all six option listeners, so they all read and write a
                // single current choice. It starts at 0 and keeps that value when no case below
                // matches.
                val sortState = kotlin.jvm.internal.Ref.IntRef()

                // Encodes the current sort as 0 to 5: date order index 0 gives 0 and index 1 gives
                // 1, size gives 2 and 3, name gives 4 and 5. For example, SIZE with order index 1
                // sets 3 and highlights the smallest-first row. Any other sort key or order index
                // highlights nothing and leaves the value at 0.
                val sortOrderProperties = activity.viewModel.getSortProperties()
                val sortByProp = ConstantNames.nameOf(sortOrderProperties.by)

                when {

                    sortByProp == "LAST_MODIFIED" -> {
                        val sortOrderAsUInt = SortOrderUtil.toIndex(
                            sortOrderProperties.order
                        )

                        when (sortOrderAsUInt) {
                            0 -> {
                                sortState.element = 0
                                val imgNewestFirst =
                                    bottomSheetView.findViewById<ImageView>(R.id.idImgNewestFirst)
                                // The icon and the text are both marked selected so the row's
                                // selected styling applies to both views.
                                imgNewestFirst.isSelected = true
                                val sortTxtNewestFirst =
                                    bottomSheetView.findViewById<TextView>(R.id.idSortByNewestDateFirstTxtView)
                                sortTxtNewestFirst.isSelected = true
                            }

                            1 -> {
                                sortState.element = 1
                                val imgOldestFirst =
                                    bottomSheetView.findViewById<ImageView>(R.id.idImgOldestFirst)
                                imgOldestFirst.isSelected = true
                                val sortTxtOldestFirst =
                                    bottomSheetView.findViewById<TextView>(R.id.idSortByOldestDateFirstTxtView)
                                sortTxtOldestFirst.isSelected = true
                            }

                            else -> {}
                        }
                    }

                    sortByProp == "SIZE" -> {
                        val sortOrderAsUInt = SortOrderUtil.toIndex(
                            sortOrderProperties.order
                        )
                        when (sortOrderAsUInt) {
                            0 -> {
                                sortState.element = 2
                                val imgLargestFirst =
                                    bottomSheetView.findViewById<ImageView>(R.id.idImgLargestFirst)
                                imgLargestFirst.isSelected = true
                                val sortByLargestFirstTxtView =
                                    bottomSheetView.findViewById<TextView>(R.id.idSortByLargestFirstTxtView)
                                sortByLargestFirstTxtView.isSelected = true
                            }

                            1 -> {
                                sortState.element = 3
                                val imgSmallestFirst =
                                    bottomSheetView.findViewById<ImageView>(R.id.idImgSmallestFirst)
                                imgSmallestFirst.isSelected = true
                                val sortBySmallestFirstTxtView =
                                    bottomSheetView.findViewById<TextView>(R.id.idSortBySmallestFirstTxtView)
                                sortBySmallestFirstTxtView.isSelected = true
                            }

                            else -> {}
                        }
                    }

                    sortByProp == "NAME" -> {
                        val sortOrderAsUInt = SortOrderUtil.toIndex(
                            sortOrderProperties.order
                        )
                        when (sortOrderAsUInt) {
                            0 -> {
                                sortState.element = 4
                                val imgNameAFirst =
                                    bottomSheetView.findViewById<ImageView>(R.id.idImgNameAFirst)
                                imgNameAFirst.isSelected = true
                                val sortByAtoZTxtView =
                                    bottomSheetView.findViewById<TextView>(R.id.idSortByNameAtoZTxtView)
                                sortByAtoZTxtView.isSelected = true
                            }

                            1 -> {
                                sortState.element = 5
                                val imgNameZFirst =
                                    bottomSheetView.findViewById<ImageView>(R.id.idImgNameZFirst)
                                imgNameZFirst.isSelected = true
                                val sortByZtoATxtView =
                                    bottomSheetView.findViewById<TextView>(R.id.idSortByNameZtoATxtView)
                                sortByZtoATxtView.isSelected = true
                            }

                            else -> {}
                        }
                    }
                }
                var newestFirstLayout =
                    bottomSheetView.findViewById<LinearLayout>(R.id.idSortByNewestDateFirstLinearLayout)
                // The number passed to each listener uses the same 0 to 5 encoding that seeds
                // sortState above, so the preselected row and the clicked option line up.
                newestFirstLayout.setOnClickListener(
                    SortOptionClickListener(
                        bottomSheetView,
                        sortState,
                        activity,
                        bottomSheetDialog,
                        0
                    )
                )
                var oldestFirstLayout =
                    bottomSheetView.findViewById<LinearLayout>(R.id.idSortByOldestDateFirstLinearLayout)
                oldestFirstLayout.setOnClickListener(
                    SortOptionClickListener(
                        bottomSheetView,
                        sortState,
                        activity,
                        bottomSheetDialog,
                        1
                    )
                )
                val sortLargestFirst =
                    bottomSheetView.findViewById<LinearLayout>(R.id.idSortByLargestFirstLinearLayout)
                sortLargestFirst.setOnClickListener(
                    SortOptionClickListener(
                        bottomSheetView,
                        sortState,
                        activity,
                        bottomSheetDialog,
                        2
                    )
                )
                val sortSmallestFirst =
                    bottomSheetView.findViewById<LinearLayout>(R.id.idSortBySmallestFirstLinearLayout)
                sortSmallestFirst.setOnClickListener(
                    SortOptionClickListener(
                        bottomSheetView,
                        sortState,
                        activity,
                        bottomSheetDialog,
                        3
                    )
                )
                val sortByAtoZ =
                    bottomSheetView.findViewById<LinearLayout>(R.id.idSortByNameAtoZLinearLayout)
                sortByAtoZ.setOnClickListener(
                    SortOptionClickListener(
                        bottomSheetView,
                        sortState,
                        activity,
                        bottomSheetDialog,
                        4
                    )
                )
                val sortByZtoA =
                    bottomSheetView.findViewById<LinearLayout>(R.id.idSortByNameZtoALinearLayout)
                sortByZtoA.setOnClickListener(
                    SortOptionClickListener(
                        bottomSheetView,
                        sortState,
                        activity,
                        bottomSheetDialog,
                        5
                    )
                )
                val cancelBtn = bottomSheetView.findViewById<AppCompatButton>(R.id.cancel_ID)
                // Cancel and OK share BottomSheetClickListener and are told apart only by the mode
                // passed, 1 or 2.
                cancelBtn.setOnClickListener(
                    BottomSheetClickListener(
                        bottomSheetDialog,
                        1
                    )
                )
                val okBtn = bottomSheetView.findViewById<AppCompatButton>(R.id.ok_ID)
                okBtn.setOnClickListener(
                    BottomSheetClickListener(
                        bottomSheetDialog,
                        2
                    )
                )
                // Every way of closing the sheet, including cancel, OK or a swipe, goes through
                // this listener.
                bottomSheetDialog.setOnDismissListener(
                    BottomSheetDismissListener(
                        0,
                        activity
                    )
                )

                // The popup closes as soon as the sheet is set up, leaving only the sheet on
                // screen.
                popupWindow.dismiss()
            }


        }
    }

}
