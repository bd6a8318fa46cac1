/*
 * Tracks when an interstitial was last shown and checks whether the number of seconds set in
 * remote config has passed since then.
 */
package extra.blue.line.adsmanager

import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import app.logging.Loggers
import java.util.Calendar

object InterDelayTimer {
    const val INTERSTITIAL_DELAY_TIME = "show_delay_timer_time"
    /**
     * Starting at 0 makes the first call measure the whole epoch time, so that call passes for any
     * ordinary delay.
     */
    var lastShowTimeInMillis = 0L

    fun isDelaySpent(shouldUpdateLastShowTime: Boolean? = null): Boolean {
        val currentTime = Calendar.getInstance().timeInMillis
        // Integer division truncates the elapsed time. For example, 29.9 s elapsed counts as 29,
        // so with a configured delay of 30 the check returns false.
        val timeDiffInSeconds = ((currentTime - lastShowTimeInMillis) / 1000)
        Loggers.defaultLogger.logWarn()
        if (timeDiffInSeconds >= RemoteConfig.getInstance().getLong(INTERSTITIAL_DELAY_TIME)) {
            // lastShowTimeInMillis moves to now only when false is passed explicitly. Passing null
            // or true leaves it unchanged.
            if (shouldUpdateLastShowTime != null && !shouldUpdateLastShowTime) {
                lastShowTimeInMillis = currentTime
            }
            return true
        }
        return false
    }
}
