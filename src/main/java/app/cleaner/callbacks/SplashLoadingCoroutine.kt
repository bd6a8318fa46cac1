/*
 * Feeds the consent helper's state into SplashActivity's wait before moving on.
 */
package app.cleaner.callbacks

import kotlinx.coroutines.CoroutineScope
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity

suspend fun splashLoadingCoroutine(activity: SplashActivity) {
    activity.helper?.consentInfo?.isConsentFormAvailable()
    app.logging.Logger2.logDebug()
    // A null helper or consentInfo makes this comparison false, so the else branch marks the ad
    // load finished. Otherwise, each emitted true value lowers stopWaitingForAdsProviders by one
    // without going below zero, and durationElapsed runs after every emission.
    if (activity.helper?.consentInfo?.isConsentFormAvailable() == false) {
        activity.helper?.stateFlow?.collect { isAllowedToCollectData ->
            isAllowedToCollectData.let {
                if (it && activity.stopWaitingForAdsProviders > 0) {
                    activity.stopWaitingForAdsProviders--
                }
                activity.durationElapsed()
            }
        }
    } else {
        activity.isAdLoadFinished = true
    }
}

/** [splashLoadingCoroutine] as the coroutine block that SplashActivity launches. */
@Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SplashLoadingCoroutine(activity: SplashActivity, completion: Any?): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> Unit = { splashLoadingCoroutine(activity) }
    return block as Function2<Any?, Any?, Any?>
}
