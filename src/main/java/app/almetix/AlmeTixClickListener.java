/*
 * One listener class serves several buttons of an AlmeTixActivity, and the index given at
 * construction chooses what a click does. Index 0 forwards a back press to the activity's
 * OnBackPressedDispatcher. Every other index starts one of two FileUtils2 flows, chosen by the
 * activity's get-started state, and then finishes the activity.
 */
package app.almetix;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.util3.FileUtils2;

import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.AlmeTixActivity;

public final class AlmeTixClickListener implements View.OnClickListener {
    /**
     * Selects the click action. Only 0 differs; 1 and any other value behave identically.
     */
    public final int index;
    public final AlmeTixActivity activity;

    public AlmeTixClickListener(AlmeTixActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        AlmeTixActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = AlmeTixActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                int i3 = AlmeTixActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The get-started flag both picks the flow and is passed into it, so
                // startOtpForReset always receives true here and startOtpActivityForResult always
                // receives false.
                if (activity.isGetStarted()) {
                    FileUtils2.startOtpForReset(activity, false, activity.isGetStarted());
                } else {
                    FileUtils2.startOtpActivityForResult(activity, activity.isGetStarted());
                }
                // Finishing after starting the next flow removes this activity from the back
                // stack, so returning does not land on it again.
                activity.finish();
                break;
            default:
                int i4 = AlmeTixActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.isGetStarted()) {
                    FileUtils2.startOtpForReset(activity, false, activity.isGetStarted());
                } else {
                    FileUtils2.startOtpActivityForResult(activity, activity.isGetStarted());
                }
                activity.finish();
                break;
        }
    }
}
