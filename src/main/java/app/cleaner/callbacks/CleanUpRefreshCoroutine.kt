package app.cleaner.callbacks

import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ValueTransformer
import app.util3.FileUtils2
import app.bytes.MediaFileUtils
import bls.filesmanager.easy.R
import kotlinx.coroutines.CoroutineScope
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

/**
 * Refresh step for the clean-up screen. When the empty-state preference is not set, it only starts
 * loading trash files. In that case it does not advance scanCount, touch the views or call the
 * callback here.
 */
internal class CleanUpRefreshCoroutine(
    private val activity: CleanUpActivity,
    private val callback: ValueTransformer,
    completion: Any? = null
) : CoroutineBody() {

    override suspend fun run() {
        val isEmptyState = FileUtils2.getPreferences(activity).isEmptyState

        if (!isEmptyState) {
            MediaFileUtils.loadTrashFiles(activity, CleanUpDispatchLambda(activity, callback, 2))
        } else {
            // Shares scanCount with CleanUpUiUpdater. Whichever call brings the count to exactly 4
            // runs finishCounting once.
            Log.e("", "mCount c " + ++activity.scanCount)
            if (activity.scanCount == 4) activity.finishCounting()
            // Shows cachedSize, not trashedSize, while the list below still shows trashedFiles.
            activity.findViewById<TextView>(R.id.idTrashedItems_ok_size).text =
                FileUtils2.formatFileSize(
                    activity.trashedSize
                )
            val recyclerView = activity.findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview)
            if (recyclerView.adapter == null) {
                recyclerView.layoutManager = LinearLayoutManager(activity)
                recyclerView.adapter = activity.trashedAdapter
            }
            val arrayList = activity.trashedFiles
            val size = if (arrayList == null) 0 else arrayList.size
            // Give the list a fixed height once it holds four or more items
            if (size >= 4) {
                val layoutParams =
                    activity.findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview)?.layoutParams
                val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.height = activity.recyclerHeight
                activity.findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview)?.layoutParams = marginLayoutParams
            }

            activity.trashedAdapter.updateFiles(arrayList, false)
            // Reached only in the non-empty-state branch.
            callback.transform(true)
        }
    }
}
