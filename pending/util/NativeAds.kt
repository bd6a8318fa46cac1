package util

import android.app.Activity
import android.widget.FrameLayout
import app.ads2.FrameAdListener
import app.callbacks.ValueProvider
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.internal.measurement.m3_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import extra.blue.line.adsmanager.ADUnitType
import extra.blue.line.adsmanager.NativeAdPair
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp

/**
 * Loads the placement's native ad unless the user is premium or the remote-config switch
 * [remoteKey] is off (then [onFailed] runs). The ad is shown in [container] with [layoutRes], or,
 * without a container, kept on the application for a later screen; [onLoaded] runs after a load,
 * [onFailed] after a failure.
 */
fun loadNativeAd(
    activity: Activity,
    container: FrameLayout?,
    layoutRes: Int,
    placement: ADUnitType,
    remoteKey: String?,
    onLoaded: Function0<*>?,
    onFailed: Function0<*>?,
    tag: String?
) {
    if (m3_2.i(activity) || (remoteKey != null && !FirebaseRemoteConfig.getInstance().getBoolean(remoteKey))) {
        onFailed?.invoke()
        return
    }
    AdLoader.Builder(activity, activity.getString(placement.adUnitIDAM))
        .forNativeAd { nativeAd ->
            val ad = NativeAdPair(nativeAd)
            if (container == null) {
                (activity.application as? FileManagerApp)?.nativeAd = ad
            } else {
                ad.populate(activity, layoutRes, container)
            }
        }
        .withAdListener(
            FrameAdListener(tag, ValueProvider<Any?> { onFailed?.invoke() }, container, ValueProvider<Any?> { onLoaded?.invoke() })
        )
        .build()
        .loadAd(AdRequest.Builder().build())
}
