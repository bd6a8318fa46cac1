package extra.blue.line.adsmanager

import android.app.Activity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

/** A loaded full-screen ad: an interstitial, or a rewarded interstitial. */
data class InterAdPair(var interAM: InterstitialAd? = null, var rewardedInterAM: RewardedInterstitialAd? = null) {
    /**
     * Shows the held ad over [activity]: the rewarded interstitial first when [preferRewarded]
     * is true and one is held, else the interstitial, else the rewarded one.
     */
    fun showAd(activity: Activity, preferRewarded: Boolean) {
        val rewarded = rewardedInterAM
        val inter = interAM
        when {
            preferRewarded && rewarded != null -> rewarded.show(activity) { }
            inter != null -> inter.show(activity)
            rewarded != null -> rewarded.show(activity) { }
        }
    }
}
