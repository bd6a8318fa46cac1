@file:JvmName("FileItemCopyKt")

package app.fileitem

/** FileItem.copy(item, path, name) called on the item, with named arguments. */
fun FileItem.copy(name: String, path: String): FileItem = FileItem.copy(this, path, name)

/** The file's MIME type (what the share code wraps in a MimeType). */
fun normalizePath(file: java.io.File): String = FileItemUtilsKt.getMimeType(file)
