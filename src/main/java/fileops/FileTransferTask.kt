package fileops

import android.os.AsyncTask
import androidx.fragment.app.FragmentActivity
import app.fileitem.FileItem
import app.files3.OwnerHolder
import transfer.TransferItem
import java.io.File

/**
 * Copies or moves the entries of each TransferItem into its folder, in the background. An entry
 * whose name is taken there is skipped. results maps each source path to its new path. When done,
 * the owner's list finishes the operation on the main thread.
 */
@Suppress("DEPRECATION")
class FileTransferTask(
    private val activity: FragmentActivity,
    private val copy: Boolean,
    private val results: LinkedHashMap<String, String>,
    private val holder: OwnerHolder
) : AsyncTask<TransferItem, Int, Int>() {

    override fun doInBackground(vararg items: TransferItem): Int {
        for (item in items) {
            for (entry in item.files) {
                val source = File((entry as FileItem).path)
                val target = File(item.destPath, source.name)
                if (target.exists() || target.absolutePath.startsWith(source.absolutePath + File.separator)) continue
                val done = runCatching {
                    if (copy) {
                        source.copyRecursively(target)
                    } else {
                        source.renameTo(target) || (source.copyRecursively(target) && source.deleteRecursively())
                    }
                }.getOrDefault(false)
                if (done) results[source.path] = target.path
            }
        }
        return results.size
    }

    override fun onPostExecute(result: Int) {
        FileTransferCallback(copy, holder.owner, activity, 5).invoke()
    }
}
