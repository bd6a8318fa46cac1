package cleaner

import android.view.View
import android.widget.PopupWindow
import app.fileitem.FileItem
import myfiles.filemanager.fileexplorer.cleaner.view.trashed.TrashItemsActivity

/**
 * The "select all" row of the trash screen's menu popup (action 4): when every item is already
 * selected ([allSelected]) the selection is cleared, else every listed file is selected; the
 * popup then closes.
 */
class PopupActionListener(
    private val allSelected: Boolean,
    private val activity: TrashItemsActivity,
    private val popup: PopupWindow,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.adapter?.let { adapter ->
            for (file in adapter.differ.currentList.filterIsInstance<FileItem>()) {
                if (adapter.selection.contains(file) == allSelected) adapter.toggleSelection(file)
            }
        }
        popup.dismiss()
    }
}
