/*
 * Handles taps on the landing screen. Mode 0 records that the landing was shown and moves to the
 * home screen, and any other mode hands control to the activity's permission flow.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import myfiles.filemanager.fileexplorer.cleaner.view.AbTestFlow.NewLandingActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;

import app.util3.FileUtils2;

public final class LandingClickListener implements View.OnClickListener {
    public final int mode;
    public final NewLandingActivity activity;

    public LandingClickListener(NewLandingActivity newLandingActivity, int mode) {
        this.mode = mode;
        this.activity = newLandingActivity;
    }

    @Override
    public final void onClick(View view) {
        final NewLandingActivity newLandingActivity = this.activity;
        Intent intent;
        switch (this.mode) {
            case 0:
                // The flag is stored before navigating, while the activity is still live, because
                // it finishes right after.
                FileUtils2.getPreferences(newLandingActivity).markLandingShown();
                intent = new Intent(newLandingActivity, HomeActivity.class);
                newLandingActivity.startActivity(intent);
                // Finishing removes the landing activity, so Back from HomeActivity does not
                // return to it.
                newLandingActivity.finish();
                return;
            default:
                newLandingActivity.proceedAfterPermission();
                return;
        }
    }
}
