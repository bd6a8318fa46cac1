package files

import app.fileitem.FileItem

object FileItemChecks {
    /**
     * True for an entry that the list goes into instead of opening it: a directory. The tree has
     * no archive reader, so an archive file opens like any other file.
     */
    @JvmStatic
    fun isArchive(file: FileItem): Boolean = file.isDirectory
}
