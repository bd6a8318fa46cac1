package app.util

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/** Inflates a native-ad layout, inside a [NativeAdView] unless the layout's root is one. */
fun inflateNativeAdView(context: Context, layoutRes: Int): NativeAdView? {
    val view = LayoutInflater.from(context).inflate(layoutRes, null, false)
    if (view is NativeAdView) {
        return view
    }
    return NativeAdView(context).apply { addView(view) }
}

/** Puts the ad's texts into the template's headline, body and call-to-action views, then the ad. */
fun bindNativeAdView(nativeAd: NativeAd, nativeAdTemplate: NativeAdView) {
    (nativeAdTemplate.headlineView as? TextView)?.text = nativeAd.headline
    (nativeAdTemplate.bodyView as? TextView)?.text = nativeAd.body
    (nativeAdTemplate.callToActionView as? TextView)?.text = nativeAd.callToAction
    nativeAdTemplate.setNativeAd(nativeAd)
}
