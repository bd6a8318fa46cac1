/*
 * Lazily yields the given view first, then all its descendants if it is a ViewGroup.
 */
package app.viewtree

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

fun ViewTreeWalker(view: View): Sequence<View> = sequence {
    yield(view)
    if (view is ViewGroup) {
        yieldAll(view.descendants)
    }
}
