/*
 * Supplies player-control objects chosen by kind: the AudioManager for kind 0, the brightness
 * slider views for 1, the left or right double-tap view for 2 or 3, and the volume slider views
 * for any other value. Views are looked up again from the host on every call, and each slider call
 * builds a new SliderViewFactory.
 */
package app.controls

import android.content.Context
import android.media.AudioManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import bls.filesmanager.easy.R
import com.google.android.material.slider.Slider

class SliderProvider(
    @JvmField val host: PlayerControls,
    @JvmField val kind: Int
) : app.callbacks.ValueProvider<Any?> {

    override fun provide(): Any? {
        return when (kind) {
            1 -> createSliderView()
            2 -> createDoubleTapView()
            3 -> createDoubleTapView()
            0 -> host.activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            else -> createSliderView()
        }
    }

    fun createDoubleTapView(): DoubleTapView {
        return when (kind) {
            // Any kind other than 2 gets the right-hand view, so calling this directly with kind 1
            // or 0 also returns it.
            2 -> host.gestureDetector.transform(R.id.leftDoubleTapView) as DoubleTapView
            else -> host.gestureDetector.transform(R.id.rightDoubleTapView) as DoubleTapView
        }
    }

    fun createSliderView(): SliderViewFactory {
        // Any kind other than 1 gets the volume set, including 0 when this is called directly
        // rather than through provide.
        return when (kind) {
            1 -> SliderViewFactory(
                host.playerView.findViewById<View>(R.id.brightnessSliderContainer),
                host.playerView.findViewById<TextView>(R.id.brightnessSliderTv),
                host.playerView.findViewById<ImageView>(R.id.brightnessSliderIcon),
                host.playerView.findViewById<Slider>(R.id.brightnessSlider)
            )
            else -> SliderViewFactory(
                host.playerView.findViewById<View>(R.id.volumeSliderContainer),
                host.playerView.findViewById<TextView>(R.id.volumeSliderTv),
                host.playerView.findViewById<ImageView>(R.id.volumeSliderIcon),
                host.playerView.findViewById<Slider>(R.id.volumeSlider)
            )
        }
    }
}
