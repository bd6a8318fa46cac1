/*
 * Immutable holder pairing an ad load callback with an owner object and a numeric request type;
 * onComplete does nothing.
 */
package ads.client.bridge;

import com.google.android.gms.ads.AdLoadCallback;

public final class AdLoadRequest extends BaseRequest {
    public final AdLoadCallback callback;
    public final Object owner;
    /**
     * RewardedInterstitialAdImpl passes 1 here.
     */
    public final int requestType;

    public AdLoadRequest(AdLoadCallback adLoadCallback, Object owner, int requestType) {
        this.requestType = requestType;
        this.callback = adLoadCallback;
        this.owner = owner;
    }

    @Override
    public final void onComplete() {
        return;
    }
}
