/*
 * Goes through a list of scanned package archives, marks each one by whether its package is
 * installed on the device, and fills the CleanUpActivity's lists and size totals with the results.
 * The loop runs on the caller's dispatcher, and only the final UI step moves to the main thread.
 * ScanPackagesJob wraps the whole pass as a coroutine body.
 */
package app.cleaner.callbacks

import android.content.pm.PackageManager
import app.callbacks.ValueTransformer
import app.logging.Loggers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

suspend fun CoroutineScope.scanPackages(
    infoListItems: ArrayList<AllFilesModel>, activity: CleanUpActivity, callback: ValueTransformer
) {
    for (index in infoListItems.indices) {
        val fileItem = infoListItems[index]

        // A null file path, or an archive the package manager cannot read, gives an empty name. An
        // entry is still added in that case, so packageNames keeps one entry per item in list
        // order.
        val packageName = fileItem.filePath?.let { filePath ->
            activity.packageManager.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES)
                ?.applicationInfo?.packageName
        }.orEmpty()
        activity.packageNames.add(packageName)

        Loggers.defaultLogger.logWarn()

        // An item counts as installed when getPackageInfo finds the name and the name is not this
        // app's own package. An archive of this app itself is therefore never marked installed.
        val isInstalled = (try {
            activity.packageManager.getPackageInfo(
                packageName, PackageManager.GET_ACTIVITIES
            )
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }) && packageName != activity.packageName

        if (isInstalled) {
            fileItem.isItemSelected = true
            fileItem.setInstalled(true)
        } else {
            fileItem.isItemSelected = false
            fileItem.setInstalled(false)
        }

        activity.obsoleteFiles.add(fileItem)

        // The installation state is queried again before the size totals are updated
        val isStillInstalled = (try {
            activity.packageManager.getPackageInfo(
                packageName, PackageManager.GET_ACTIVITIES
            )
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }) && packageName != activity.packageName

        // Worked totals: for items of sizes 10 and 30 where only the first is installed,
        // obsoleteSize becomes 10 and totalSize becomes 40. A null file_size adds nothing to
        // either total.
        if (isStillInstalled) {
            activity.obsoleteSelected.add(fileItem)
            fileItem.file_size?.let {
                activity.obsoleteSize += it
                activity.totalSize += it
            }
        } else {
            fileItem.file_size?.let {
                activity.totalSize += it
            }
        }
    }

    // Switch to the main thread for the UI update
    withContext(Dispatchers.Main) {
        // This runs after every item has been processed and on the main thread, so the UI step
        // sees the finished lists and totals.
        obsoleteFilesUiCoroutine(activity, callback)
    }
}

/** [scanPackages] as the coroutine body that CleanUpDispatchLambda launches. */
class ScanPackagesJob(private val files: ArrayList<AllFilesModel>, private val activity: CleanUpActivity, private val callback: ValueTransformer, completion: Any?) : CoroutineBody() {
    /**
     * coroutineScope supplies the CoroutineScope receiver that scanPackages needs, and it returns
     * only once the scan and its main-thread step have finished.
     */
    override suspend fun run() = kotlinx.coroutines.coroutineScope { scanPackages(files, activity, callback) }
}
