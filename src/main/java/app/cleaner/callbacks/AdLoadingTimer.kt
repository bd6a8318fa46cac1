/*
 * Runs a half-second countdown on an ad-loading screen and, when it ends, shows one interstitial
 * held by the application object, then closes the screen. The activity's from* flags are checked
 * in a fixed order, and only the first true flag picks which application field is used. That
 * field's ad is shown, the field is cleared and the activity finished, but only if the ad exists,
 * the activity is not finishing and its resumed flag is set.
 */
package app.cleaner.callbacks

import android.os.CountDownTimer
import app.logging.Loggers
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AdLoadingActivity

/**
 * The timer runs 500 ms in total with a tick every 100 ms. onTick only logs, and all of the work
 * is done in onFinish.
 */
class AdLoadingTimer(private val activity: AdLoadingActivity) : CountDownTimer(500, 100) {
    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        Loggers.defaultLogger.logWarn()
    }

    override fun onFinish() {
        Loggers.defaultLogger.logWarn()

        if (activity.fromSplash) {
            // The field is read through a safe cast each time, so if the application is not a
            // FileManagerApp the test is false and nothing is shown. Setting the field to null
            // after showing makes any later check find null instead of the same ad object.
            if ((activity.application as? FileManagerApp)?.rateInterAd != null && !activity.isFinishing && activity.resumed) {
                (activity.application as? FileManagerApp)?.rateInterAd?.showAd(activity, false)
                (activity.application as? FileManagerApp)?.rateInterAd = null
                activity.finish()
            }
        } else if (activity.fromCleaner) {
            if ((activity.application as? FileManagerApp)?.splashInterAd != null && !activity.isFinishing && activity.resumed) {
                (activity.application as? FileManagerApp)?.splashInterAd?.showAd(activity, false)
                (activity.application as? FileManagerApp)?.splashInterAd = null
                activity.finish()

            }
        } else if (activity.fromProcess) {
            if ((activity.application as? FileManagerApp)?.exitInterAd != null && !activity.isFinishing && activity.resumed) {
                (activity.application as? FileManagerApp)?.exitInterAd?.showAd(activity, false)
                (activity.application as? FileManagerApp)?.exitInterAd = null
                activity.finish()
            }
        } else if (activity.fromBattery) {
            if ((activity.application as? FileManagerApp)?.toolInterAd != null && !activity.isFinishing && activity.resumed) {
                (activity.application as? FileManagerApp)?.toolInterAd?.showAd(activity, false)
                (activity.application as? FileManagerApp)?.toolInterAd = null
                activity.finish()
            }
        } else if (activity.fromWaCleaner) {
            // This branch and the fromDCleaner branch pass true as the second showAd argument,
            // while the splash, cleaner, process, battery and landing branches pass false.
            if ((activity.application as? FileManagerApp)?.backInterAd != null && !activity.isFinishing && activity.resumed) {
                (activity.application as? FileManagerApp)?.backInterAd?.showAd(activity, true)
                (activity.application as? FileManagerApp)?.backInterAd = null
                activity.finish()
            }
        } else if (activity.fromDCleaner) {
            if ((activity.application as? FileManagerApp)?.featureInterAd != null && !activity.isFinishing && activity.resumed) {
                (activity.application as? FileManagerApp)?.featureInterAd?.showAd(activity, true)
                (activity.application as? FileManagerApp)?.featureInterAd = null
                activity.finish()
            }
        } else if (activity.fromLanding) {
            if ((activity.application as? FileManagerApp)?.pendingInterAd != null && !activity.isFinishing && activity.resumed) {
                (activity.application as? FileManagerApp)?.pendingInterAd?.showAd(activity, false)
                (activity.application as? FileManagerApp)?.pendingInterAd = null
                activity.finish()
            }
        }
        // This line is reached whatever branch ran, so the screen closes even when no flag is set
        // or the ad was missing, not resumed or already finishing.
        activity.finish()
    }
}
