/*
 * Runnable for the images/videos screen whose constructor type selects one of three actions. Type
 * 0 and the default each hand a new coroutine, ImagesVideosDelayedCoroutine or
 * ImagesVideosRefreshJob, to ra.b_2.t together with Dispatchers.getIO(). Type 1 hides the done
 * animation and resets the app-wide ad-shown flag.
 */
package app.cleaner.callbacks;

import android.app.Application;
import android.view.View;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;

public final class ImagesVideosDelayedTask implements Runnable {
    public final int type;

    public final ImagesVideosActivity activity;

    public ImagesVideosDelayedTask(ImagesVideosActivity imagesVideosActivity, int i) {
        this.type = i;
        this.activity = imagesVideosActivity;
    }

    @Override
    public final void run() {
        int i = this.type;
        ImagesVideosActivity imagesVideosActivity = this.activity;
        switch (i) {
            case 0:
                ra.b_2.t(ra.b_2.a(kotlinx.coroutines.Dispatchers.getIO()), null, 0, new ImagesVideosDelayedCoroutine(imagesVideosActivity, null), 3);
                return;
            case 1:
                q8.a_2.r(imagesVideosActivity, "this$0");
                int i2 = ImagesVideosActivity.NO_FLAG;
                View doneAnimationView = imagesVideosActivity.getBinding().idDoneAnimationViewMain;
                q8.a_2.q(doneAnimationView, "binding.idDoneAnimationViewMain");
                doneAnimationView.setVisibility(8);
                // The flag lives on the application object; when the application is not a
                // FileManagerApp, the reset is skipped and only the view is hidden.
                Application application = imagesVideosActivity.getApplication();
                androidx.lifecycle.MutableLiveData liveData = null;
                FileManagerApp fileManagerApp = application instanceof FileManagerApp ? (FileManagerApp) application : null;
                if (fileManagerApp != null) {
                    liveData = fileManagerApp.adShownState;
                }
                if (liveData != null) {
                    // LiveData.setValue must be called on the main thread, so type 1 has to run
                    // there.
                    liveData.setValue(Boolean.FALSE);
                    return;
                }
                return;
            default:
                ra.b_2.t(ra.b_2.a(kotlinx.coroutines.Dispatchers.getIO()), null, 0, new ImagesVideosRefreshJob(imagesVideosActivity, null), 3);
                return;
        }
    }
}
