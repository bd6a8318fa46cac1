/*
 * Loads the secure file list on the IO dispatcher from the activity's lazily created store. It
 * then reverses the list as a view without copying, logs the size and hands the list to a
 * UI-thread runnable.
 */
package app.almetix

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecureDataActivity

suspend fun SecureFileCounter(activity: SecureDataActivity) {
    val store = (activity.cacheHolder as Lazy<*>).value as SecureFileStore
    val list = withContext(Dispatchers.IO) {
        SecureFileLister(store, "secure", null).invokeSuspend(Unit)
    } as List<*>
    val reversed = list.asReversed()

    println("Secured No Of Files::${reversed.size}")

    activity.runOnUiThread(DeletedFilesRunnable(activity, reversed, 1))
}
