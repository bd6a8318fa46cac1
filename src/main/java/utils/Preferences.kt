@file:JvmName("PreferencesKt")

package utils

import android.content.Context
import app.prefs.AppPrefs
import app.util3.FileUtils2

/** The app's preferences; the same object as FileUtils2.getPreferences(context). */
fun getPreferences(context: Context): AppPrefs = FileUtils2.getPreferences(context)
