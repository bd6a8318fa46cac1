/*
 * Handles a tap on an item of the apps screen's popup menu. Mode 0 refreshes the app list, and any
 * other mode opens a bottom sheet for choosing the sort order. The sheet marks the row that
 * matches the current APK sort options and records that row's index, 0 to 5, in one IntRef. Each
 * of the six sort rows gets its own SortOptionClickListener4 holding that same IntRef, the sheet
 * view, the activity and the dialog, while cancel and ok get BottomSheetClickListener instances.
 * The popup is dismissed on both paths.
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
import app.cleaner.callbacks.SortOptionClickListener4 as AppsSortOptionClickListener
import app.enums.ConstantNames
import app.files.FileSortOptions
import app.util.valueCompat
import bls.filesmanager.easy.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity

/**
 * mode is fixed at construction and only picks the branch in onClick: 0 refreshes, and every other
 * value opens the sort sheet.
 */
internal class AppsSortClickListener(
    private val activity: AppsManagerActivity,
    private val popupWindow: PopupWindow,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            // On the refresh path the list is reloaded and the popup closed, and return ends the
            // handler before any sheet is built.
            0 -> {
                activity.refreshAppsList()
                popupWindow.dismiss()
                return
            }
            else -> {
                val bottomSheetDialog = BottomSheetDialog(activity)
                // The layout is inflated with a null parent, so it gets its container only when
                // setContentView places it inside the dialog's sheet.
                val view2 = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_sorting_files,
                    null
                )
                bottomSheetDialog.setContentView(view2)
                bottomSheetDialog.show()
                try {
                    // view2.parent is the container the dialog wrapped the content in, and forcing
                    // STATE_EXPANDED shows all six rows at once. If that parent is not a View or
                    // has no BottomSheetBehavior, the exception is swallowed and the sheet keeps
                    // its default state.
                    BottomSheetBehavior.from(view2.parent as View).state =
                        BottomSheetBehavior.STATE_EXPANDED
                }
                catch (ignored: Throwable) { }
                // Index of the marked row: 0 newest, 1 oldest, 2 largest, 3 smallest, 4 A to Z, 5
                // Z to A. IntRef starts at 0, so when no case below matches it still reads 0
                // although no row is highlighted.
                val sort_option = Ref.IntRef()
                val fileSortOptions =
                    activity.viewModel._sortOptionsLiveDataAPK.valueCompat as FileSortOptions
                // The field name chooses the pair of rows, and order picks one of them: order 1
                // maps to case 0 and order 2 to case 1. For example, SIZE with order 2 stores 3
                // and marks the smallest-first icon and label. Any other name or order marks
                // nothing.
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
                // All six listeners hold the same sort_option instance, so a value written by one
                // is seen by the others. The last argument is that row's index, using the
                // numbering above.
                view2.findViewById<LinearLayout>(R.id.idSortByNewestDateFirstLinearLayout).setOnClickListener(
                    AppsSortOptionClickListener(
                        view2,
                        sort_option,
                        activity,
                        bottomSheetDialog,
                        0
                    )
                )
                view2.findViewById<LinearLayout>(R.id.idSortByOldestDateFirstLinearLayout).setOnClickListener(
                    AppsSortOptionClickListener(
                        view2,
                        sort_option,
                        activity,
                        bottomSheetDialog,
                        1
                    )
                )
                view2.findViewById<LinearLayout>(R.id.idSortByLargestFirstLinearLayout).setOnClickListener(
                    AppsSortOptionClickListener(
                        view2,
                        sort_option,
                        activity,
                        bottomSheetDialog,
                        2
                    )
                )
                view2.findViewById<LinearLayout>(R.id.idSortBySmallestFirstLinearLayout).setOnClickListener(
                    AppsSortOptionClickListener(
                        view2,
                        sort_option,
                        activity,
                        bottomSheetDialog,
                        3
                    )
                )
                view2.findViewById<LinearLayout>(R.id.idSortByNameAtoZLinearLayout).setOnClickListener(
                    AppsSortOptionClickListener(
                        view2,
                        sort_option,
                        activity,
                        bottomSheetDialog,
                        4
                    )
                )
                view2.findViewById<LinearLayout>(R.id.idSortByNameZtoALinearLayout).setOnClickListener(
                    AppsSortOptionClickListener(
                        view2,
                        sort_option,
                        activity,
                        bottomSheetDialog,
                        5
                    )
                )
                // Cancel and ok share the rows' dialog and use BottomSheetClickListener modes 3
                // and 4.
                view2.findViewById<AppCompatButton>(R.id.cancel_ID).setOnClickListener(
                    BottomSheetClickListener(
                        bottomSheetDialog,
                        3
                    )
                )
                view2.findViewById<AppCompatButton>(R.id.ok_ID).setOnClickListener(
                    BottomSheetClickListener(
                        bottomSheetDialog,
                        4
                    )
                )
                // The popup closes only after the sheet is shown.
                popupWindow.dismiss()
            }
        }
    }
}
