/*
 * Before each draw, replays a zero-distance nested pre-scroll through the app bar's behavior,
 * passing the bar's scrollConsumed array, but only when dispatchOnPreDraw is set and the bar's
 * parent is a CoordinatorLayout.
 */
package app.ui.layout

import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorAppBarLayout

class AppBarPreDrawListener(val appBarLayout: CoordinatorAppBarLayout) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            val coordinatorLayout =
                if (!appBarLayout.dispatchOnPreDraw || appBarLayout.parent !is CoordinatorLayout) {
                    null
                } else {
                    appBarLayout.parent as CoordinatorLayout
                }
            if (coordinatorLayout != null) {
                val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                // No behavior attached: nothing to replay, and the draw still proceeds.
                val behavior = params.behavior ?: return true
                behavior.onNestedPreScroll(
                    coordinatorLayout,
                    appBarLayout,
                    coordinatorLayout,
                    0,
                    0,
                    appBarLayout.scrollConsumed,
                    0,
                )
            }
            // Returning true never cancels the pending draw pass.
            return true
        }
    }
