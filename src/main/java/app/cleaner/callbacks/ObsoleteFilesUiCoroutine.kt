/*
 * Fills the obsolete-files section of CleanUpActivity from lists the activity already holds and
 * signals completion with callback.transform(true). It increments the activity's shared loadCount
 * and triggers onLoadsFinished when that count reaches exactly 4. It then sets the select-all
 * icon, the size label, the adapter, the list height and the indicator.
 */
package app.cleaner.callbacks

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ValueTransformer
import app.util3.FileUtils2
import bls.filesmanager.easy.R
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

fun  obsoleteFilesUiCoroutine(activity: CleanUpActivity, callback: ValueTransformer) {
    activity.loadCount++
    if (activity.loadCount == 4) activity.onLoadsFinished()
    // The icon is selected when every obsolete file is selected, including the case of two empty
    // lists (0 == 0).
    activity.findViewById<ImageView>(R.id.obsolete_files_ok_icon).isSelected =
        activity.selectedObsoleteFiles.size == activity.obsoleteFiles.size
    activity.findViewById<TextView>(
        R.id.obsolete_files_ok_size
    ).text = FileUtils2.formatFileSize(activity.obsoleteSize)

    // The adapter is attached once; later calls only refresh its data.
    if (activity.findViewById<RecyclerView>(R.id.obsolete_recyclerview).adapter == null) {
        activity.findViewById<RecyclerView>(R.id.obsolete_recyclerview).layoutManager = LinearLayoutManager(activity)
        activity.findViewById<RecyclerView>(R.id.obsolete_recyclerview).adapter = activity.obsoleteAdapter
    }
    val list = activity.obsoleteFiles

    // Four or more files get the fixed recyclerHeight; fewer keep the layout height.
    if ((list?.size ?: 0) >= 4) {
        val params:ViewGroup.MarginLayoutParams =  activity.findViewById<RecyclerView>(R.id.obsolete_recyclerview)?.layoutParams as ViewGroup.MarginLayoutParams

        params.height = activity.recyclerHeight  // recycler height
        activity.findViewById<RecyclerView>(R.id.obsolete_recyclerview)?.layoutParams = params
    }

    activity.obsoleteAdapter?.updateFiles(list, true)
    activity.findViewById<ImageView>(R.id.obsolete_files_indicatore_icon)
        .setVisibility(if (list.isEmpty()) View.GONE else View.VISIBLE)
    callback.transform(true)
}
