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
import com.google.android.play.core.install.zza;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;

public final class AppUpdateStatusListener implements q9.a_2 {
    public final HomeActivity activity;

    public AppUpdateStatusListener(HomeActivity appUpdate) {
        this.activity = appUpdate;
    }

    public final void a(zza appUpdateInfo) {
        // Only status value 11 is acted on. Every other status is ignored.
        if (appUpdateInfo.a == 11) {
            try {
                // The snackbar is attached to the home view pager.
                h9.l_2 make = h9.l_2.f((ViewPager2) activity._$_findCachedViewById(R.id.viewPager));
                int i = R.color.black;
                h9.i view = make.i_2;
                ActionListener restartAction = new ActionListener(14, activity);
                SnackbarContentLayout contentLayout = (SnackbarContentLayout) view.getChildAt(0);
                Button actionView = contentLayout.getActionView();
                if (!TextUtils.isEmpty("RESTART")) {
                    make.B = true;
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setText("RESTART");
                    actionView.setOnClickListener(new n.c_2(3, make, restartAction));
                } else {
                    actionView.setVisibility(View.GONE);
                    actionView.setOnClickListener(null);
                    make.B = false;
                }
                view.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.app_background_clr1)));
                ((SnackbarContentLayout) view.getChildAt(0)).getMessageView().setTextColor(activity.getResources().getColor(i));
                ((SnackbarContentLayout) view.getChildAt(0)).getActionView().setTextColor(activity.getResources().getColor(R.color.app_color01));
                // The snackbar is shown only after its action and colours are set.
                make.g();
            } catch (Throwable th) {
                // A failure while building the snackbar is passed on here, so the toast check
                // below still runs.
                y7.z_2.y(th);
            }
            // The toast shows only while the activity is below RESUMED, so the message is still
            // given when it is not in the foreground.
            if (((androidx.lifecycle.x_2) activity.getLifecycle()).d.compareTo(androidx.lifecycle.n_2.RESUMED) < 0) {
                try {
                    // A duration of 1 is Toast.LENGTH_LONG.
                    Toast.makeText(activity.getApplicationContext(), "Update downloaded!Restart to enjoy!", 1).show();
                } catch (Throwable th) {
                    y7.z_2.y(th);
                }
            }
        }
    }
}
