/*
 * Binder proxy bound to the app open ad interface descriptor, passing 0 as third argument.
 */
package ads.client.bridge;

import android.os.IBinder;

public final class AppOpenAdProxy extends BinderProxy {
    public AppOpenAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAd", 0);
    }
}
