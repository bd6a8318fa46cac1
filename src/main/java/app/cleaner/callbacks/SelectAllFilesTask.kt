/*
 * Selects or unselects every trashed file of the clean-up activity, updating each item's
 * isItemSelected, trashedSize and trashedSelected. It then hands off to CleanUpCoroutine on the
 * main dispatcher. The shared ObjectRef b carries the requested mode into this task and on to the
 * follow-up.
 */
package app.cleaner.callbacks

import app.logging.Loggers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

class SelectAllFilesTask(private val b: Ref.ObjectRef<Boolean?>,private val c: CleanUpActivity, completion: Any? = null) : CoroutineBody() {
    override suspend fun run() {
        // A null element counts as unselect.
        val isSelecting: Boolean = b.element == true

        // select all when isSelecting == true, otherwise unselect all
        if (isSelecting) {
            for (item in c.trashedFiles) {
                // Size is added only for items that were not yet selected, so a second select-all
                // does not count a file's size twice.
                if (!item.isItemSelected) {
                    item.isItemSelected = true
                    item.file_size?.let { fileSize ->
                        c.trashedSize = c.trashedSize.plus(fileSize.toLong())
                    }
                }
                c.trashedSelected.add(item)
            }
        } else {
            // clear selection
            for (item in c.trashedFiles) {
                if (item.isItemSelected) {
                    item.isItemSelected = false
                    item.file_size?.let { fileSize ->
                        Loggers.defaultLogger.logWarn()
                        c.trashedSize = c.trashedSize.plus(fileSize.toLong())
                    }

                }
            }
        }
        withContext(Dispatchers.Main) {
            runBody(CleanUpCoroutine(b, c, null))
        }

    }
}
