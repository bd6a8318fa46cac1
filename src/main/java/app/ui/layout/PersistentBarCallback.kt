/*
 * Turns vertical drags of a PersistentBarLayout's top and bottom bars into a fractional offset.
 * Positions are clamped to a range of bar height plus margins, and the offset is stored on the
 * bar's layout params. The layout is then updated through applyOffsets, updateInsets and
 * notifyOffsetListeners. tryCaptureView refuses every touch, so drags begin only through direct
 * capture, which closes the opposite bar.
 */
package app.ui.layout

import android.view.Gravity
import android.view.View
import androidx.core.view.children
import androidx.customview.widget.ViewDragHelper
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.PersistentBarLayout

/**
 * [ViewDragHelper.Callback] to drag top/bottom bar
 */
class PersistentBarCallback(
    val layout: PersistentBarLayout, val gravity: Int
) : ViewDragHelper.Callback() {

    override fun tryCaptureView(child: View, pointerId: Int): Boolean {
        return false
    }

    override fun onViewPositionChanged(
        changedView: View, left: Int, top: Int, dx: Int, dy: Int
    ) {
        val verticalDragRange = getViewVerticalDragRange(changedView)
        val lp = changedView.layoutParams as PersistentBarLayout.LayoutParams

        if (PersistentBarLayout.isTopBar(changedView)) {
            // Top bar, height 100, no margins: top -100 gives offset 0 and top 0 gives 1.
            lp.offset = (top - lp.topMargin + verticalDragRange) / verticalDragRange.toFloat()
        } else {
            // Bottom bar, layout height 800, range 100, no margins: top 800 gives 0, top 700 gives
            // 1.
            lp.offset = (lp.topMargin + layout.height - top) / verticalDragRange.toFloat()
        }
        // Hide the bar once it has been dragged fully off screen
        changedView.visibility = if (lp.offset <= 0.0f) View.INVISIBLE else View.VISIBLE

        layout.applyOffsets()
        layout.updateInsets()
        layout.notifyOffsetListeners()
    }

    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        // The bar can never move sideways.
        return child.left
    }

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        if (PersistentBarLayout.isTopBar(child)) return top.coerceIn(-getViewVerticalDragRange(child), 0)

        val height = layout.height
        return top.coerceIn(height - getViewVerticalDragRange(child), height)
    }

    override fun getViewVerticalDragRange(child: View): Int {
        if (!PersistentBarLayout.isBar(child)) return 0
        val lp = child.layoutParams as PersistentBarLayout.LayoutParams
        val margins = lp.topMargin + lp.bottomMargin
        return child.height + margins
    }

    override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
        // A gravity other than TOP makes the top bar the one closed.
        val targetGravity = if (this.gravity == Gravity.TOP) Gravity.BOTTOM else Gravity.TOP
        val verticalGravity = targetGravity and Gravity.VERTICAL_GRAVITY_MASK

        layout.children.firstOrNull { (PersistentBarLayout.barGravity(it) and Gravity.VERTICAL_GRAVITY_MASK) == verticalGravity }
            ?.let { layout.closeBar(it, true) }
    }
}
