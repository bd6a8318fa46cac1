package app.util3

import android.content.Context
import app.immutable.ErrorLogger

/** Whether a network connection is up. */
val Context.isOnline: Boolean
    get() = ErrorLogger.isNetworkAvailable(this)
