@file:JvmName("ContextPreferencesKt")

package utils

import android.content.Context
import app.prefs.AppPrefs
import app.util3.FileUtils2

/** The app's preferences, called on a context. */
fun Context.getPreferences(): AppPrefs = FileUtils2.getPreferences(this)
