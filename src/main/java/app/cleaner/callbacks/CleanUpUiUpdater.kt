/*
 * Refreshes the clean-up screen's trashed-items section on the main thread after a load. It
 * advances the shared scanCount, shows the summed trashed size, and attaches the adapter on first
 * use. It also fixes the list height once the list has four or more items, hands the list to the
 * adapter, and finally reports true through the callback.
 */
package app.cleaner.callbacks

import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ValueTransformer
import app.util3.FileUtils2
import bls.filesmanager.easy.R
import kotlinx.coroutines.CoroutineScope
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

internal class CleanUpUiUpdater(
    private val activity: CleanUpActivity,
    private val callback: ValueTransformer
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // scanCount is shared with the other scan steps. The equality test means finishCounting
        // runs only on the call that takes it from 3 to 4, and never again on later calls.
        Log.e("", "mCount c " + ++activity.scanCount)
        if (activity.scanCount == 4) {
            activity.finishCounting()
        }
        activity.findViewById<TextView>(R.id.idTrashedItems_ok_size).text =
            FileUtils2.formatFileSize(
                activity.trashedSize
            )
        val recyclerView = activity.findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview)
        // The layout manager and adapter are set only the first time, so later runs reuse them.
        if (recyclerView.adapter == null) {
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = activity.trashedAdapter
        }
        val arrayList = activity.trashedFiles
        val size = if (arrayList == null) 0 else arrayList.size
        // Give the list a fixed height once it holds four or more items
        if (size >= 4) {
            val layoutParams = activity.findViewById<RecyclerView>(
                R.id.idTrashedItems_recyclerview)?.layoutParams
            val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.height = activity.recyclerHeight
            activity.findViewById<RecyclerView>(
                R.id.idTrashedItems_recyclerview)
                ?.layoutParams = marginLayoutParams
        }
        activity.trashedAdapter.updateFiles(arrayList, false)
        // The callback is called last, after the views reflect the new list.
        callback.transform(true)
    }
}
