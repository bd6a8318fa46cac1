/*
 * Reacts to Play in-app update install-state changes for HomeActivity, and acts only on status
 * code 11. It shows an indefinite snackbar on the view pager with a RESTART action and applies the
 * app's colors to it. If the activity is below RESUMED, it also shows a long toast. Any failure
 * while building either message goes to ErrorLogger.y instead of propagating.
 */
package app.cleaner.callbacks;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import app.animation.ActionListener;

import bls.filesmanager.easy.R;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;

public final class AppUpdateStatusListener implements com.google.android.play.core.install.InstallStateUpdatedListener {
    public final HomeActivity activity;

    public AppUpdateStatusListener(HomeActivity appUpdate) {
        this.activity = appUpdate;
    }

    public final void onStateUpdate(InstallState appUpdateInfo) {
        if (appUpdateInfo.installStatus() == 11) {
            try {
                com.google.android.material.snackbar.Snackbar make = com.google.android.material.snackbar.Snackbar.make((ViewPager2) activity._$_findCachedViewById(R.id.viewPager), "An update has just been downloaded.", com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE);
                int i = R.color.black;
                android.view.ViewGroup view = (android.view.ViewGroup) make.getView();
                // A single ActionListener with code 14 is created so that the standard snackbar
                // action and the custom click listener below share one instance.
                ActionListener restartAction = new ActionListener(14, activity);
                // The snackbar view's first child is cast to SnackbarContentLayout to reach its
                // button and message; a different layout would throw ClassCastException, which the
                // catch below handles.
                SnackbarContentLayout contentLayout = (SnackbarContentLayout) view.getChildAt(0);
                Button actionView = contentLayout.getActionView();
                if (!TextUtils.isEmpty("RESTART")) {
                    make.setAction("RESTART", restartAction);
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setText("RESTART");
                    // Replacing the click listener makes a tap run the restart action and then
                    // dismiss the snackbar, even though the duration is indefinite.
                    actionView.setOnClickListener(v -> { restartAction.onClick(v); make.dismiss(); });
                } else {
                    actionView.setVisibility(View.GONE);
                    actionView.setOnClickListener(null);
                    make.setAction(null, null);
                }
                // Colors are applied after the action is set up, and the view is looked up again
                // through getChildAt(0) for both the message and the action text.
                view.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.app_background_clr1)));
                ((SnackbarContentLayout) view.getChildAt(0)).getMessageView().setTextColor(activity.getResources().getColor(i));
                ((SnackbarContentLayout) view.getChildAt(0)).getActionView().setTextColor(activity.getResources().getColor(R.color.app_color01));
                make.show();
            } catch (Throwable th) {
                app.immutable.ErrorLogger.y(th);
            }
            // A comparison result below zero means the state is DESTROYED, INITIALIZED, CREATED or
            // STARTED, so the activity is not in the foreground and a toast is shown as well.
            if (activity.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) < 0) {
                try {
                    // A duration of 1 equals Toast.LENGTH_LONG.
                    Toast.makeText(activity.getApplicationContext(), "Update downloaded!Restart to enjoy!", 1).show();
                } catch (Throwable th) {
                    app.immutable.ErrorLogger.y(th);
                }
            }
        }
    }
}
