/*
 * Turns scanned files into the clean-up list. Each file that has a size and is neither an APK nor
 * an installer type is added, unselected, to the activity's trashedFiles, and its size is summed
 * into trashedSize. CleanUpUiUpdater then runs on the main dispatcher.
 */
package app.cleaner.callbacks

import app.callbacks.ValueTransformer
import app.util3.FileUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

internal suspend fun CleanUpActivity.loadCleanUpFiles(arrayList: ArrayList<AllFilesModel>, valueTransformer: ValueTransformer) {
    for (allFilesModel in arrayList) {
        allFilesModel.fileName?.let { this.fileNames.add(it) }
        val fileSize = allFilesModel.file_size
        // Files with a null size are skipped entirely, although their name was already added to
        // fileNames above.
        if (fileSize != null) {
            val longValue = fileSize.toLong()
            allFilesModel.file_size = longValue
            // The .apk test is case-sensitive, and a null path counts as not an APK.
            val path = allFilesModel.filePath
            // Skip APK files and installer mime types
            if (!(path?.let { it.endsWith(".apk", false) } ?: false) &&
                (!FileUtils2.installerMimeTypes.contains(allFilesModel.file_type))
            ) {
                allFilesModel.setItemSelected(false)
                this.trashedSize += longValue
                allFilesModel.file_size = longValue
                this.trashedFiles.add(allFilesModel)
            }
        }
    }
    // Switches to the main thread for the view work and suspends until CleanUpUiUpdater finishes.
    withContext(Dispatchers.Main, CleanUpUiUpdater(this, valueTransformer))
}

/** [loadCleanUpFiles] as the coroutine body that CleanUpDispatchLambda launches. */
class CleanUpLoadCoroutine(private val files: ArrayList<AllFilesModel>, private val activity: CleanUpActivity, private val callback: ValueTransformer, completion: Any?) : CoroutineBody() {
    override suspend fun run() = activity.loadCleanUpFiles(files, callback)
}
