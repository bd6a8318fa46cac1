/*
 * Runs one clean-up scan step as a coroutine body, either running a fresh MediaStore query or
 * showing results the activity already holds. When the preferences report that a scan is needed,
 * it queries the external files collection and hands the collected rows to a CleanUpDispatchLambda
 * built with the same done callback. Otherwise it updates the obsolete-files section of the
 * activity and reports completion through doneCallback.transform(true).
 */
package app.cleaner.callbacks

import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.d1_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ValueTransformer
import app.logging.Loggers
import bls.filesmanager.easy.R
import app.util.valueCompat
import app.util3.FileUtils2
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity
import app.prefs.PrefKeys
import res.ID.StringConstants

internal class CleanUpScanner(private val activity: CleanUpActivity, private val doneCallback: ValueTransformer, completion: Any? = null) : CoroutineBody() {
    /**
     * scan itself does not suspend, so the whole body runs in one pass on whatever dispatcher the
     * coroutine uses.
     */
    override suspend fun run() = scan()


    fun scan() {
        if (FileUtils2.getPreferences(activity).needsScan()) {
            val apkListLoader = CleanUpDispatchLambda(activity, doneCallback, 1)
            val files = ArrayList<AllFilesModel>()
            val optIn: Boolean = PrefKeys.analyticsOptIn.valueCompat

            val collection: Uri = MediaStore.Files.getContentUri("external")

            val projection = arrayOf(
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.DATA,
                StringConstants.displayNameColumn,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED
            )

            try {
                // newest files first; matching rows are collected into the list
                FileUtils2.queryWithCallback(activity, collection, projection, null, null, MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC",
                    d1_2(5, "apk", files), 32
                )
            } catch (e: Exception) {
                // A failed query is logged and shown to the user, and onFilesLoaded below still
                // runs with whatever rows were collected, possibly none.
                Loggers.defaultLogger.logWarn(e.message)
                FileUtils2.showException(activity, e)
            }

            apkListLoader.onFilesLoaded(files)
        } else {
            // The activity's counter rises on every call that skips the query, and finishScan runs
            // only when it reaches exactly 4.
            Log.e("", "mCount c " + ++activity.count)

            if (activity.count == 4) activity.finishScan()
            val totalSize = activity.obsoleteSize
            val textViewSize = activity.findViewById<TextView>(R.id.obsolete_files_ok_size)
            textViewSize.text = FileUtils2.formatFileSize(totalSize)

            val recyclerView = activity.findViewById<RecyclerView>(R.id.obsolete_recyclerview)
            // The layout manager and adapter are attached only once, so repeated calls reuse the
            // same adapter.
            if (recyclerView.adapter == null) {
                recyclerView.layoutManager = LinearLayoutManager(activity)
                recyclerView.adapter = activity.obsoleteAdapter
            }

            val files = activity.obsoleteFiles
            // With 4 or more files the list gets the fixed height activity.listHeight; with 3
            // files or a null list it keeps its current layout height.
            if (files?.size ?: 0 >= 4) {
                val mParam = recyclerView?.layoutParams as ViewGroup.MarginLayoutParams
                mParam.height = activity.listHeight
                recyclerView?.layoutParams = mParam
            }

            activity.obsoleteAdapter.updateFiles(files, true)
            val cleanObjectImageView = activity.findViewById<ImageView>(R.id.obsolete_files_indicatore_icon)

            cleanObjectImageView.visibility = if (files.isEmpty()) View.GONE else View.VISIBLE

            doneCallback.transform(true)
        }
    }
}
