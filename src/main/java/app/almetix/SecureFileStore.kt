package app.almetix

import android.content.Context
import android.provider.MediaStore
import app.cleaner.callbacks.TaskDispatcher
import app.fileitem.FileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream

/**
 * The three held values are built on first access, not at construction.
 */
class SecureFileStore(@JvmField val context: Context) {
    private val fileLazy = lazy(TaskDispatcher.PLAIN_TASK_20)
    @JvmField val outputFileLazy = lazy(MetadataLoader(this, 0))
    private val pathMapLazy = lazy(MetadataLoader(this, 1))

    fun deleteFileByPath(filePath: String): Boolean {
        val contentResolver = context.contentResolver
        try {
            val uri = MediaStore.Files.getContentUri("external")
            // Removes the MediaStore rows whose _data equals the path; true only when at least one
            // row went, false on zero rows or any exception.
            val deletedRows = contentResolver.delete(uri, "_data =? ", arrayOf(filePath))
            if (deletedRows > 0) return true
        } catch (e: Exception) {
            println("Check File deletion exception-->${e.message}")
            e.printStackTrace()
        }
        return false
    }

    fun writeJsonFile() {
        // Writes the path map as UTF-8 JSON; FileOutputStream replaces any earlier content of the
        // file.
        val jsonObject = JSONObject(getPathMap())
        val file = outputFileLazy.value as File

        val charset = Charsets.UTF_8
        val byteArray = jsonObject.toString().toByteArray(charset)

        FileOutputStream(file).use { output ->
            output.write(byteArray)
        }
    }

    /**
     * Runs the hide job on the IO dispatcher and returns the items it moved.
     */
    suspend fun saveFilesAsync(files: ArrayList<*>): List<FileItem> {
        return withContext(Dispatchers.IO) {
            HideFilesJob(files as List<FileItem>, this@SecureFileStore, "secure", null).invokeSuspend(Unit) as List<FileItem>
        }
    }

    /**
     * Moves here the items not moved yet (HideFilesJob marks each item it moves hidden) and returns
     * those it moved this time, so a second call with the same items returns none.
     */
    suspend fun files(items: List<FileItem>): List<FileItem> = saveFilesAsync(ArrayList(items.filter { !it.isHidden }))

    fun getPathMap(): Map<*, *> = pathMapLazy.value as Map<*, *>
    fun getFile(): File = fileLazy.value as File
}
