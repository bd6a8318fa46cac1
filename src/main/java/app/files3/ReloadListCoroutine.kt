package app.files3

import android.view.View
import android.widget.Toast
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity

/**
 * saveFilesAsync returns the items that could not be saved. If any failed, they are removed from
 * the shown list and loading ends. Otherwise only the selection is cleared and the activity's
 * secure-data loading state is reset.
 */
suspend fun AllAppsFragment.reloadList() {
    val realPaths = pendingItems
    val failed = app.almetix.SecureFileStore(requireContext()).saveFilesAsync(realPaths)

    if (failed.isNotEmpty()) {
        // Posted one second later through the list's handler, so the toast follows the list update
        // below.
        binding.recyclerView.postDelayed({
            Toast.makeText(requireContext(), "Some files couldn't be moved to safe folder", Toast.LENGTH_LONG).show()
        }, 1000)

        val updatedList = adapter?.differ?.currentList?.toMutableList()
        adapter?.clearSelection()
        updatedList?.removeAll(failed)
        adapter?.differ?.submitList(updatedList)
        binding.loadingData.visibility = View.GONE
        // The empty view is shown only when a list existed and ended up empty; a null adapter
        // leaves it hidden.
        binding.emptyView.visibility =
            if (updatedList != null && updatedList.isEmpty()) View.VISIBLE
            else View.GONE
    } else {
        adapter?.clearSelection()
        val activity = activity as? AppsManagerActivity
        activity?.let {
            it.binding.idLoadingAnimSecureData.visibility = View.GONE
            (it.application as? FileManagerApp)?.adShownState?.postValue(false)
        }
    }
}
