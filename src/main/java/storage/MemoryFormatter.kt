package storage

import app.util3.FileUtils2

/** Formats the storage used by a group of files. */
object MemoryFormatter {
    /** The used bytes as a readable size, e.g. 1536 gives "1.5 kB". */
    fun formatUsage(usage: Long): String = FileUtils2.formatFileSize(usage)
}
