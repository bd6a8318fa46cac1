@file:JvmName("InterAdsManagerKt")

package extra.blue.line.adsmanager

import android.content.Context
import app.ads2.InterstitialLoadCallback
import app.callbacks.ValueProvider
import app.callbacks.ValueTransformer
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.internal.measurement.m3_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Loads the placement's interstitial unless the user is premium or the remote-config switch
 * [remoteKey] is off. The loaded ad goes to [onLoaded] as an [InterAdPair]; a failed load runs
 * [onFailed]; dismissing the shown ad runs [onDismissed] and, when [isReload], loads the next one.
 */
fun loadInterstitialAd(
    context: Context,
    adUnit: ADUnitType,
    isReload: Boolean,
    onLoaded: ValueTransformer?,
    onFailed: ValueProvider<*>?,
    onDismissed: ValueProvider<*>?,
    remoteKey: String?,
    tag: String?
) {
    if (m3_2.i(context) || (remoteKey != null && !FirebaseRemoteConfig.getInstance().getBoolean(remoteKey))) {
        onFailed?.provide()
        return
    }
    InterstitialAd.load(
        context, context.getString(adUnit.adUnitIDAM), AdRequest.Builder().build(),
        InterstitialLoadCallback(context, adUnit, isReload, onLoaded, onFailed, onDismissed, tag)
    )
}
