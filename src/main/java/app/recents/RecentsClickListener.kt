/*
 * Sends clicks on the recents screen's toolbar controls to actions chosen by an integer code set
 * at construction. Code 0 goes back, 1 shares the selection, 2 clears it, and 3 and 4 open the
 * item menu. Any other code stores a FileOperationContext on the view model and runs a file
 * operation on the selected items.
 */
package app.recents

import android.view.View
import app.fileitem.FileItem
import app.fileitem.FileOperationContext
import app.fileitem.MimeType
import app.fileitem.normalizePath
import app.cleaner.callbacks.ListSelectorLambda
import app.immutable.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity
import java.io.File

class RecentsClickListener(
	private val activity: RecentsActivity,
	private val action: Int,
) : View.OnClickListener {
	override fun onClick(view: View) {
		when(action){
			0 -> activity.onBackPressedDispatcher.onBackPressed()
			1 -> {
				// Building the paths and MIME types touches each file, so this runs on
				// Dispatchers.IO. The list is snapshotted first so later selection changes do not
				// affect the share.
				com.bumptech.glide.d.n(activity).launch(Dispatchers.IO) {
					val selected = activity.adapter?.selected?.toMutableList() as ArrayList<FileItem>
					val extractedPaths = ArrayList<String>()
					val extractedMimeTypes = ArrayList<MimeType>()

					selected.forEach { item ->
						val mime = normalizePath(File(item.path))
						extractedPaths.add(item.path)
						extractedMimeTypes.add(MimeType(mime))
					}

					activity.shareItems(extractedPaths, extractedMimeTypes)
				}
			}
			2 -> {
				activity.adapter?.clearSelection()
			}
			4, 3 -> {
				activity.showItemMenus(view)
			}
			else -> {
				val selectedItems = activity.adapter?.selected?.toMutableList() as ArrayList<FileItem>

				// When the selection is empty, nothing is stored and no operation starts.
				if (selectedItems.isNotEmpty()) {
					val operation = FileOperationContext(
						selectedItems, activity,
						activity, false
					)
					// The operation is saved on the view model before it runs, so it can be
					// reached later through fileOperation.
					activity.viewModel.fileOperation = operation

					ErrorLogger.runFileOperation(activity,
						selectedItems,
						ListSelectorLambda.CHECKER_5,
						operation,
						false
					)
				}
			}
		}
	}
}
