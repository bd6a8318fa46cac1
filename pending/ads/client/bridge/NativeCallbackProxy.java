/*
 * Binder proxy bound to the real-time bidding native callback descriptor, adding no calls.
 */
package ads.client.bridge;

import android.os.IBinder;

public final class NativeCallbackProxy extends BinderProxy {
    public NativeCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback", 0);
    }
}
