package app.util

import android.app.Activity
import app.immutable.ErrorLogger

/** Opens the player at index of the playlist in SelectedItems.pendingItems. */
fun openMediaPlayer(activity: Activity, index: Int) = ErrorLogger.openMediaPlayer(activity, index)

/** The same as openPdfViewer(activity, ...), called on the activity. */
fun Activity.openPdfViewer(path: String, mimeType: String?, name: String?, size: Long) =
    openPdfViewer(this, path, mimeType, name, size)
