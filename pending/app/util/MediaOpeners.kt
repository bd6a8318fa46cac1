package app.util

import android.app.Activity
import app.immutable.ErrorLogger

/** Opens the player at index of the playlist in SelectedItems.pendingItems. */
fun openMediaPlayer(activity: Activity, index: Int) = ErrorLogger.openMediaPlayer(activity, index)
