/*
 * Rewarded interstitial ad built on a rewarded ad proxy obtained at construction, with one
 * RewardedAdCallbackStub reused across show calls. loadAd sends the request and an AdLoadRequest
 * over the proxy; b registers the stub and the reward listener, then asks the proxy to show in the
 * given activity. Remote failures are logged and never reach the caller.
 */
package ads.client.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import app.ads2.RewardedFullScreenCallback;
import app.wrap.ObjectWrapper;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.client.zzaw;
import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.ads.internal.client.zzp;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class RewardedInterstitialAdImpl extends RewardedInterstitialAd {
    public final RewardedAdCallbackStub callbackStub;
    public final Context context;
    public final RewardedAdProxy rewardedAdProxy;

    public RewardedInterstitialAdImpl(Context context, String str) {
        // Only the application context is kept, so a passed Activity is not retained; the original
        // context still goes to h.
        this.context = context.getApplicationContext();
        zzaw adClient = zzay.e.b;
        MediationStub mediationStub = new MediationStub();
        adClient.getClass();
        // May be null; loadAd and b then skip every remote call.
        this.rewardedAdProxy = zzaw.h(context, str, mediationStub);
        this.callbackStub = new RewardedAdCallbackStub();
    }

    @Override
    public final void a(RewardedFullScreenCallback fullScreenCallback) {
        this.callbackStub.fullScreenCallback = fullScreenCallback;
    }

    @Override
    public final void b(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        // Stored before the null check, so the listener is kept even when no proxy exists.
        this.callbackStub.rewardCallback = onUserEarnedRewardListener;
        try {
            if (this.rewardedAdProxy != null) {
                // The stub is registered before show so that events raised while showing are
                // routed to it.
                this.rewardedAdProxy.setCallback(this.callbackStub);
                this.rewardedAdProxy.show(new ObjectWrapper(activity));
            }
        } catch (RemoteException e) {
            AdLog.logRemoteCallFailure(e);
        }
    }

    public final void loadAd(zzdx request, RewardedInterstitialAdLoadCallback rewardedInterstitialAdLoadCallback) {
        try {
            if (this.rewardedAdProxy != null) {
                // The AdLoadRequest carries this ad as owner and request type 1.
                this.rewardedAdProxy.loadAd(zzp.a(this.context, request), new AdLoadRequest(rewardedInterstitialAdLoadCallback, this, 1));
            }
        } catch (RemoteException e) {
            // Logged and not rethrown, so the load callback gets no failure from this path.
            AdLog.logRemoteCallFailure(e);
        }
    }
}
