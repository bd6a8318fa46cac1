package util

import app.files.SearchData
import app.util3.FileUtils2

/*
 * The search screens' category tests on a result's MIME type, the same rules as the category
 * scan that fills the results (app.bytes.CategoryFileCollector).
 */

fun isImageFile(item: SearchData): Boolean = item.mimeType == "image" || item.mimeType.contains("image")

fun isVideoFile(item: SearchData): Boolean = item.mimeType == "video" || item.mimeType.contains("video")

fun isAudioFile(item: SearchData): Boolean =
    item.mimeType == "audio" || item.mimeType.contains("audio") || FileUtils2.audioMimeTypes.contains(item.mimeType)

/** The "documents" category: plain text or an office document type. */
fun isDocumentFile(item: SearchData): Boolean =
    item.mimeType == "text" || FileUtils2.officeMimeTypes.contains(item.mimeType)
