package extra.blue.line.adsmanager

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

/** A loaded full-screen ad: an interstitial, or a rewarded interstitial. */
data class InterAdPair(var interAM: InterstitialAd? = null, var rewardedInterAM: RewardedInterstitialAd? = null)
