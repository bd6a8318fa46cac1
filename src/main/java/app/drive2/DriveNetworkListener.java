package app.drive2;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveLandingActivity;

/**
 * Whether the device is online, for the Drive screen: while observed it follows the default
 * network (connected when one is available, disconnected when it is lost).
 */
public final class DriveNetworkListener extends LiveData<Boolean> {
    public final DriveLandingActivity activity;
    public final ConnectivityManager connectivityManager;
    public final NetworkStateCallback callback;

    public DriveNetworkListener(DriveLandingActivity activity) {
        this.activity = activity;
        this.connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.callback = new NetworkStateCallback(this, 0);
    }

    public final void onNetworkChanged(boolean connected) {
        postValue(connected);
    }

    /** Observed for as long as the Drive screen lives. */
    public final void observe(Observer observer) {
        observe(activity, observer);
    }

    @Override
    protected final void onActive() {
        connectivityManager.registerDefaultNetworkCallback(callback);
    }

    @Override
    protected final void onInactive() {
        connectivityManager.unregisterNetworkCallback(callback);
    }
}
