package helpers

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue

/** True on a compact screen: smallest width under 600dp. */
fun isCompactLayout(context: Context): Boolean =
    context.resources.configuration.smallestScreenWidthDp < 600

/** True while the screen is laid out in landscape, so the content spreads wide. */
fun isExpandedLayout(context: Context): Boolean =
    context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/** The color the context's theme gives the attribute attr. */
fun resolveThemeColor(context: Context, attr: Int): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
}
