/*
 * run marks, stores and totals the found files on the calling thread, then shows them on the main
 * thread; residualFiles, residualSelected, residualSize and loadCount all live on the activity,
 * and loadCount counts the finished loads.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

/**
 * The residual files that CleanUpLoadCoroutine3 found become the residual list, selected as
 * residualSelectedByDefault says; the list is then shown on the main thread and counts as one of
 * the four loads, as the obsolete and trash loads do.
 */
class ResidualScanCoroutine(private val files: ArrayList<AllFilesModel>, private val activity: CleanUpActivity, private val callback: ValueTransformer, completion: Any?) : CoroutineBody() {
    override suspend fun run() {
        for (file in files) {
            file.isItemSelected = activity.residualSelectedByDefault
            activity.residualFiles.add(file)
            if (file.isItemSelected) {
                activity.residualSelected.add(file)
                // A null size adds 0, so selected sizes 100 and null total 100.
                activity.residualSize += file.file_size ?: 0L
            }
        }
        // The lists are complete before the main-thread step reads them.
        withContext(Dispatchers.Main) { showResidualFiles() }
    }

    private fun showResidualFiles() {
        // The pre-increment fires postScanComplete only on the call that lifts the count from 3 to
        // 4, not again at 5.
        if (++activity.loadCount == 4) activity.postScanComplete()
        // The shown size is that of the selected files only.
        activity.findViewById<TextView>(R.id.residual_files_ok_size).text = FileUtils2.formatFileSize(activity.residualSize)
        val recyclerView = activity.findViewById<RecyclerView>(R.id.residuals_recyclerview)
        // The adapter is attached once; later runs keep it.
        if (recyclerView.adapter == null) {
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = activity.residualAdapter
        }
        val list = activity.residualFiles
        // With 4 or more rows the list takes the fixed contentHeight; 3 or fewer keep the layout's
        // own height.
        if (list.size >= 4) {
            val params = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
            params.height = activity.contentHeight
            recyclerView.layoutParams = params
        }
        activity.residualAdapter.updateFiles(list, false)
        activity.findViewById<ImageView>(R.id.residuals_indicatore_icon).visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        callback.transform(true)
    }
}
