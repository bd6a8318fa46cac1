/*
 * Network callback that forwards connectivity changes to a DriveNetworkListener through
 * onNetworkChanged, with callbackType selecting which events count. Type 0 reports onAvailable as
 * true and onLost as false. Type 1 reports true only when a capability update shows both checked
 * capabilities, and false on onLost. Its onAvailable defers to the base class.
 */
package app.drive2;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.strings.StringConstants;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Any value other than 0 and 1 behaves like type 1 on loss, but forwards neither availability
     * nor capability changes to the listener.
     */
    public final int callbackType;
    public final DriveNetworkListener listener;

    public NetworkStateCallback(DriveNetworkListener listener, int i) {
        this.callbackType = i;
        this.listener = listener;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(android.net.Network network) {
        switch (this.callbackType) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                this.listener.onNetworkChanged(true);
                return;
            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(android.net.Network network, NetworkCapabilities networkCapabilities) {
        switch (this.callbackType) {
            case 1:
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
                // 12 = NET_CAPABILITY_INTERNET, 16 = NET_CAPABILITY_VALIDATED
                if (networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16)) {
                    // Losing a capability never reports false here; only onLost does. The listener
                    // may therefore receive true repeatedly for the same network as capability
                    // updates arrive.
                    this.listener.onNetworkChanged(true);
                    return;
                }
                return;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(android.net.Network network) {
        switch (this.callbackType) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                this.listener.onNetworkChanged(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(network, "network");
                this.listener.onNetworkChanged(false);
                return;
        }
    }
}
