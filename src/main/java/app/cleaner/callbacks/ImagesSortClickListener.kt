/*
 * Handles the two entries of the images and videos popup: select everything in the media list, or
 * open a bottom sheet for choosing the sort order. The sort sheet first marks the row that matches
 * the activity's current image sort options. It then gives each of its six rows a
 * SortOptionClickListener3 that shares one IntRef with the others, so all of them read and write
 * the same selected index. The popup passed in is dismissed in both cases.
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
import app.files3.MediaListFragment
import bls.filesmanager.easy.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.util.valueCompat
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity

/**
 * The PopupWindow belongs to the caller and is only dismissed here, never shown.
 */
class ImagesSortClickListener(
    private val activity: ImagesVideosActivity,
    private val dialog: PopupWindow,
    private val action: Int,

    ) : View.OnClickListener {

    override fun onClick(v: View?) {
        // action selects which popup entry this listener serves
        when (action) {
            0 -> {
                // Select all reaches the MediaListFragment only while the pager shows page 0; on
                // other pages the popup just closes.
                if (activity.binding.pager.currentItem == (0)) {
                    val fr =
                        activity.supportFragmentManager.fragments.lastOrNull { it is MediaListFragment } as? MediaListFragment
                    if (fr != null) fr.adapter.selectAll()
                }

                dialog.dismiss()
            }

            else -> {
                // The sheet is created fresh on each click, so nothing carries over between
                // openings except the activity's sort options.
                val bottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
                val bottomSheetView = LayoutInflater.from(activity)
                    .inflate(R.layout.bottom_sheet_sorting_files, null)
                bottomSheetDialog.setContentView(bottomSheetView)

                bottomSheetDialog.show()

                // Forcing the expanded state needs the sheet's parent view, which exists only
                // after show(); any failure, such as a parent that is not a View, is ignored and
                // the sheet keeps its default state.
                try {
                    val parent = bottomSheetView.parent
                    val bottomSheetBehavior =
                        BottomSheetBehavior.from(parent as View)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                } catch (ignored: Throwable) {
                }

                // Index shared by all six row listeners: 0 newest first, 1 oldest first, 2 largest
                // first, 3 smallest first, 4 name A to Z, 5 name Z to A, matching the codes passed
                // to SortOptionClickListener3 below.
                val mRadioSelected = reflection.IntRef()
                val sortOptions = activity.viewModel._sortOptionsLiveDataImages.valueCompat
                // The field is compared by its constant name, so a field other than LAST_MODIFIED,
                // SIZE or NAME leaves no row marked.
                val sortField = sortOptions.sortBy.constName2()

                // mark the entry that matches the current sort field and order
                if (sortField == "LAST_MODIFIED") {
                    // The index is twice the field's position (date 0, size 1, name 2) plus the
                    // normalized order, and an order other than 0 or 1 marks nothing; for example,
                    // SIZE with order 1 gives 2 + 1 = 3 and highlights the smallest-first icon and
                    // label.
                    val normOrder = sortOptions.order.normalizeOrder()
                    when (normOrder) {
                        0 -> {
                                mRadioSelected.value = 0
                                bottomSheetView.findViewById<ImageView>(R.id.idImgNewestFirst).isSelected = true
                                bottomSheetView.findViewById<TextView>(R.id.idSortByNewestDateFirstTxtView).isSelected = true
                        }

                        1 -> {
                                mRadioSelected.value = 1
                                bottomSheetView.findViewById<ImageView>(R.id.idImgOldestFirst).isSelected = true
                                bottomSheetView.findViewById<TextView>(R.id.idSortByOldestDateFirstTxtView).isSelected = true
                        }
                    }
                } else if (sortField == "SIZE") {
                    val normOrder = sortOptions.order.normalizeOrder()
                    when (normOrder) {
                        0 -> {
                                mRadioSelected.value = 2
                                bottomSheetView.findViewById<ImageView>(R.id.idImgLargestFirst).isSelected = true
                                bottomSheetView.findViewById<TextView>(R.id.idSortByLargestFirstTxtView).isSelected = true
                        }

                        1 -> {
                                mRadioSelected.value = 3
                                bottomSheetView.findViewById<ImageView>(R.id.idImgSmallestFirst).isSelected = true
                                bottomSheetView.findViewById<TextView>(R.id.idSortBySmallestFirstTxtView).isSelected = true
                            }
                        }
                } else if (sortField == "NAME") {
                    val normOrder = sortOptions.order.normalizeOrder()
                    when (normOrder) {
                        0 -> {
                                mRadioSelected.value = 4
                                bottomSheetView.findViewById<ImageView>(R.id.idImgNameAFirst).isSelected = true
                                bottomSheetView.findViewById<TextView>(R.id.idSortByNameAtoZTxtView).isSelected = true
                        }

                        1 -> {
                                mRadioSelected.value = 5
                                bottomSheetView.findViewById<ImageView>(R.id.idImgNameZFirst).isSelected = true
                                bottomSheetView.findViewById<TextView>(R.id.idSortByNameZtoATxtView).isSelected = true
                            }
                    }
                }

                // Each row listener gets the same sheet view, IntRef, activity and dialog, and
                // differs only in its index code.
                bottomSheetView.findViewById<LinearLayout>(R.id.idSortByNewestDateFirstLinearLayout)
                    .setOnClickListener(SortOptionClickListener3(bottomSheetView, mRadioSelected, activity, bottomSheetDialog, 0))
                bottomSheetView.findViewById<LinearLayout>(R.id.idSortByOldestDateFirstLinearLayout)
                    .setOnClickListener(SortOptionClickListener3(bottomSheetView, mRadioSelected, activity, bottomSheetDialog, 1))

                bottomSheetView.findViewById<LinearLayout>(R.id.idSortByLargestFirstLinearLayout)
                    .setOnClickListener(SortOptionClickListener3(bottomSheetView, mRadioSelected, activity, bottomSheetDialog, 2))
                bottomSheetView.findViewById<LinearLayout>(R.id.idSortBySmallestFirstLinearLayout)
                    .setOnClickListener(SortOptionClickListener3(bottomSheetView, mRadioSelected, activity, bottomSheetDialog, 3))

                bottomSheetView.findViewById<LinearLayout>(R.id.idSortByNameAtoZLinearLayout)
                    .setOnClickListener(SortOptionClickListener3(bottomSheetView, mRadioSelected, activity, bottomSheetDialog, 4))
                bottomSheetView.findViewById<LinearLayout>(R.id.idSortByNameZtoALinearLayout)
                    .setOnClickListener(SortOptionClickListener3(bottomSheetView, mRadioSelected, activity, bottomSheetDialog, 5))

                // Cancel and OK are handled by BottomSheetClickListener with codes 7 and 8
                // respectively.
                bottomSheetView.findViewById<AppCompatButton>(R.id.cancel_ID).setOnClickListener(BottomSheetClickListener(bottomSheetDialog, 7))
                bottomSheetView.findViewById<AppCompatButton>(R.id.ok_ID).setOnClickListener(BottomSheetClickListener(bottomSheetDialog, 8))
                // The popup is dismissed only after the sheet has been built, shown and wired.
                dialog.dismiss()
            }
        }
    }
}
