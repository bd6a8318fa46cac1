package files

import android.webkit.MimeTypeMap
import java.util.Locale

/** Whether a file extension (without the dot) is an image, audio or video type. */
object FileItemTypeUtils {
    private fun mimeTypeOf(extension: String): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.ROOT)) ?: ""

    @JvmStatic
    fun isImageFile(extension: String): Boolean = mimeTypeOf(extension).startsWith("image/")

    @JvmStatic
    fun isAudioFile(extension: String): Boolean = mimeTypeOf(extension).startsWith("audio/")

    @JvmStatic
    fun isVideoFile(extension: String): Boolean = mimeTypeOf(extension).startsWith("video/")
}
