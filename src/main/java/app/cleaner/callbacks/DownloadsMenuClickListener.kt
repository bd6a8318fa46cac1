/*
 * Handles taps on the entries of the downloads screen's overflow popup, with the entry fixed by
 * the action code given at construction. Codes 0 and 1 sort the view model's items in two
 * directions, and codes 2 through 6 act on the adapter's selection. Any other code opens a sorting
 * bottom sheet preselected from the view model's current sort options. Every branch dismisses
 * popupWindow after its work and returns.
 */
package app.cleaner.callbacks

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.bytes.MediaFileUtils
import app.fileitem.FileItem
import app.dispatch.BottomSheetClickListener
import app.enums.ConstantNames
import app.handlers.AppUtils
import app.immutable.ErrorLogger
import app.pool.SortOrderUtil
import bls.filesmanager.easy.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity

class DownloadsMenuClickListener(val activity: DownloadsAudiosActivity, val popupWindow: PopupWindow, val action: Int):View.OnClickListener{
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Codes 0 and 1 differ only in the boolean passed to sortFiles and in the code
                // given to DownloadsAudiosResultCallback (1 versus 2).
                ErrorLogger.sortFiles(activity, activity.query, activity.placeholder, activity.getViewModel().getItems(), true, DownloadsAudiosResultCallback(activity, 1))
                popupWindow.dismiss()
                return
            }
            1 -> {
                ErrorLogger.sortFiles(activity, activity.query, activity.placeholder, activity.getViewModel().getItems(), false, DownloadsAudiosResultCallback(activity, 2))
                popupWindow.dismiss()
                return
            }
            2 -> {
                (activity.adapter.selectedItems?.firstOrNull() as FileItem?)?.let { item ->
                    AppUtils.showFragmentDialog(item, activity)
                }
                popupWindow.dismiss()
                return
            }
            3 -> {
                (activity.adapter?.selectedItems?.firstOrNull() as FileItem?)?.let { item ->
                    com.google.android.gms.internal.measurement.m3_2.f = item
                }
                com.bumptech.glide.c_2.c0(activity)
                popupWindow.dismiss()
                return
            }
            4 -> {
                // toList snapshots the selection, so later changes to selectedItems do not alter
                // what deleteFiles receives; deletion runs on Dispatchers.IO, off the main thread.
                val list = activity.adapter.selectedItems.toList()
                com.bumptech.glide.d.n(activity).launch(kotlinx.coroutines.Dispatchers.IO) {
                    activity.deleteFiles(list)
                }
                popupWindow.dismiss()
                return
            }
            5 -> {
                (activity.adapter?.selectedItems?.firstOrNull() as FileItem?)?.let { item ->
                    MediaFileUtils.openFile(activity, activity, item.path)
                }
                popupWindow.dismiss()
                return
            }
            6 -> {
                activity.adapter.selectAll()
                popupWindow.dismiss()
                return
            }
            else -> {
                // Any code not matched above opens the sort sheet.
                val bottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
                val view: View =
                    LayoutInflater.from(activity)
                        .inflate(R.layout.bottom_sheet_sorting_files, null)
                bottomSheetDialog.setContentView(view)
                bottomSheetDialog.show()
                // view.parent exists only after setContentView and show; if the behavior cannot be
                // obtained, the error is ignored and the sheet keeps its default state.
                try {
                    val bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                } catch (ignored: Throwable) {
                }
                // The same IntRef is passed to all six row listeners, so they share one value,
                // coded 0 newest, 1 oldest, 2 largest, 3 smallest, 4 A to Z and 5 Z to A.
                val sortValue = Ref.IntRef()
                val sortOptions = activity.getViewModel().getSortOptions()
                // The current sort is mapped back to a row: sortBy SIZE with order index 1 sets
                // sortValue to 3 and highlights smallest-first, while index 0 gives 2 and
                // largest-first.
                var sortFieldName: String? = ConstantNames.sortFieldConstName(sortOptions.sortBy)
                // Order indexes other than 0 and 1, or an unmatched field name, highlight no row
                // and leave sortValue at the IntRef default of 0.
                if (sortFieldName == "LAST_MODIFIED") {
                    val i = SortOrderUtil.orderIndex(sortOptions.order)
                    if (i != 0) {
                        if (i == 1) {
                          sortValue.element = 1
                            view.findViewById<ImageView>(R.id.idImgOldestFirst).setSelected(true)
                            view.findViewById<TextView>(R.id.idSortByOldestDateFirstTxtView).isSelected =
                                true
                        }
                    } else {
                        sortValue.element = 0
                        view.findViewById<ImageView>(R.id.idImgNewestFirst).isSelected = true
                        view.findViewById<TextView>(R.id.idSortByNewestDateFirstTxtView).isSelected =
                            true
                    }
                } else if (sortFieldName == "SIZE") {
                    val i = SortOrderUtil.orderIndex(sortOptions.order)
                    if (i != 0) {
                        if (i == 1) {
                          sortValue.element = 3
                            view.findViewById<ImageView>(R.id.idImgSmallestFirst).isSelected = true
                            view.findViewById<TextView>(R.id.idSortBySmallestFirstTxtView).isSelected =
                                true
                        }
                    } else {
                        sortValue.element = 2
                        view.findViewById<ImageView>(R.id.idImgLargestFirst).isSelected = true
                        view.findViewById<TextView>(R.id.idSortByLargestFirstTxtView).isSelected =
                            true
                    }
                } else if (sortFieldName == "NAME") {
                    val i = SortOrderUtil.orderIndex(sortOptions.order)
                    if (i != 0) {
                        if (i == 1) {
                          sortValue.element = 5
                            view.findViewById<ImageView>(R.id.idImgNameZFirst).isSelected = true
                            view.findViewById<TextView>(R.id.idSortByNameZtoATxtView).isSelected =
                                true
                        }
                    } else {
                        sortValue.element = 4
                        view.findViewById<ImageView>(R.id.idImgNameAFirst).isSelected = true
                        view.findViewById<TextView>(R.id.idSortByNameAtoZTxtView).isSelected =
                            true
                    }
                }
                // Each row's listener gets the code matching the sortValue numbering set above.
                view.findViewById<LinearLayout>(R.id.idSortByNewestDateFirstLinearLayout)
                    .setOnClickListener(SortOptionClickListener2(view, sortValue, activity, bottomSheetDialog, 0))
                view.findViewById<LinearLayout>(R.id.idSortByOldestDateFirstLinearLayout)
                    .setOnClickListener(SortOptionClickListener2(view, sortValue, activity, bottomSheetDialog, 1))
                view.findViewById<LinearLayout>(R.id.idSortByLargestFirstLinearLayout)
                    .setOnClickListener(SortOptionClickListener2(view, sortValue, activity, bottomSheetDialog, 2))
                view.findViewById<LinearLayout>(R.id.idSortBySmallestFirstLinearLayout)
                    .setOnClickListener(SortOptionClickListener2(view, sortValue, activity, bottomSheetDialog, 3))
                view.findViewById<LinearLayout>(R.id.idSortByNameAtoZLinearLayout)
                    .setOnClickListener(SortOptionClickListener2(view, sortValue, activity, bottomSheetDialog, 4))
                view.findViewById<LinearLayout>(R.id.idSortByNameZtoALinearLayout)
                    .setOnClickListener(SortOptionClickListener2(view, sortValue, activity, bottomSheetDialog, 5))
                // Cancel and OK share one listener class, told apart by codes 5 and 6.
                view.findViewById<AppCompatButton>(R.id.cancel_ID).setOnClickListener(
                    BottomSheetClickListener(bottomSheetDialog, 5)
                )
                view.findViewById<AppCompatButton>(R.id.ok_ID)
                    .setOnClickListener(BottomSheetClickListener(bottomSheetDialog, 6))
                popupWindow.dismiss()
                return
            }
        }
    }

}
