package app.files3

import android.view.View
import android.widget.Toast
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity

/**
 * saveFilesAsync returns the items that it moved. If any moved, they leave the shown list and
 * loading ends with the done view; the user is told when some others could not be moved.
 * Otherwise only the selection is cleared and the activity's secure-data loading state is reset.
 */
suspend fun AllAppsFragment.reloadList() {
    val realPaths = pendingItems
    val moved = app.almetix.SecureFileStore(requireContext()).saveFilesAsync(realPaths)

    if (moved.isNotEmpty()) {
        // Posted one second later through the list's handler, so the toast follows the list update
        // below.
        if (moved.size < realPaths.size) binding.recyclerView.postDelayed({
            Toast.makeText(requireContext(), "Some files couldn't be moved to safe folder", Toast.LENGTH_LONG).show()
        }, 1000)

        val updatedList = adapter?.differ?.currentList?.toMutableList()
        adapter?.clearSelection()
        // The moved items now hold their secure-folder paths, so the rows that go are those whose
        // file has left its place.
        updatedList?.removeAll { !java.io.File((it as app.fileitem.FileItem).path).exists() }
        adapter?.differ?.submitList(updatedList)
        binding.loadingData.visibility = View.GONE
        // The done view replaces the activity's loading view; its end resets the ad-shown state.
        (activity as? AppsManagerActivity)?.setSecureDataLoading(false)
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
