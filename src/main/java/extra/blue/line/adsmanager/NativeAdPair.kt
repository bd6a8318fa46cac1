/*
 * Holds an optional loaded native ad and shows it inside a holder layout. populate inflates a
 * template from layoutRes. Then, on the holder's message queue, it removes the holder's children,
 * binds the ad into the template, adds the template and makes the holder visible.
 */
package extra.blue.line.adsmanager

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.util.bindNativeAdView
import app.util.inflateNativeAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.measurement.m3_2

data class NativeAdPair(var nativeAM: NativeAd? = null) {

    fun isLoaded(): Boolean = nativeAM != null

    fun populate(context: Context, layoutRes: Int, holderLayout: FrameLayout?) {
        if (m3_2.i(context)) {
            return
        }
        if (nativeAM != null) {
            val nativeAdTemplate = inflateNativeAdView(context, layoutRes)
            // If inflation returns null or there is no holder, nothing happens and the holder
            // keeps its current views.
            if (nativeAdTemplate != null && holderLayout != null) {
                holderLayout.post {
                    holderLayout.removeAllViews()

                    bindNativeAdView(nativeAM!!, nativeAdTemplate = nativeAdTemplate)

                    holderLayout.addView(nativeAdTemplate)
                    holderLayout.visibility = View.VISIBLE
                }
            }
        }
    }
}
