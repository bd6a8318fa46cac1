package androidx.lifecycle

import android.app.Activity
import android.view.View
import app.almetix.SecureFilesLoader
import app.bytes.MediaCursorCollector
import app.fileitem.FileItem
import app.files3.AllAppsFragment
import kotlinx.coroutines.launch
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecureDataActivity

/**
 * A one-argument function; [a_3] picks the job, [b] and [c] are what it captured.
 * 0: the mapping step of a mapped LiveData ([b] the result mediator, [c] the mapping function).
 * 5: a MediaStore row collector that keeps the files whose extension is [b] in the list [c].
 * 7: takes the loaded APK list for the apps fragment [c] (of the activity [b]) and shows it.
 * 9: the answer of the "unlock secure files" dialog of [b] for the selected files [c]; a yes
 * restores them.
 */
class d1_2(@JvmField val a_3: Int, @JvmField val b: Any?, @JvmField val c: Any?) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (a_3) {
            0 -> {
                (b as MediatorLiveData<Any?>).value = (c as Function1<Any?, Any?>).invoke(p1)
            }
            5 -> {
                // The row becomes a FileItem as every MediaStore collector here builds it; only
                // those with the wanted extension are kept, as rows of the clean-up lists.
                val rows = ArrayList<Any?>()
                MediaCursorCollector(rows, 0).transform(p1)
                val extension = "." + (b as String)
                for (row in rows) {
                    if ((row as FileItem).path.endsWith(extension, ignoreCase = true)) {
                        (c as ArrayList<Any?>).add(AllFilesModel(row.name, row.modifyDate.toString(), row.size, null, row.mimeType, false, row.path, null, null, null, false, false))
                    }
                }
            }
            7 -> {
                val fragment = c as AllAppsFragment
                val files = ArrayList(p1 as Collection<Any?>)
                (b as Activity).runOnUiThread {
                    fragment.adapter?.differ?.submitList(files)
                }
            }
            9 -> {
                if (p1 == true) {
                    val activity = b as SecureDataActivity
                    val files = ArrayList((c as List<*>).filterIsInstance<FileItem>())
                    activity.isDeleting = true
                    activity.binding.idLoadingAnimSecureData.visibility = View.VISIBLE
                    activity.lifecycleScope.launch {
                        SecureFilesLoader(activity, files)
                    }
                }
            }
            else -> throw IllegalStateException("d1_2: no job for id $a_3")
        }
        return Unit
    }
}
