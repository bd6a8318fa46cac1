/*
 * Binder proxy bound to the real-time bidding rewarded callback descriptor, adding no calls.
 */
package ads.client.bridge;

import android.os.IBinder;

public final class RewardedCallbackProxy extends BinderProxy {
    public RewardedCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback", 0);
    }
}
