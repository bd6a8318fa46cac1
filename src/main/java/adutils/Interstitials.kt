package adutils

import android.app.Activity
import ads.showInterAd

/**
 * Shows the interstitial that the first true flag picks (ads.showInterAd: isForFilesFragment is
 * the feature ad). The callback is not called: what runs on dismissal was given at load time.
 */
fun Activity.showInterstitial(
    isFinish: Boolean,
    isForStorage: Boolean,
    isForTool: Boolean,
    isForMedia: Boolean,
    isForFilesFragment: Boolean,
    callback: (() -> Unit)?
) = showInterAd(this, isFinish, isForStorage, isForTool, isForMedia, isForFilesFragment)
