package app.transform

import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

/**
 * Shared page transformer of the image viewer's pager: a gap between neighbouring images while
 * a swipe is under way.
 */
object JobKey {
    @JvmField
    val pageTransformer: ViewPager2.PageTransformer = MarginPageTransformer(PAGE_GAP_PX)
}

private const val PAGE_GAP_PX = 40
