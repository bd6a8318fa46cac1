package app.cleaner.callbacks

import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity

suspend fun splashLoadingCoroutine(activity: SplashActivity) {
    activity.helper?.consentInfo?.isConsentFormAvailable()
    app.logging.Logger2.logDebug()
    // Without a consent form, each allowed emission lowers the wait counter, never below zero.
    // Otherwise ad loading counts as finished at once.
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
