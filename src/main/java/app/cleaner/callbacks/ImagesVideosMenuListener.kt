/*
 * Handles taps on the toolbar controls of the image/video screen, and the constructor's menuType
 * chooses the action. The choices are going back, opening search on a matching tab, showing a sort
 * popup, or acting on the media list of the first pager page. The page actions find the most
 * recently added MediaListFragment and work through its adapter's selection. They do nothing when
 * page 0 is not showing or no such fragment exists. Popup options are wired to listener objects
 * that receive the popup window and an integer code that picks the action.
 */
package app.cleaner.callbacks

import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.binding.FileMenuBinding
import app.controls.MenuClickListener
import app.fileitem.FileItem
import app.fileitem.FileOperationContext
import app.immutable.ErrorLogger
import app.files3.BottomSheetClickListener3
import app.files3.MediaListFragment
import app.files3.ShareFilesLambda
import menus.BottomSheetBinding
import bls.filesmanager.easy.R
import com.bumptech.glide.c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.NewSearchActivity

class ImagesVideosMenuListener(private val activity: ImagesVideosActivity, private val menuType: Int) :
        View.OnClickListener {
    override fun onClick(v: View) {
        when (menuType) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                // Maps the screen's mediaType to the search tab to open: "images" gives 0,
                // "videos" gives 1, and any other value gives -1, which is passed on unchanged.
                val index = when (activity.mediaType) {
                    "images" -> 0
                    "videos" -> 1
                    else -> -1
                }
                // With SINGLE_TOP and CLEAR_TOP, an existing NewSearchActivity in the task has the
                // activities above it removed and receives this intent, instead of a second copy
                // being stacked. The built intent is handed to c_2.b0.
                c_2.b0(
                    activity,
                    Intent(activity, NewSearchActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("selected_search_tab", index))
            }

            2 -> {
                val popupView = BottomSheetBinding.inflate(activity.layoutInflater)
                val popupWindow = PopupWindow(
                        popupView.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT
                )
                // Making the popup focusable gives it input focus, so key events such as back go
                // to the popup.
                popupWindow.isFocusable = true
                // Any exception from showing the popup is caught and dropped. The option listeners
                // below are attached either way.
                runCatching {
                    popupWindow.showAsDropDown(v)
                }
                (popupView.firstOptionText as TextView).setOnClickListener(
                        ImagesSortClickListener(
                                activity, popupWindow, 0
                        )
                )
                (popupView.secondOptionText as TextView).setOnClickListener(
                        ImagesSortClickListener(
                                activity, popupWindow, 1
                        )
                )
                return
            }

            3 -> {
                if (activity.binding.viewPager.currentItem == 0) {
                    // findLast takes the MediaListFragment that was added to the manager last. If
                    // none is found, the safe calls make this tap do nothing.
                    val fragment = activity.supportFragmentManager.fragments.findLast { it is MediaListFragment } as? MediaListFragment
                    fragment?.adapter?.toggleSelection()
                }
            }

            4 -> {
                if (activity.binding.viewPager.currentItem == 0) {
                    val fragment = activity.supportFragmentManager.fragments.findLast { it is MediaListFragment } as? MediaListFragment
                    fragment?.let { mediaListFragment ->
                        // Get the current selected items from the adapter
                        val selectedItems = mediaListFragment?.adapter?.selectedItems?.size ?: 0
                        // Only FileItem entries of the adapter's current list count. Other entry
                        // types are left out of both the all-selected test and the list handed to
                        // Select all.
                        val fileItems = mediaListFragment?.adapter?.differ?.currentList?.filterIsInstance<FileItem>()
                                ?: emptyList()

                        // Check if all items in this tab are selected
                        val areAllSelected = mediaListFragment?.adapter?.selectedItems?.size == fileItems.size


                        // Inflate the pop-up menu layout
                        val binding = FileMenuBinding.inflate(mediaListFragment.layoutInflater)
                        val popupWindow = PopupWindow(
                                binding?.rootView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT
                        )

                        popupWindow?.isFocusable = true
                        runCatching {
                            // The offsets are pixels from the anchor's bottom-left corner. x =
                            // v.width - 50 puts the popup's left edge 50 px short of the button's
                            // right edge, for example 70 for a 120 px wide button, and y = -50
                            // lifts the popup 50 px.
                            popupWindow?.showAsDropDown(v, v.width - 50, -50) // Show near the menu button
                        }

                        // Update "Select All" menu item text based on selection state
                        val selectAllItem = binding.selectAllItem

                        // Worked case: with 5 file items and 5 selected, the label reads Deselect
                        // all; with 4 selected it reads Select all. A null selection never equals
                        // the count, while an empty selection on an empty list does.
                        if (areAllSelected) {
                            selectAllItem.text = mediaListFragment.getString(R.string.deselect_all)
                        } else {
                            selectAllItem.text = mediaListFragment.getString(R.string.select_all)
                        }

                        val openWithItem = binding.idOpenWithMenu
                        val infoItem = binding.idFileInfoMenu
                        val renameItem = binding.idRenameMenu


                        // Rename, file info and open-with are shown only when zero or one item is
                        // selected; with two or more selected they are hidden.
                        when {
                            selectedItems > 1 -> {
                                renameItem.visibility = View.GONE
                                infoItem.visibility = View.GONE
                                openWithItem.visibility = View.GONE
                            }

                            else -> {
                                renameItem.visibility = View.VISIBLE
                                infoItem.visibility = View.VISIBLE
                                openWithItem.visibility = View.VISIBLE
                            }
                        }
                        // Set click listeners for other menu items
                        val moveToAlmeTixItem = binding.idMoveToSFolderMenu
                        // The move option is hidden once more than 2000 items are selected; at
                        // exactly 2000 it is still shown.
                        moveToAlmeTixItem?.visibility = if (selectedItems > 2000) View.GONE else View.VISIBLE
                        // Each BottomSheetClickListener3 gets the fragment, the popup and a code
                        // from 0 to 5 that selects its action, with one code per menu item.
                        moveToAlmeTixItem?.setOnClickListener(
                                BottomSheetClickListener3(
                                        mediaListFragment, popupWindow, 0
                                )
                        )

                        // Select all uses MenuClickListener with code 10 and the FileItem list
                        // built above. That list is a new list filtered when the popup opened, so
                        // later changes to the adapter's list do not change it.
                        selectAllItem?.setOnClickListener(
                                MenuClickListener(
                                        10, mediaListFragment, fileItems, popupWindow
                                )
                        )

                        val moveToItem = binding.moveToItem
                        moveToItem?.setOnClickListener(
                                BottomSheetClickListener3(
                                        mediaListFragment, popupWindow, 1
                                )
                        )

                        val copyToItem = binding.copyToItem
                        copyToItem?.setOnClickListener(
                                BottomSheetClickListener3(
                                        mediaListFragment, popupWindow, 2
                                )
                        )

                        renameItem?.setOnClickListener(
                                BottomSheetClickListener3(mediaListFragment, popupWindow, 3)
                        )


                        // Set click listener for the file info menu item
                        infoItem?.setOnClickListener(
                                BottomSheetClickListener3(mediaListFragment, popupWindow, 4)
                        )

                        // Set click listener for the open with menu item
                        openWithItem?.setOnClickListener(
                                BottomSheetClickListener3(mediaListFragment, popupWindow, 5)
                        )

                    }
                }
            }

            5 -> {
                if (activity.binding.viewPager.currentItem == 0) {
                    val fragment = activity.supportFragmentManager.fragments.findLast { it is MediaListFragment } as? MediaListFragment
                    if (fragment != null) {
                        // The selection is copied into a new list, so later selection changes do
                        // not alter the list handed to the file operation.
                        val fileItems = fragment.adapter.selectedItems?.toMutableList() as ArrayList<FileItem>
                        (fragment.activity as ImagesVideosActivity?)?.let {
                            // The context must be stored on the view model before the dialog call,
                            // because that call reads it back with a non-null assertion.
                            fragment.viewModel.fileOperation = FileOperationContext(
                                    fileItems, fragment, it, q8.a_2.b0()
                            )
                            ErrorLogger.showSortDialog(
                                    it, fileItems, ListSelectorLambda.CHECKER_3, fragment.viewModel.fileOperation!!, false
                            )
                        }
                    }


                }
            }

            else -> {
                // Any menuType other than 0 to 5 takes this branch.
                if (activity.binding.viewPager.currentItem == 0) {
                    val fragment = activity.supportFragmentManager.fragments.findLast { it is MediaListFragment } as? MediaListFragment
                    fragment?.let {
                        // The share step runs on Dispatchers.IO in the fragment's lifecycleScope,
                        // so it is cancelled if that lifecycle is destroyed first.
                        it.lifecycleScope.launch(Dispatchers.IO) {
                            ShareFilesLambda(fragment)
                        }
                    }
                }
            }
        }
    }
}
