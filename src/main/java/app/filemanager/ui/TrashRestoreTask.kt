/*
 * Takes MediaStore entries out of the trash one by one, reporting percentage progress and then
 * completion on the main dispatcher.
 */
package app.filemanager.ui

import android.content.ContentValues
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import app.dispatch2.HostActivity
import app.fileitem.FileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun restoreTrashedItems(
    uris: List<FileItem>,
    context: HostActivity,
    update: (Int) -> Unit,
    onComplete: (Boolean) -> Unit
) {
    var processed = 0
    val total = uris.size
    // An exception from one item is logged and does not stop the loop, so every item still counts
    // toward progress.
    uris.forEach { item ->
        val contentResolver = context.contentResolver
        try {
            val uriCloustering = MediaStore.Files.getContentUri("external")
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.IS_TRASHED, 0) // Set is_trashed to false
            }
            // The update only runs from API 30 (R) onward; on older devices each item is simply
            // counted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                item.audioCoverArt?.let { uri ->
                    contentResolver.update(
                        uri,
                        contentValues,
                        null as Bundle?,
                    ) // Restore the file from trash
                }
            }
        } catch (e: Exception) {
            println("Check Restore status-->${e.message}")
            e.printStackTrace()
        }
        processed++
        withContext(Dispatchers.Main) {
            // With 3 items, the second step gives (2 / 3f) * 100 = 66.67, which truncates to 66.
            // The last step always gives 100.
            update(((processed.toFloat() / total) * 100).toInt()) // Update progress
        }
    }
    // onComplete always receives true, even when updates threw, and it runs even for an empty
    // list.
    withContext(Dispatchers.Main) {
        onComplete(true)
    }
}
