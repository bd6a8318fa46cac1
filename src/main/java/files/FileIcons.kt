package files

import app.fileitem.ThumbnailOptions

/** The drawable that stands for a file of one MIME type. */
class FileIcon(@JvmField val iconRes: Int)

/** The icon for [mimeType], the same one ThumbnailOptions uses as placeholder. */
fun getIcon(mimeType: String): FileIcon = FileIcon(ThumbnailOptions.forType(mimeType).placeholderRes)
