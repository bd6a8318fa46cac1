package app.cleaner.callbacks;

import android.app.Application;
import android.content.IntentSender;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;

public final class IntentSenderLauncher implements d8.f {
    public final HomeActivity activity;

    public IntentSenderLauncher(HomeActivity appUpdate) {
        this.activity = appUpdate;
    }

    @Override
    public final void b(Object result) {
        o9.a_2 it = (o9.a_2) result;
        // The update flow starts only when the value is 2 and there is an intent for the default
        // options.
        boolean isAvailable = it.a == 2;
        boolean hasIntent = it.a(o9.m_2.a()) != null;
        if (hasIntent && isAvailable) {
            Application application = activity.getApplication();
            // If the application is not a FileManagerApp, or has no appHelper, nothing is
            // launched.
            FileManagerApp fileManagerApp = application instanceof FileManagerApp ? (FileManagerApp) application : null;
            if (fileManagerApp != null) {
                if (fileManagerApp.appHelper != null) {
                    o9.m_2 options = o9.m_2.a();
                    // The h flag is set before the launch, so one info object starts the flow at
                    // most once.
                    if (it.a(options) != null && !it.h) {
                        it.h = true;
                        try {
                            // Request code 123 marks the result when it returns to the activity.
                            activity.startIntentSenderForResult(it.a(options).getIntentSender(), 123, null, 0, 0, 0, null);
                        } catch (IntentSender.SendIntentException e) {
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
        throw (T) thrown;
    }
}
