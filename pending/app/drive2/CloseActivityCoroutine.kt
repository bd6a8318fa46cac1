package app.drive2

import app.drive.DriveAccountHelper
import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveLandingActivity

/**
 * The activity is closed only when the account helper asks for it.
 */
suspend fun closeActivityIfSignedOut(activity: DriveLandingActivity) {
    if (DriveAccountHelper.getInstance().shouldClose()) {
        activity.finish()
    }
}
