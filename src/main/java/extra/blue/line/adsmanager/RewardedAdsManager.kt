@file:JvmName("RewardedAdsManagerKt")

package extra.blue.line.adsmanager

import android.content.Context
import app.ads2.RewardedInterstitialLoadCallback
import app.callbacks.ValueProvider
import app.callbacks.ValueTransformer
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.internal.measurement.m3_2

/**
 * Loads the placement's rewarded interstitial unless the user is premium; the loaded ad goes to
 * [onLoaded] as an [InterAdPair], a failed load runs [onFailed].
 */
fun loadRewardedInterstitialAd(
    context: Context,
    adUnit: ADUnitType,
    isReload: Boolean,
    onLoaded: ValueTransformer?,
    onDismissed: ValueProvider<*>?,
    onFailed: ValueProvider<*>?,
    tag: String?
) {
    if (m3_2.i(context)) {
        onFailed?.provide()
        return
    }
    RewardedInterstitialAd.load(
        context, context.getString(adUnit.adUnitIDAM), AdRequest.Builder().build(),
        RewardedInterstitialLoadCallback(context, adUnit, onFailed, onDismissed, onLoaded, isReload)
    )
}
