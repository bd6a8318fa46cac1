package app.insets

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import java.io.IOException
import java.io.Serializable
import x1.l_2

/**
 * One set of four fields serves two roles. Values from the Int constructor feed the inset margins,
 * and values from the other constructor feed b().
 */
class InsetsMarginApplier : l_2, OnApplyWindowInsetsListener {
    val left: Any?
    val top: Any?
    val right: Any?
    val bottom: Serializable?
    val consume: Boolean

    constructor(left: FormatHelper, top: h2.n_2, right: h2.s_2, bottom: IOException, consume: Boolean) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
        this.consume = consume
    }

/**
 * A null side takes the system inset for that edge, and a non-null value fixes that margin as
 * given.
 */
constructor(consume: Boolean, left: Int?, top: Int?, right: Int?, bottom: Int?) {
    this.consume = consume
    this.left = left
    this.top = top
    this.right = right
    this.bottom = bottom
}

    override fun b(listener: Any?) {
        val left: FormatHelper = left as FormatHelper
        // In this role, the field named right holds the h2.s_2 and bottom holds the IOException.
        val top: h2.s_2 = right as h2.s_2
        val right: IOException = bottom as IOException
        (listener as ScanSettings).onError(left, top, right)

    }


    /**
     * The fields are cast to Int?, so only an instance from the Int constructor can be installed
     * here. Otherwise these casts throw ClassCastException.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val left = this.left as Int?
        val top = this.top as Int?
        val right = this.right as Int?
        val bottom = this.bottom as Int?
        // Get the system bar insets from the WindowInsetsCompat
        val typeInsets: Insets =
            insets.getInsets(7)

        // The view's params must be MarginLayoutParams, or this cast throws. Reassigning
        // layoutParams requests a new layout.
        v.layoutParams =
            (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = left ?: typeInsets.left
                topMargin = top ?: typeInsets.top
                rightMargin =
                    right ?: typeInsets.right
                bottomMargin = bottom ?: typeInsets.bottom
            }

        // If we're consuming the insets, return CONSUMED
        return if (consume) WindowInsetsCompat.CONSUMED
        else insets
    }
}
