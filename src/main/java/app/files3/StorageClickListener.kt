/*
 * Handles storage-control clicks for FileListFragment2, with the constructor flag choosing the
 * action: switch storage, open the storage chooser, go back in a StorageActivity, or open the
 * chooser with its fifth argument set to true. Each click reads the fragment's view model at that
 * moment, so the storage mode used is always the current one.
 */
package app.files3

import android.view.View
import app.immutable.ErrorLogger
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity
import timber.log.Timber

class StorageClickListener(private val fragment: FileListFragment2,private val flag: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (flag) {
            0 -> {
                // The mode is read back after switchStorage, so applyStorage gets the new state:
                // switching from internal storage gives isSdCard true. refresh runs last so the
                // list reloads for that storage.
                fragment.viewModel.switchStorage()
                if (fragment.viewModel.getStorageMode().isSdCard) {
                    fragment.applyStorage(fragment.requireActivity(), true)
                    Timber.d("Switched to SD card storage")
                } else {
                    fragment.applyStorage(fragment.requireActivity(), false)
                    Timber.d("Switched to internal storage")
                }
                fragment.viewModel.refresh()
            }
            1 -> {
                val context = fragment.requireContext()
                val context1 = fragment.requireContext()
                val viewModel = fragment.viewModel
                val isSdCard = fragment.viewModel.getStorageMode().isSdCard
                ErrorLogger.showStorageChooser(
                    context,
                    context1,
                    viewModel,
                    isSdCard,
                    false,
                    StorageSelectionHandler2(fragment,3)
                )
            }
            // Goes back only while the fragment is attached; the cast needs a StorageActivity
            // host.
            2 -> if (fragment.isAdded && fragment.activity != null) {
                (fragment.activity as StorageActivity).onBackPressed()
            }
            else -> {
                // Any other flag value uses the activity and handler code 0; nothing happens when
                // the fragment is detached.
                val activity1 = fragment.activity
                if (activity1 != null) {
                    ErrorLogger.showStorageChooser(
                        activity1,
                        activity1,
                        fragment.viewModel,
                        fragment.viewModel.getStorageMode().isSdCard,
                        true,
                        StorageSelectionHandler2(fragment,0)
                    )
                }
            }
        }
    }
}
