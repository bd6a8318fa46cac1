/*
 * Handles the result of a rewarded interstitial load. On success it attaches a
 * RewardedFullScreenCallback carrying the same context, unit, callbacks and reload flag, then
 * hands the ad to adCallback; on failure it logs and runs failureCallback. Unlike the plain
 * interstitial loader, it keeps no tag and logs through Logger2, and this class makes no retry
 * after a failed load.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdPair;

import app.callbacks.ValueProvider;
import app.callbacks.ValueTransformer;

import app.logging.Logger2;

public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    public RewardedInterstitialLoadCallback(Context context, ADUnitType adUnitType, ValueProvider failureCallback, ValueProvider dismissCallback, ValueTransformer adCallback, boolean reloadEnabled) {
        this.failureCallback = failureCallback;
        this.adCallback = adCallback;
        this.dismissCallback = dismissCallback;
        this.reloadEnabled = reloadEnabled;
        this.context = context;
        this.unitType = adUnitType;
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        Logger2.logWarn();
        ValueProvider dismissCallback = this.dismissCallback;
        boolean reloadEnabled = this.reloadEnabled;
        Context context = this.context;
        ADUnitType adUnitType = this.unitType;
        ValueTransformer adCallback = this.adCallback;
        ValueProvider failureCallback = this.failureCallback;
        // Attached before the ad is handed out, so an immediate show still has dismissal and
        // reload handling. The rewarded callback takes dismissCallback before failureCallback, the
        // reverse of this constructor's order.
        rewardedInterstitialAd.setFullScreenContentCallback(
                new RewardedFullScreenCallback(context, adUnitType,
                        dismissCallback, failureCallback, adCallback, reloadEnabled));
        ValueTransformer loadedCallback = this.adCallback;
        if (loadedCallback != null) {
            // The rewarded ad takes the second slot of InterAdPair, and the first slot, which the
            // plain interstitial loader uses, stays null.
            loadedCallback.transform(new InterAdPair(null, rewardedInterstitialAd));
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        loadAdError.getMessage();
        loadAdError.getCode();
        Logger2.logWarn();
        ValueProvider failureCallback = this.failureCallback;
        if (failureCallback != null) {
            failureCallback.provide();
        }
    }

    public final ValueProvider failureCallback;

    public final ValueTransformer adCallback;

    public final ValueProvider dismissCallback;

    public final boolean reloadEnabled;

    public final Context context;

    public final ADUnitType unitType;
}
