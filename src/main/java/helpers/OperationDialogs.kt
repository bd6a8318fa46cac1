package helpers

import android.app.Activity
import app.fileitem.FileOperationContext
import app.immutable.ErrorLogger

/**
 * Asks before the selected files of the operation are deleted (or moved to the trash); onAnswer
 * receives the answer, and on yes the operation starts and reports to its listener.
 */
fun Activity.openSelectionDialog(
    files: List<*>,
    onAnswer: (Boolean) -> Any?,
    operation: FileOperationContext,
    permanent: Boolean
) = ErrorLogger.startFileOperation(this, files, onAnswer, operation, permanent)
