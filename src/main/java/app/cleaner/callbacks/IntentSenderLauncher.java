/*
 * The success callback for a Play app-update info request made by HomeActivity. When
 * updateAvailability is 2 and update type 0 is allowed, it looks up the FileManagerApp and, if its
 * appHelper is set, starts the update flow with request code 123. That code identifies the result
 * delivered back to the activity. A SendIntentException from starting the flow is rethrown
 * unchecked through sneakyThrow.
 */
package app.cleaner.callbacks;

import android.app.Application;
import android.content.IntentSender;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;

public final class IntentSenderLauncher implements com.google.android.gms.tasks.OnSuccessListener {
    public final HomeActivity activity;

    public IntentSenderLauncher(HomeActivity appUpdate) {
        this.activity = appUpdate;
    }

    @Override
    public final void onSuccess(Object result) {
        com.google.android.play.core.appupdate.AppUpdateInfo it = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
        boolean isAvailable = it.updateAvailability() == 2;
        // Type 0 is checked here and again below with a second options object built the same way.
        boolean hasIntent = it.isUpdateTypeAllowed(com.google.android.play.core.appupdate.AppUpdateOptions.defaultOptions(0));
        if (hasIntent && isAvailable) {
            Application application = activity.getApplication();
            // If the application is not a FileManagerApp or appHelper is null, the callback ends
            // without starting a flow.
            FileManagerApp fileManagerApp = application instanceof FileManagerApp ? (FileManagerApp) application : null;
            if (fileManagerApp != null) {
                if (fileManagerApp.appHelper != null) {
                    com.google.android.play.core.appupdate.AppUpdateOptions options = com.google.android.play.core.appupdate.AppUpdateOptions.defaultOptions(0);
                    if (it.isUpdateTypeAllowed(options)) {
                        try {
                            fileManagerApp.appHelper.startUpdateFlowForResult(it, activity, options, 123);
                        } catch (IntentSender.SendIntentException e) {
                            // sneakyThrow never returns; the throw statement only lets Java accept
                            // that this branch ends here.
                            throw sneakyThrow(e);
                        }
                    }
                }
            }
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the original checked
        // exception propagates unchanged.
        throw (T) thrown;
    }
}
