package app.insets

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import java.io.IOException
import java.io.Serializable
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData

/**
 * One set of four fields serves two roles. Values from the Int constructor feed the inset margins,
 * and values from the other constructor feed invoke().
 */
class InsetsMarginApplier : ListenerSet.Event<AnalyticsListener>, OnApplyWindowInsetsListener {
    val left: Any?
    val top: Any?
    val right: Any?
    val bottom: Serializable?
    val consume: Boolean

    constructor(left: EventTime, top: LoadEventInfo, right: MediaLoadData, bottom: IOException, consume: Boolean) {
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

    override fun invoke(listener: AnalyticsListener) {
        val left: EventTime = left as EventTime
        // In this role, the field named right holds the MediaLoadData and bottom holds the IOException.
        val top: MediaLoadData = right as MediaLoadData
        val right: IOException = bottom as IOException
        listener.onLoadError(left, this.top as LoadEventInfo, top, right, consume)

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
