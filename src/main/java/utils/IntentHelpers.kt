@file:JvmName("IntentHelpersKt")

package utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.fileitem.MimeType
import app.util.fileTypeOf
import app.util3.FileUtils2

/** The MIME type for the path's extension, or the wildcard type. */
fun String.mimeTypeOf(): String = fileTypeOf(this)

fun Activity.clearStorageFlag() = FileUtils2.clearStorageFlag(this)

/** A content URI (the app's file provider) for the path. */
fun Context.getUriForFile2(path: String): Uri = FileUtils2.getUriForFile2(this, path)

/** A SEND (one uri) or SEND_MULTIPLE intent for the uris, typed by their common MIME type. */
fun shareFileIntent(uris: List<Uri?>, mimeTypes: List<String>): Intent =
    q8.a_2.z(uris, mimeTypes.map { MimeType(it) })

/** The system chooser around the intent. */
fun wrapInChooser(intent: Intent): Intent = Intent.createChooser(intent, null)

/** The same as wrapInChooser(intent), called on the intent. */
fun Intent.toChooser(): Intent = wrapInChooser(this)

/** A VIEW intent for this uri and type, with read permission granted (Checks.createViewIntent). */
fun Uri.createViewIntent(mimeType: String): Intent = app.checks.Checks.createViewIntent(this, mimeType)
