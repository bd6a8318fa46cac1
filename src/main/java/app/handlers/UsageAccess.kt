package app.handlers

import android.content.Context
import app.util3.FileUtils2

/** Whether the user gave this app usage access (the apps list's last-used times and sizes). */
fun Context.hasUsageStatsPermission(): Boolean = FileUtils2.hasUsageStatsPermission(this)
