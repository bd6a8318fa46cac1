/*
 * App open ad that shows itself through a binder proxy and routes full-screen events back through
 * its own callback stub. The stub's listener is set by b, and c sends the activity and that stub
 * over the proxy.
 */
package ads.client.bridge;

import android.app.Activity;
import android.os.Parcel;
import android.os.RemoteException;

import app.wrap.ObjectWrapper;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdImpl extends AppOpenAd {
    /**
     * One stub per ad; b replaces its listener, so the most recent callback receives the events.
     */
    public final AppOpenFullScreenCallbackStub callbacks = new AppOpenFullScreenCallbackStub();
    public final AppOpenAdProxy proxy;

    public AppOpenAdImpl(AppOpenAdProxy appOpenAdProxy) {
        this.proxy = appOpenAdProxy;
    }

    @Override
    public final void b(com.google.ads.mediation.d callback) {
        this.callbacks.fullScreenCallback = callback;
    }

    @Override
    public final void c(Activity activity) {
        try {
            // The parcel holds the wrapped activity first, then the callback stub, and is sent
            // with transaction code 4.
            ObjectWrapper activityWrapper = new ObjectWrapper(activity);
            Parcel parcelObtain = this.proxy.obtainParcel();
            ScanSettings.writeStrongInterface(parcelObtain, activityWrapper);
            ScanSettings.writeStrongInterface(parcelObtain, this.callbacks);
            this.proxy.transact(parcelObtain, 4);
        } catch (RemoteException e) {
            // A failed remote call is logged and not rethrown, so c returns normally.
            AdLog.logRemoteCallFailure(e);
        }
    }
}
