/*
 * Handles a tap on one bottom-sheet option, with the branch chosen by the action number given at
 * construction. 0 closes the options sheet and shows a details sheet for the activity's open file.
 * 1 hands the sheet to PdfViewActivity.onSheetOptionClicked. 2 closes the sheet and asks for
 * delete confirmation, and any other value opens a rename dialog. Each branch reads the title,
 * filePath and displayPath from the activity and passes the dialogs it builds on to further
 * listeners that handle their buttons.
 */
package com.artifex.mupdf.mini

import holders.ActivityHolder
import android.app.AlertDialog
import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import bls.filesmanager.easy.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.common.ActionClickListener
import app.insets.RenameCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import text.StringUtils
import java.io.File

class FileActionClickListener(
    private val activity: PdfViewActivity,
    private val dialog: BottomSheetDialog,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Show file details
            0 -> {
                // The options sheet is dismissed before the details sheet is built, so only the
                // new sheet stays on screen.
                dialog.cancel()

                val bottomSheetDialog = BottomSheetDialog(activity)
                val layoutInflater: LayoutInflater = LayoutInflater.from(activity)
                val applyOptions = layoutInflater.inflate(R.layout.bottom_sheet_details, null)

                bottomSheetDialog.setContentView(applyOptions)
                bottomSheetDialog.show()

                try {
                    // The parent view exists only after setContentView and show, so the expand
                    // runs here. Any failure, such as a parent that is not a View, is ignored and
                    // the sheet stays at its default height.
                    BottomSheetBehavior.from(applyOptions.parent as View).state =
                        BottomSheetBehavior.STATE_EXPANDED
                } catch (e: Throwable) {
                }

                val fileName = applyOptions.findViewById<TextView>(R.id.file_name_ID)
                val filePath = applyOptions.findViewById<TextView>(R.id.file_path_ID)
                val lastModified = applyOptions.findViewById<TextView>(R.id.last_modified_ID)
                val fileSize = applyOptions.findViewById<TextView>(R.id.file_size_ID)
                val done = applyOptions.findViewById<AppCompatButton>(R.id.delete_ID)

                // The name is set before the size. If the size lookup throws, for example on a
                // null filePath, the size keeps its layout text and the exception is dropped.
                try {
                    fileName.text = activity.titleView.text
                    fileSize.text = StringUtils.getFileSize(File(activity.filePath))
                } catch (e: Throwable) {
                    e.message
                }

                // Without a path there is no date or location to show, so both rows are hidden.
                if (activity.filePath != null) {
                    lastModified.text = StringUtils.formatDate(File(activity.filePath).lastModified())
                    try {
                        // A non-empty displayPath is preferred. If it is empty or reading it
                        // throws, the raw filePath is shown, so an empty displayPath with filePath
                        // "a.pdf" shows "a.pdf".
                        if (activity.displayPath.isEmpty()) {
                            filePath.setText(activity.filePath)
                        } else {
                            filePath.setText(activity.displayPath)
                        }

                    } catch (e: Throwable) {
                        filePath.setText(activity.filePath)
                    }
                } else {
                    lastModified.visibility = View.GONE
                    filePath.visibility = View.GONE
                }

                // The button found under delete_ID gets a ShareClickListener that holds this
                // details sheet, not the options sheet.
                done.setOnClickListener(ShareClickListener(activity, bottomSheetDialog, 3))
            }

            1 -> {
               // Unlike branches 0 and 2, this branch does not cancel the options sheet itself but
               // passes it on.
               PdfViewActivity.onSheetOptionClicked(activity, dialog)
            }

            // Confirm deletion
            2 -> {
                dialog.cancel()
                val activityHolder = ActivityHolder(17, activity)

                val alertDialog = AlertDialog.Builder(activity)
                val layoutInflater = activity.getSystemService("layout_inflater") as LayoutInflater
                val dialogView = layoutInflater.inflate(R.layout.delete_file_dialog, null)
                alertDialog.setView(dialogView)
                alertDialog.setCancelable(true)

                val tvCancel = dialogView.findViewById<TextView>(R.id.cancelFileDialogBtn2)
                val tvDelete = dialogView.findViewById<TextView>(R.id.deleteFileDialogBtn2)

                // Both button listeners below need the created AlertDialog, so it is built from
                // the builder before they are attached.
                val createDialog = alertDialog.create()
                createDialog.show()

                Log.e("ContentValues", "deleteFileDialog: -->$tvDelete---$tvCancel")

                // Both buttons share one ActivityHolder and one dialog, and their listeners differ
                // only in the trailing selector.
                tvDelete.setOnClickListener(ButtonClickListener(createDialog, activityHolder, 0))
                tvCancel.setOnClickListener(ButtonClickListener(createDialog, activityHolder, 1))
            }


            // Rename file
            else -> {
                // The name offered for editing has its extension stripped, and this same stripped
                // name is also handed to FileNameClickListener along with the original path.
                val fileName = StringUtils.stripExtension(activity.titleView.text.toString())
                val recordPath = activity.filePath

                // The options sheet is not cancelled in this branch. It goes into this callback,
                // which FileNameClickListener receives.
                val onRenameSuccess = RenameCallback(14, activity, dialog)

                val builder = AlertDialog.Builder(activity)
                val inflater = activity.getSystemService("layout_inflater") as LayoutInflater
                val renameLayout = inflater.inflate(R.layout.rename_file_dialog, null)

                builder.setView(renameLayout)
                builder.setCancelable(true)

                val etLayout = renameLayout.findViewById<EditText>(R.id.file_name_ID)
                val tvRight = renameLayout.findViewById<TextView>(R.id.cancel_ID)
                val tvLeft = renameLayout.findViewById<TextView>(R.id.done_ID)

                etLayout.inputType = InputType.TYPE_CLASS_TEXT
                // Together with requestFocus below, this highlights the whole prefilled name, so
                // typing replaces it.
                etLayout.setSelectAllOnFocus(true)

                val alertDialog = builder.create()
                // Touches outside do not close this dialog, but back still can, because the
                // builder is cancelable.
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.show()

                // The text is set and focus requested after show, and then the soft keyboard is
                // toggled so the field is ready for typing.
                etLayout.setText(fileName)
                etLayout.requestFocus()
                val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager?
                inputMethodManager?.toggleSoftInput(2, 0)

                etLayout.setFilters(arrayOf<InputFilter>(FileNameFilter(0)))

                // The listener receives the live edit field and the pre-edit name, so at tap time
                // it has both the new and the old name.
                tvLeft.setOnClickListener(
                    FileNameClickListener(
                        etLayout,
                        recordPath,
                        fileName,
                        activity,
                        alertDialog,
                        onRenameSuccess
                    )
                )
                tvRight.setOnClickListener(ActionClickListener(2, activity, alertDialog))
            }
        }
    }
}
