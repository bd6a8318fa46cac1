@file:JvmName("FileItemCopyKt")

package app.fileitem

/** FileItem.copy(item, path, name) called on the item, with named arguments. */
fun FileItem.copy(name: String, path: String): FileItem = FileItem.copy(this, path, name)
