/*
 * Loads the Drive file list for the search screen and fills allItems with one SearchData per file.
 * It then hides the progress bar and shows the empty view when nothing was loaded. When
 * searchEnabled is set, it clears that flag and runs one empty-query filter for the starting tab.
 */
package app.drive2

import android.view.View
import java.util.ArrayList
import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveSearchActivity
import app.drive.DriveManager
import app.fileitem.FileItem
import app.files.SearchData

suspend fun loadSearchResults(searchActivity: DriveSearchActivity) {
    val provider = DriveManager.instance ?: error("DriveProvider not initialized")
    // placeholder holds the whole Result. On failure getOrNull is null, and allItems keeps what it
    // held before.
    searchActivity.placeholder = provider.fetchFileList(provider.spaceName)
    // The fetched files are what the search filters: each as its title, size, type and Drive id.
    (searchActivity.placeholder as Result<List<FileItem>>).getOrNull()?.let { files ->
        searchActivity.allItems.clear()
        searchActivity.allItems.addAll(files.map { SearchData(it.name, it.name, it.size, it.mimeType, it.appPackage) })
    }

    searchActivity.binding.progressBar.visibility = View.GONE
    // The empty view follows allItems after the fetch, so a failed fetch over an earlier list
    // still hides it.
    searchActivity.binding.emptyView.visibility = if (searchActivity.allItems.isEmpty())
    View.VISIBLE else View.GONE
    searchActivity.isInitialized = false
    if (searchActivity.searchEnabled) {
        // The flag is cleared before filtering, so this starting-tab filter runs once until
        // something sets searchEnabled again.
        searchActivity.searchEnabled = false
        val categories = ArrayList<String>()
        // Tabs 0 to 3 each call filterResults with an empty query. Any other initialTab value
        // skips filtering.
        when (searchActivity.initialTab) {
            0 -> {
                categories.add("images")
                searchActivity.filterResults("")
            }

            1 -> {
                categories.add("videos")
                searchActivity.filterResults("")
            }

            2 -> {
                categories.add("audio")
                searchActivity.filterResults("")
            }

            3 -> {
                categories.add("documents")
                searchActivity.filterResults("")
            }
        }
    }
}
