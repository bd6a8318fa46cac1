/*
 * Handles the entries of the storage screen's bottom-sheet menu, choosing the job from the action
 * code. The menu dialog is dismissed in every branch. The last branch replaces it with a
 * create-directory dialog whose OK and Cancel listeners share one CallbackAdapter.
 */
package app.cleaner.callbacks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.animation.RenameClickListener
import app.controls.CallbackAdapter
import app.filemanager.ui.DialogShowListener
import bls.filesmanager.easy.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import app.util.valueCompat
import app.util3.FileUtils2
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity
import app.prefs.PrefKeys

class StorageClickListener(private val activity: StorageActivity, private val dialog: com.google.android.material.bottomsheet.BottomSheetDialog, private val action: Int) : View.OnClickListener {

    /**
     * Same as the primary constructor, with the dialog and activity arguments swapped.
     */
    constructor(dialog: com.google.android.material.bottomsheet.BottomSheetDialog, activity: StorageActivity, action: Int) : this(activity, dialog, action)

    override fun onClick(v: View?) {
        // action selects which menu entry this listener serves
        when (action) {
            0 -> {
                dialog.dismiss()
                activity.showSortingSheet(activity)
            }
            1 -> {
                // Works as a toggle: when the selected count equals the adapter's item count, for
                // example 5 of 5, the selection is cleared; otherwise, for example 3 of 5,
                // refreshAdapterList runs. Nothing happens if the fragment is not added.
                if (activity.fragment.isAdded) {
                    if (activity.fragment.viewModel.getSelectedFiles().count() == activity.fragment.adapter.itemCount) {
                        activity.fragment.clearSelection()
                    } else activity.fragment.refreshAdapterList()
                }
                dialog.dismiss()
            }
            2 -> {
                // Flips the analytics opt-in preference to the opposite of its current value.
                if (PrefKeys.analyticsOptIn.valueCompat) {
                    FileUtils2.setAnalyticsOptIn(activity, false)
                } else {
                    FileUtils2.setAnalyticsOptIn(activity, true)
                }
                dialog.dismiss()
            }
            else -> {
                // The menu is dismissed before the new dialog is built, so the two are not shown
                // at the same time.
                dialog.dismiss()
                val callback = CallbackAdapter(4, activity)
                val builder = AlertDialogBuilder(activity, R.style.MyAlertDialogStyle2)
                val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogLayout = inflater.inflate(R.layout.create_directory_layout, null)

                builder.setView(dialogLayout)
                val rmDirectoryDialog = builder.create()
                rmDirectoryDialog.setOnShowListener(DialogShowListener(dialogLayout, activity, 1))

                rmDirectoryDialog.show()

                val clearAllEditText = dialogLayout.findViewById<EditText>(R.id.clear_all_text)

                // The field's current text is selected once the dialog is showing, so typing
                // replaces it.
                clearAllEditText.selectAll()

                val errorTextView = dialogLayout.findViewById<TextView>(R.id.idErrorTextView)
                // This looks up the same view id as clearAllEditText; the view must be a
                // TextInputEditText or the cast below throws.
                val editText = dialogLayout.findViewById<EditText>(R.id.clear_all_text)
                dialogLayout.findViewById<AppCompatButton>(R.id.ok_IDRename).setOnClickListener(
                    app.filemanager.ui.CreateFolderClickListener(
                        dialogLayout, errorTextView, activity, callback,
                        activity.fragment.viewModel, editText as com.google.android.material.textfield.TextInputEditText,
                        rmDirectoryDialog
                    )
                )
                dialogLayout.findViewById<AppCompatButton>(R.id.cancel_IDRename).setOnClickListener(RenameClickListener(2, activity, editText, callback, rmDirectoryDialog))

                // The shared callback is invoked once with false and an empty string after both
                // buttons are wired.
                callback.invoke(false, "")
            }
        }
    }
}
