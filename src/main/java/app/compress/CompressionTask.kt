/*
 * Compresses each image in the processed list one at a time on the IO dispatcher and appends a
 * result per item to the shared results list. After each item it reports percentage progress, and
 * at the end it hands over the finished list, both through callbacks run on the main dispatcher.
 * It must be called from a coroutine, and the activity is passed to the compressor as its context.
 */
package app.compress

import androidx.activity.h0_2
import id.zelory.compressor.Compressor
import app.fileitem.FileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.compressor.CompressionOutput as CompressedItemModel
import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity
import app.util3.FileUtils2 as FileUtils
import java.io.File

class CompressionTask(
    private val queue: List<FileItem>,
    private val processed: ArrayList<FileItem>,
    private val activity: CompressionActivity,
    private val results: MutableList<CompressedItemModel>,
    private val onProgress: (Int) -> Unit,
    private val onComplete: (ArrayList<CompressedItemModel>) -> Unit
) {
    suspend fun run() {
        val total = queue.size
        var counter = 0

        for (item in processed) {
            counter++

            try {
                val file = File(item.path)
                // Missing or zero-length files are not compressed but still get an all-null
                // placeholder, so such items keep an entry in results.
                if (file.exists() && file.length() > 0L) {
                    val compressed = withContext(Dispatchers.IO) {
                        Compressor.compress(activity, file)
                    }
                    results.add(
                        CompressedItemModel(
                            compressed,
                            FileUtils.formatFileSize(compressed.length()),
                            item.image_width,
                            item.image_height
                        )
                    )
                } else {
                    results.add(CompressedItemModel(null, null, null, null))
                }
            } catch (e: Throwable) {
                // On failure, fall back to the original file when its path is known
                item.path?.let { path ->
                    results.add(
                        CompressedItemModel(
                            File(path),
                            FileUtils.formatFileSize(item.size),
                            item.image_width,
                            item.image_height
                        )
                    )
                }
            }

            // Gives the percentage of total done, e.g. counter 3 with total 4 gives 3 / 4 * 100 =
            // 75.
            val progress = (counter.toFloat() / total.toFloat() * 100f).toInt()
            withContext(Dispatchers.Main) { onProgress(progress) }
        }

        // The cast requires the results list passed in to be an ArrayList, and onComplete runs
        // only once, after the loop over every item.
        withContext(Dispatchers.Main) { onComplete(results as ArrayList<CompressedItemModel>) }
    }
}
