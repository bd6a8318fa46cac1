/*
 * Handles a click on one of the secure-data screen's controls, choosing the action from the
 * integer type given at construction: 0 goes back, 1 clears the adapter's selection, 2 and 3 open
 * the item menu, 4 opens a delete confirmation dialog, and any other value opens a restore dialog.
 * Both dialogs are built from a copy of the adapter's current selection. Their button clicks are
 * handed to separate listener classes, so this listener keeps no state beyond the activity and the
 * type.
 */
package app.almetix

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.d1_2
import androidx.viewbinding.ViewBindings
import app.cleaner.callbacks.ListSelectorLambda
import app.filemanager.ui.DeleteCountdownTimer
import app.filemanager.ui.DialogButtonClickListener
import app.filemanager.ui.FileDeletionCancelClickListener
import app.filemanager.ui.FileDeletionConfirmClickListener
import app.fileitem.FileOperationContext
import bls.filesmanager.easy.R
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecureDataActivity

/**
 * The type is never changed after construction, so each instance runs the same branch on every
 * click.
 */
class SecureActionListener(
    private val activity: SecureDataActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                // With ?.apply, a null adapter makes this a no-op. The selection is cleared in
                // place, so updateSelection receives the now-empty collection and a count of 0.
                activity.adapter?.apply {
                    val selected = selectedItems
                    selected.clear()
                    // Selection mode is switched off before notifyDataSetChanged, so the full
                    // redraw already sees the cleared state.
                    selectionMode = false
                    notifyDataSetChanged()
                    (listener as SecureDataActivity).updateSelection(selected.count(), selected)
                }
            }
            // Types 2 and 3 run the same call and pass the clicked view as its argument.
            2 -> {
                activity.showItemMenus(view)
            }
            3 -> {
                activity.showItemMenus(view)
            }
            4 -> {
                // The adapter must be non-null here, because !! throws otherwise. toMutableList
                // copies the selection, so the dialog works on a snapshot even if the selection
                // changes later.
                val selectedItems = activity.adapter!!.selectedItems
                val list = selectedItems.toMutableList() as ArrayList<app.fileitem.FileItem>
                // An empty selection opens no dialog at all.
                if (list.isNotEmpty()) {
                    // The operation context is stored on the view model before the dialog is built
                    // and is read back with !! just below, which holds because it was assigned
                    // immediately before.
                    activity.getViewModel().fileOperation = FileOperationContext(
                        list,
                        activity,
                        activity,
                        false
                    )

                    val dialogButtonClickListener1 = ListSelectorLambda.FLAG_CHECKER
                    val fileOperationContext = activity.getViewModel().fileOperation!!

                    val fromTrash: Boolean? = true
                    app.logging.Logger2.logDebug()
                    val alertDialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder(
                        activity,
                        R.style.MyAlertDialogStyle2
                    )

                    val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val deleteDialogueView = layoutInflater.inflate(R.layout.bottomsheet_delete_file, null)
                    alertDialogBuilder.setView(deleteDialogueView)

                    // The dialog is shown before its texts and buttons are set up. The view is
                    // already attached, so the changes below appear in the open dialog.
                    val deletionAlertDialog = alertDialogBuilder.create()
                    deletionAlertDialog.show()

                    // Only the first selected item's path goes to the confirm listener. If that
                    // path is null or empty, the dialog stays open with no button listeners set.
                    val fileItem = list.firstOrNull()
                    val path: String? = fileItem?.path
                    if (path != null && path.isNotEmpty()) {

                        // True when any selected item is a directory; for example, one file plus
                        // one folder gives true.
                        val hasDirectories = list.any { it.isDirectory }
                        println("Check Is There any dir--->$hasDirectories")

                        if (q8.a_2.b0() && fromTrash != true && !hasDirectories) {
                            deleteDialogueView.findViewById<TextView>(R.id.back_bottom_title)
                                .setText(activity.getString(R.string.move_to_trash))
                            deleteDialogueView.findViewById<TextView>(R.id.back_bottom_desc_txt)
                                .setText(activity.getString(R.string.move_to_trash_desc))
                        }

                        // findViewById may return null, hence the check. The same view is looked
                        // up again below to attach the confirm listener.
                        val confirmButton = deleteDialogueView.findViewById<TextView>(R.id.ok_IDDelete)
                        if (confirmButton != null) {
                            com.bumptech.glide.d.h(confirmButton, false)
                        }

                        // 4 * 1000L is 4000 milliseconds, passed to the countdown together with
                        // the confirm button, the activity and 2.
                        val timer = DeleteCountdownTimer(confirmButton, activity, 4 * 1000L, 2)
                        timer.start()

                        // The confirm and cancel listeners share the same callback, operation
                        // context and dialog, and both get 0 as the last argument. Only confirm
                        // also receives the first item's path.
                        deleteDialogueView.findViewById<TextView>(R.id.ok_IDDelete)
                            .setOnClickListener(
                                FileDeletionConfirmClickListener(
                                    path,
                                    dialogButtonClickListener1,
                                    fileOperationContext,
                                    deletionAlertDialog,
                                    0
                                )
                            )

                        deleteDialogueView.findViewById<TextView>(R.id.cancel_IDDelete)
                            .setOnClickListener(
                                FileDeletionCancelClickListener(
                                    dialogButtonClickListener1,
                                    fileOperationContext,
                                    deletionAlertDialog,
                                    0
                                )
                            )
                    }
                }
            }
            else -> {
                // Any type other than 0 to 4 lands here. As in type 4, the adapter must be
                // non-null and the selection is copied, but an empty copy still opens this dialog.
                val selectedItems = activity.adapter!!.selectedItems
                val list: List<*> = selectedItems.toMutableList()

                // One listener, built from 9, the activity and the copied list, is shared by both
                // dialog buttons.
                val clickListener = d1_2(9, activity, list)
                val alertBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder(
                    activity,
                    R.style.MyAlertDialogStyle2
                )

                val inflater = LayoutInflater.from(activity)
                val dialogView = inflater.inflate(R.layout.restore_secured_files_lay, null, false)

                // The layout must contain every view below, as a generated binding would require
                val descText = ViewBindings.findChildViewById<TextView>(dialogView, R.id.back_bottom_desc_txt)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + dialogView.resources.getResourceName(R.id.back_bottom_desc_txt)
                    )
                val iconView = ViewBindings.findChildViewById<ImageView>(dialogView, R.id.back_bottom_icon)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + dialogView.resources.getResourceName(R.id.back_bottom_icon)
                    )
                val bottomLay = ViewBindings.findChildViewById<ConstraintLayout>(dialogView, R.id.back_bottom_lay)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + dialogView.resources.getResourceName(R.id.back_bottom_lay)
                    )
                val title = ViewBindings.findChildViewById<TextView>(dialogView, R.id.back_bottom_title)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + dialogView.resources.getResourceName(R.id.back_bottom_title)
                    )
                val cancelBtn = ViewBindings.findChildViewById<TextView>(dialogView, R.id.cancel_IDDelete)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + dialogView.resources.getResourceName(R.id.cancel_IDDelete)
                    )
                val okBtn = ViewBindings.findChildViewById<TextView>(dialogView, R.id.ok_IDDelete)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + dialogView.resources.getResourceName(R.id.ok_IDDelete)
                    )

                // The cast requires the layout's root to be a ConstraintLayout; any other root
                // throws ClassCastException.
                alertBuilder.setView(dialogView as ConstraintLayout)
                val dialog = alertBuilder.create()
                dialog.show()

                // Two or more items get the plural text. One item gets the singular text, and so
                // does an empty list, because 0 is not greater than 1.
                val message = if (list.size > 1) {
                    activity.getString(R.string.you_want_to_unlock_your_secure_files)
                } else {
                    activity.getString(R.string.you_want_to_unlock_your_secure_file)
                }
                descText.setText(message)

                // Cancel and OK differ only in the last argument, 1 for cancel and 2 for OK, which
                // the shared listener receives along with the dialog.
                cancelBtn.setOnClickListener(
                    DialogButtonClickListener(
                        clickListener,
                        dialog,
                        1
                    )
                )

                okBtn.setOnClickListener(
                    DialogButtonClickListener(
                        clickListener,
                        dialog,
                        2
                    )
                )
            }
        }
    }
}
