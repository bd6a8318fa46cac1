/*
 * Handles a tap on a popup menu item of the storage data screen. Mode 0 refreshes the fragment's
 * list or clears its selection, and any other mode opens a bottom sheet for choosing the sort
 * order. The sheet marks the row that matches the view model's audioSortOptions and stores that
 * row's index, 0 to 5, in one IntRef. The six SortOptionClickListener5 rows share that IntRef
 * along with the sheet view and the dialog. Cancel and ok get BottomSheetClickListener modes 11
 * and 12, and the popup is dismissed on both paths.
 */
package app.cleaner.callbacks

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.dispatch.BottomSheetClickListener
import bls.filesmanager.easy.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity
import app.files3.StorageDataFragment
import app.cleaner.callbacks.SortOptionClickListener5 as StorageSortOptionClickListener
import app.enums.ConstantNames

/**
 * mode only selects the branch: 0 for the refresh path, and every other value for the sort sheet.
 */
internal class StorageSortClickListener(
    private val activity: StorageDataActivity,
    private val popupWindow: PopupWindow,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The cast requires the activity's fragment to be a StorageDataFragment, and any
                // other fragment throws here.
                val fragment = activity.fragment as StorageDataFragment
                // With viewMode 0 the adapter is refreshed directly. Otherwise clearSelection runs
                // only when sortProperties.order equals the adapter's selectedCount, and any
                // mismatch refreshes instead. For example, order 2 with 2 items selected clears,
                // while order 2 with 1 selected refreshes.
                if (fragment.viewMode == 0) {
                    fragment.refreshAdapter()
                } else if (fragment.getViewModel().sortProperties.order == fragment.getAdapterOthers().selectedCount) {
                    fragment.clearSelection()
                } else {
                    fragment.refreshAdapter()
                }
                popupWindow.dismiss()
                // Returning here skips all of the sheet code.
                return
            }
            else -> {
                val bottomSheetDialog = BottomSheetDialog(activity)
                val view2 = LayoutInflater.from(activity)
                    .inflate(R.layout.bottom_sheet_sorting_files, null)
                bottomSheetDialog.setContentView(view2)
                bottomSheetDialog.show()
                // The sheet is forced to expanded so every row shows. If the content's parent is
                // not a View or carries no BottomSheetBehavior, the error is swallowed and the
                // default state stays.
                try {
                    (view2.parent as View).let { BottomSheetBehavior.from(it) }.state =
                        BottomSheetBehavior.STATE_EXPANDED
                }
                catch (ignored: Throwable) { }
                // Index of the marked row: 0 newest, 1 oldest, 2 largest, 3 smallest, 4 A to Z, 5
                // Z to A. IntRef starts at 0, so if nothing below matches it reads 0 with no row
                // highlighted.
                val sort_option = Ref.IntRef()
                val fileSortOptions = activity.viewModel.audioSortOptions
                // sortBy chooses the row pair, and order picks within it: order 1 gives case 0 and
                // order 2 gives case 1. For example, LAST_MODIFIED with order 1 stores 0 and marks
                // the newest-first icon and label. Other names or orders change nothing.
                when (ConstantNames.sortFieldConstName(fileSortOptions.sortBy)) {
                    "LAST_MODIFIED" -> when (fileSortOptions.order - 1) {
                        0 -> {
                            sort_option.element = 0
                            view2.findViewById<ImageView>(R.id.idImgNewestFirst).isSelected =
                                true
                            view2.findViewById<TextView>(R.id.idSortByNewestDateFirstTxtView).isSelected =
                                true
                        }
                        1 -> {
                            sort_option.element = 1
                            view2.findViewById<ImageView>(R.id.idImgOldestFirst).isSelected =
                                true
                            view2.findViewById<TextView>(R.id.idSortByOldestDateFirstTxtView).isSelected =
                                true
                        }
                    }
                    "SIZE" -> when (fileSortOptions.order - 1) {
                        0 -> {
                            sort_option.element = 2
                            view2.findViewById<ImageView>(R.id.idImgLargestFirst).isSelected =
                                true
                            view2.findViewById<TextView>(R.id.idSortByLargestFirstTxtView).isSelected =
                                true
                        }
                        1 -> {
                            sort_option.element = 3
                            view2.findViewById<ImageView>(R.id.idImgSmallestFirst).isSelected =
                                true
                            view2.findViewById<TextView>(R.id.idSortBySmallestFirstTxtView).isSelected =
                                true
                        }
                    }
                    "NAME" -> when (fileSortOptions.order - 1) {
                        0 -> {
                            sort_option.element = 4
                            view2.findViewById<ImageView>(R.id.idImgNameAFirst).isSelected =
                                true
                            view2.findViewById<TextView>(R.id.idSortByNameAtoZTxtView).isSelected =
                                true
                        }
                        1 -> {
                            sort_option.element = 5
                            view2.findViewById<ImageView>(R.id.idImgNameZFirst).isSelected =
                                true
                            view2.findViewById<TextView>(R.id.idSortByNameZtoATxtView).isSelected =
                                true
                        }
                    }
                }
                // The six listeners share one IntRef, so a value that one writes is visible to the
                // rest. Each listener gets its own row index as the last argument.
                view2.findViewById<LinearLayout>(R.id.idSortByNewestDateFirstLinearLayout).setOnClickListener(
                    StorageSortOptionClickListener(
                        view2,
                        sort_option,
                        activity,
                        bottomSheetDialog,
                        0
                    )
                )
                view2.findViewById<LinearLayout>(R.id.idSortByOldestDateFirstLinearLayout).setOnClickListener(
                    StorageSortOptionClickListener(
                        view2,
                        sort_option,
                        activity,
                        bottomSheetDialog,
                        1
                    )
                )
                view2.findViewById<LinearLayout>(R.id.idSortByLargestFirstLinearLayout).setOnClickListener(
                    StorageSortOptionClickListener(
                        view2,
                        sort_option,
                        activity,
                        bottomSheetDialog,
                        2
                    )
                )
                view2.findViewById<LinearLayout>(R.id.idSortBySmallestFirstLinearLayout).setOnClickListener(
                    StorageSortOptionClickListener(
                        view2,
                        sort_option,
                        activity,
                        bottomSheetDialog,
                        3
                    )
                )
                view2.findViewById<LinearLayout>(R.id.idSortByNameAtoZLinearLayout).setOnClickListener(
                    StorageSortOptionClickListener(
                        view2,
                        sort_option,
                        activity,
                        bottomSheetDialog,
                        4
                    )
                )
                view2.findViewById<LinearLayout>(R.id.idSortByNameZtoALinearLayout).setOnClickListener(
                    StorageSortOptionClickListener(
                        view2,
                        sort_option,
                        activity,
                        bottomSheetDialog,
                        5
                    )
                )
                // Cancel and ok use the same dialog as the rows, but with modes 11 and 12 rather
                // than the 3 and 4 used by the apps screen's sheet.
                view2.findViewById<AppCompatButton>(R.id.cancel_ID).setOnClickListener(
                    BottomSheetClickListener(
                        bottomSheetDialog,
                        11
                    )
                )
                view2.findViewById<AppCompatButton>(R.id.ok_ID).setOnClickListener(
                    BottomSheetClickListener(
                        bottomSheetDialog,
                        12
                    )
                )
                // The popup closes only after the sheet is showing.
                popupWindow.dismiss()
            }
        }
    }
}
