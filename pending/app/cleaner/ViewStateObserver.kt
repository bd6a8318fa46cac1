package app.cleaner

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.fileactions.DeletedPathsUpdater
import app.fileactions.ImageViewerFragment
import kotlinx.coroutines.launch

/**
 * The screens' LiveData observers, one class; [id] picks the screen and what a new value does.
 * 5: the image viewer's "moved to the secure folder" state (FileManagerApp.adShownState): true
 * shows the loading overlay and moves the pending image (DeletedPathsUpdater).
 */
class ViewStateObserver(@JvmField val id: Int, @JvmField val target: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (id) {
            5 -> {
                val fragment = target as ImageViewerFragment
                if (value == true && fragment.pendingItems.isNotEmpty()) {
                    fragment.binding.idLoadingAnimSecureData.visibility = View.VISIBLE
                    fragment.viewLifecycleOwner.lifecycleScope.launch { DeletedPathsUpdater(fragment) }
                }
            }
            else -> throw IllegalStateException("ViewStateObserver: no branch for id $id")
        }
    }
}
