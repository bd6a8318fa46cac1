package app.drive2

import holders.SignInHelperHolder
import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveLandingActivity

/**
 * Signs out of Drive; the activity is closed once the sign-out succeeded.
 */
suspend fun closeActivityIfSignedOut(activity: DriveLandingActivity) {
    if (SignInHelperHolder.getSignInHelper().signOut2()) {
        activity.finish()
    }
}
