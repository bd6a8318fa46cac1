package app.util

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/**
 * The window and view helpers under the holder name that screens import (app.util.ViewUtils, and
 * ui.ViewUtils before it was pointed here); each hands on to the helper of the same job in
 * AppUtils.kt.
 */
object ViewUtils {
    @JvmStatic
    fun getLiveDataValue(liveData: LiveData<*>): Any? = app.util.getLiveDataValue(liveData)

    @JvmStatic
    fun validateMimeType(mimeType: String?): String = app.util.validateMimeType(mimeType)

    /** Pads the view by the system bars (the screens' edge-to-edge insets listener). */
    @JvmStatic
    fun setupInsetsListener(view: View) = app.util.setupInsetsListener(view)

    @JvmStatic
    fun applyWindowInsets(view: View) = app.util.setupInsetsListener(view)

    @JvmStatic
    fun applyThemeSystemBars(activity: Activity, colorRes: Int) = app.util.applyThemeSystemBars(activity, colorRes)

    @Suppress("DEPRECATION")
    @JvmStatic
    fun setStatusBarColor(activity: Activity, colorRes: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
    }

    @JvmStatic
    fun setSystemBarColors(activity: Activity, statusColorRes: Int, navigationColorRes: Int) =
        app.util.setSystemBarColors(activity, statusColorRes, navigationColorRes)

    @JvmStatic
    fun enableEdgeToEdge(activity: Activity) = app.util.enableEdgeToEdge(activity)

    @JvmStatic
    fun hideSystemBars(activity: Activity) = app.util.hideSystemBars(activity)

    @JvmStatic
    fun transientShowSystemBars(activity: Activity) = app.util.transientShowSystemBars(activity)

    /** Closes the fragment's screen (finishes its host activity). */
    @JvmStatic
    fun closeScreen(fragment: Fragment) = finishHostActivity(fragment)
}
