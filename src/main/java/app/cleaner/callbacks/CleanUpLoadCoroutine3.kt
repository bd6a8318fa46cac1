/*
 * Loads the cleanup screen's residual-file section in one of two modes, chosen by the
 * isCleanUpNeeded preference. When cleanup is needed, it queries the external MediaStore files
 * table, turns each row into an AllFilesModel and hands the list to a CleanUpDispatchLambda,
 * whether the query succeeds, fails or storage is unmounted. Otherwise it shows the residual
 * results CleanUpActivity already holds, bumps the activity's shared loadCount and reports
 * completion through callback.transform(true). CleanUpLoadCoroutine3 wraps the function as a
 * coroutine body.
 */
package app.cleaner.callbacks

import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bytes.MediaFileUtils
import app.callbacks.ValueTransformer
import app.util3.FileUtils2
import bls.filesmanager.easy.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity

fun cleanUpLoadCoroutine3(activity: CleanUpActivity, callback: ValueTransformer) {
    if (FileUtils2.getPreferences(activity).isCleanUpNeeded()) {
        val cb = CleanUpDispatchLambda(activity, callback, 0)
        val items = ArrayList<AllFilesModel>()
        val shortDateFormat = MediaFileUtils.shortDateFormat
        val uri = MediaStore.Files.getContentUri("external")
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.SIZE
        )
        // Both early exits use return inside the inline runCatching and onFailure lambdas, so they
        // leave cleanUpLoadCoroutine3 itself after handing the still-empty list to cb; onFailure
        // runs only if reading the storage state throws.
        runCatching {
            val state = Environment.getExternalStorageState()
            if (!(Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state)) {
                Log.e("getTypeWiseFiles", "External storage is not available.")
                cb.onFilesLoaded(items)
                return
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
            cb.onFilesLoaded(items)
            return
        }
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        // The condition compares two equal literals, so the selection is always applied; its
        // clauses join LIKE tests on DATA, SIZE and MIME_TYPE with OR, and the ? placeholders are
        // bound to selectionArgs in order.
        if ("CACHE_FLAG" == "CACHE_FLAG") {
            selection =
                "${MediaStore.Files.FileColumns.DATA} like ?" + "OR " + "${MediaStore.Files.FileColumns.DATA} like ?" + " OR " + "${MediaStore.Files.FileColumns.DATA} like ?" + " OR " + "${MediaStore.Files.FileColumns.DATA} like ?" + " OR " + "${MediaStore.Files.FileColumns.DATA} like ?" + " OR " + "${MediaStore.Files.FileColumns.SIZE} like ?" + "OR " + "${MediaStore.Files.FileColumns.MIME_TYPE} like ?" + "OR " + "${MediaStore.Files.FileColumns.MIME_TYPE} like ?" + "OR " + "${MediaStore.Files.FileColumns.MIME_TYPE} like ?"
            selectionArgs = arrayOf("%.log", "%.cache", "%.temp", "%.thumbnail", "0", "null","null")
        }
        // Rows arrive newest-modified first and items keeps that order.
        val sortOrder = "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
        // Any exception from the query or the cursor reads is swallowed here, and rows added
        // before it are still delivered by the cb call after this block.
        runCatching {
            activity.contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
                ?.use { cursor ->
                    val nameColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    val dateColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
                    val sizeColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                    val mimeTypeColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                    val dataColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)

                    while (cursor.moveToNext()) {
                        // DATE_MODIFIED holds seconds, and multiplying by 1000 gives milliseconds:
                        // 90 becomes 90000, later stored as the string "90000".
                        val date = cursor.getLong(dateColumn) * 1000
                        val size = cursor.getLong(sizeColumn)
                        val data = cursor.getString(dataColumn)
                        var mimeType = cursor.getString(mimeTypeColumn)
                        // A missing MIME type becomes the OTHER_files label, so AllFilesModel
                        // never gets a null type.
                        if (mimeType == null) {
                            mimeType = "OTHER_files"
                        }
                        var name = cursor.getString(nameColumn)
                        // Without a display name, the last path segment is used: /x/y/app.log
                        // gives app.log.
                        if (name == null) {
                            name = data.substringAfterLast("/")
                        }
                        items.add(
                            AllFilesModel(
                                name,
                                date.toString(),
                                size,
                                null,
                                mimeType,
                                false,
                                data,
                                null,
                                null,
                                null,
                                false, false
                            )
                        )
                    }
                    cursor.close()
                }
        }
        cb.onFilesLoaded(items)
    } else {
        // loadCount is shared with other section loaders such as obsoleteFilesUiCoroutine, and
        // onLoadsFinished fires only on the increment that makes it exactly 4.
        activity.loadCount++
        Log.e("", "mCount c " + activity.loadCount)
        if (activity.loadCount == 4) activity.onLoadsFinished()

        activity.findViewById<TextView>(R.id.residual_files_ok_size).text =
            FileUtils2.formatFileSize(activity.residualSize)

        // The layout manager and adapter are attached only the first time, so repeated calls reuse
        // the existing adapter instead of resetting the list.
        if (activity.findViewById<RecyclerView>(R.id.residuals_recyclerview).adapter == null) {
            activity.findViewById<RecyclerView>(R.id.residuals_recyclerview).layoutManager =
                LinearLayoutManager(activity)
            activity.findViewById<RecyclerView>(R.id.residuals_recyclerview).adapter =
                activity.residualAdapter
        }

        val list = activity.residualFiles
        // Four or more residual files switch the list to the fixed activity.recyclerHeight;
        // shorter lists keep the height from the layout.
        if ((list?.size ?: 0) >= 4) {
            val params: ViewGroup.MarginLayoutParams =
                activity.findViewById<RecyclerView>(R.id.residuals_recyclerview)?.layoutParams as ViewGroup.MarginLayoutParams
            params.height = activity.recyclerHeight
            activity.findViewById<RecyclerView>(R.id.residuals_recyclerview)?.layoutParams =
                params
        }

        activity.residualAdapter?.updateFiles(list, false)

        // A non-empty list shows the collapse icon, and an empty list hides the indicator.
        if (list.isNotEmpty()) {
            activity.findViewById<ImageView>(R.id.residuals_indicatore_icon)
                .setImageResource(R.drawable.ic_cleaner_close_expand_icon)
        } else {
            activity.findViewById<ImageView>(R.id.residuals_indicatore_icon).visibility =
                View.GONE
            activity.findViewById<ImageView>(R.id.residuals_indicatore_icon)
                .setImageResource(R.drawable.ic_cleaner_expand_icon)
        }
        // Completion is reported here only in the display mode; the query mode reports through cb
        // instead.
        callback.transform(true)
    }
}

/** [cleanUpLoadCoroutine3] as the coroutine body that CleanUpActivity launches. */
class CleanUpLoadCoroutine3(private val activity: CleanUpActivity, private val callback: ValueTransformer, completion: Any? = null) : CoroutineBody() {
    /**
     * cleanUpLoadCoroutine3 is not a suspend function, so run executes the whole load or display
     * step without suspending.
     */
    override suspend fun run() = cleanUpLoadCoroutine3(activity, callback)
}
