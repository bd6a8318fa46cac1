/*
 * Binder stub that receives rewarded ad events by transaction code and forwards them to two
 * optional listeners: full-screen events go to fullScreenCallback and the reward goes to
 * rewardCallback. Unknown codes return false; handled codes write a no-exception reply even when
 * the matching listener is null.
 */
package ads.client.bridge;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.client.zze;

public final class RewardedAdCallbackStub extends FormatHelper implements RewardedAdCallback {
    /**
     * Assigned by RewardedInterstitialAdImpl; when null, full-screen events are acknowledged and
     * dropped.
     */
    public FullScreenContentCallback fullScreenCallback;
    /**
     * Assigned when the ad is shown; receives a RewardItemImpl built from 0 and the reward item
     * interface.
     */
    public OnUserEarnedRewardListener rewardCallback;

    public RewardedAdCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    public final boolean onTransact(int transactionCode, Parcel data, Parcel reply) {
        switch (transactionCode) {
            // Codes 1, 2, 6 and 7 carry no arguments and map to shown, dismissed, impression and
            // clicked.
            case 1:
                if (this.fullScreenCallback != null) {
                    this.fullScreenCallback.onAdShowedFullScreenContent();
                }
                reply.writeNoException();
                break;
            case 2:
                if (this.fullScreenCallback != null) {
                    this.fullScreenCallback.onAdDismissedFullScreenContent();
                }
                reply.writeNoException();
                break;
            case 3:
                // Code 3 carries a reward item binder: null gives a null interface, a local
                // RewardItemInterface is used directly, and any other binder is wrapped in
                // RewardItemProxy.
                IBinder strongBinder = data.readStrongBinder();
                RewardItemInterface rewardItemInterface;
                if (strongBinder == null) {
                    rewardItemInterface = null;
                } else {
                    IInterface qli = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
                    if (qli instanceof RewardItemInterface) {
                        rewardItemInterface = (RewardItemInterface) qli;
                    } else {
                        rewardItemInterface = new RewardItemProxy(strongBinder);
                    }
                }
                ScanSettings.enforceNoDataAvail(data);
                if (this.rewardCallback != null) {
                    // The reward item is created even when its interface is null.
                    this.rewardCallback.onUserEarnedReward(new RewardItemImpl(0, rewardItemInterface));
                }
                reply.writeNoException();
                break;
            case 4:
                // Code 4 carries one int that is read and dropped, so the parcel is fully consumed
                // before the reply.
                data.readInt();
                ScanSettings.enforceNoDataAvail(data);
                reply.writeNoException();
                break;
            case 5:
                // Code 5 reads its error parcelable before the listener check, so the payload is
                // consumed either way.
                zze error = (zze) ScanSettings.readParcelable(data, zze.CREATOR);
                ScanSettings.enforceNoDataAvail(data);
                if (this.fullScreenCallback != null) {
                    this.fullScreenCallback.onAdFailedToShowFullScreenContent(error.j());
                }
                reply.writeNoException();
                break;
            case 6:
                if (this.fullScreenCallback != null) {
                    this.fullScreenCallback.onAdImpression();
                }
                reply.writeNoException();
                break;
            case 7:
                if (this.fullScreenCallback != null) {
                    this.fullScreenCallback.onAdClicked();
                }
                reply.writeNoException();
                break;
            // Unknown codes leave the reply parcel untouched.
            default:
                return false;
        }
        return true;
    }
}
