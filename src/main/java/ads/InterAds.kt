package ads

import android.app.Activity
import com.google.android.gms.internal.measurement.m3_2
import extra.blue.line.adsmanager.InterAdPair
import extra.blue.line.adsmanager.InterDelayTimer
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp

/**
 * Shows the loaded interstitial that the flag picks (the first true one: the rate, tool, exit,
 * splash, feature or pending ad the application holds) over [activity], unless the user is
 * premium, and drops it, since an ad shows once; a shown ad starts the delay before the next one
 * (InterDelayTimer). What runs on dismissal was given at load time.
 */
fun showInterAd(
    activity: Activity,
    includeMainActivity: Boolean = false,
    includeSelectFile: Boolean = false,
    includeSelectMultiFiles: Boolean = false,
    includeFilesSelector: Boolean = false,
    showHistoryAd: Boolean = false,
    showPending: Boolean? = null
) {
    val app = activity.application as? FileManagerApp ?: return
    if (m3_2.i(activity)) {
        return
    }
    val ad: InterAdPair? = when {
        includeMainActivity -> app.rateInterAd.also { app.rateInterAd = null }
        includeSelectFile -> app.toolInterAd.also { app.toolInterAd = null }
        includeSelectMultiFiles -> app.exitInterAd.also { app.exitInterAd = null }
        includeFilesSelector -> app.splashInterAd.also { app.splashInterAd = null }
        showHistoryAd -> app.featureInterAd.also { app.featureInterAd = null }
        showPending == true -> app.pendingInterAd.also { app.pendingInterAd = null }
        else -> null
    }
    if (ad != null) InterDelayTimer.isDelaySpent(false)
    ad?.interAM?.show(activity)
    ad?.rewardedInterAM?.show(activity) { }
}
