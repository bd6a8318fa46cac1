@file:JvmName("SystemBarsKt")

package app.util

import android.app.Activity

/** The same as applyThemeSystemBars(activity, colorRes), called on the activity. */
fun Activity.applyThemeSystemBars(colorRes: Int) {
    applyThemeSystemBars(this, colorRes)
}

/** The same as setupInsetsListener(view), called on the view. */
fun android.view.View.handleInsetsOfView() {
    setupInsetsListener(this)
}
