package app.drive2

import app.drive.DriveManager
import app.fileitem.FileItem
import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveLandingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadDriveFiles(activity: DriveLandingActivity) {
    // Throws IllegalStateException when no DriveManager instance exists.
    val provider = DriveManager.instance ?: error("DriveProvider not initialized")
    activity.pendingState = provider.fetchFileList(provider.spaceName)

    // A failed fetch is kept in pendingState, and nothing is submitted to the adapter.
    val files = (activity.pendingState as Result<List<FileItem>>).getOrNull() ?: return
    activity.allItems.apply { clear(); addAll(files) }

    // Group by parent ID
    val groupedByParent = files
        .groupBy { it.appName }

    // Log the map
    groupedByParent.forEach { (parentId, childList) ->
        println("Parent ID: $parentId->${childList.size}")
    }

    // Group all items by appName
    val localFilesByAppName = (activity.allItems?.groupBy { it.appName })

    // Collect the appPackage values of all items
    val alldriveItems =
        activity.allItems?.mapNotNull { it.appPackage }!!.toSet()

    // First group whose appName is not among those values
    val missingFiles = localFilesByAppName?.entries?.find { (appName, _) ->
        appName !in alldriveItems
    }?.value

    // Folder entry built from that group, if any
    activity.parentItem = if (missingFiles != null) {
        // groupBy never makes empty groups, so index 0 always exists here.
        val parentName = missingFiles[0].appName
        if (parentName != null && missingFiles[0].appPackage != null) {
            FileManagerTitle("Drive", parentName, parentName)
        } else {
            null
        }
    } else {
        null
    }

    // Insert the folder at the beginning if it exists
    activity.parentItem?.let { activity.displayedItems?.add(0, it) }

    // Clear and submit the new list to the adapter
    activity.driveAdapter?.submitList(null)
    // Submitting null first empties the list, so this call is treated as new content, not the same
    // instance.
    activity.driveAdapter?.submitList(activity.displayedItems)

    // Continue on the main thread
    withContext(Dispatchers.Main) {
        // missingFiles is null when every appName matched.
        activity.updateFileList(missingFiles)
    }
}
