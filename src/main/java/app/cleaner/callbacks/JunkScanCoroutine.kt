package app.cleaner.callbacks

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bls.filesmanager.easy.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

/**
 * The ad-junk list of the clean-up screen, shown on the main thread: its rows take the list's
 * current files, and its select-all icon shows [selected]. The screen counts this load itself.
 */
class JunkScanCoroutine(private val activity: CleanUpActivity, private val selected: Boolean, completion: Any? = null) : CoroutineBody() {
    override suspend fun run() = withContext(Dispatchers.Main) {
        val recyclerView = activity.findViewById<RecyclerView>(R.id.ad_junk_recyclerview)
        if (recyclerView.adapter == null) {
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = activity.adJunkAdapter
        }
        activity.findViewById<ImageView>(R.id.ad_junk_files_ok_icon).isSelected = selected
        activity.adJunkAdapter.updateFiles(activity.adJunkFiles, selected)
    }
}
