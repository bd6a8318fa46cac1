package util

import android.app.Activity
import android.widget.FrameLayout
import app.ads2.FrameAdListener
import app.callbacks.ValueProvider
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.measurement.m3_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import extra.blue.line.adsmanager.ADUnitType
import extra.blue.line.adsmanager.NativeAdPair

/**
 * Loads the placement's native ad unless the user is premium or the remote-config switch
 * [remoteKey] is off (then [onFailed] runs). The loaded ad goes to [onLoaded] and, given a
 * [container], is shown there with [layoutRes]; [onFailed] runs after a failure.
 */
fun loadNativeAd(
    activity: Activity,
    container: FrameLayout?,
    layoutRes: Int,
    placement: ADUnitType,
    remoteKey: String?,
    onLoaded: ((NativeAd) -> Any?)?,
    onFailed: (() -> Any?)?,
    tag: String?
) {
    if (m3_2.i(activity) || (remoteKey != null && !FirebaseRemoteConfig.getInstance().getBoolean(remoteKey))) {
        onFailed?.invoke()
        return
    }
    AdLoader.Builder(activity, activity.getString(placement.adUnitIDAM))
        .forNativeAd { nativeAd ->
            onLoaded?.invoke(nativeAd)
            if (container != null) {
                NativeAdPair(nativeAd).populate(activity, layoutRes, container)
            }
        }
        .withAdListener(
            FrameAdListener(tag, ValueProvider<Any?> { onFailed?.invoke() }, container, null)
        )
        .build()
        .loadAd(AdRequest.Builder().build())
}
