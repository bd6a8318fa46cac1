/*
 * Full-screen callback for a shown rewarded interstitial, the rewarded counterpart of the plain
 * interstitial callback, logging each stage through Logger2 rather than a tagged Log call.
 * Reloading happens only when reloadEnabled is true. It passes the same context, unit, adCallback
 * and flag on to loadRewardedInterstitialAd.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdsManagerKt;
import extra.blue.line.adsmanager.RewardedAdsManagerKt;

import app.callbacks.ValueProvider;
import app.callbacks.ValueTransformer;

import app.logging.Logger2;

/**
 * Dismissal fires dismissCallback and then loads a new rewarded interstitial. Show failure fires
 * nothing and loads a new rewarded interstitial.
 */
public final class RewardedFullScreenCallback extends FullScreenContentCallback {
    public RewardedFullScreenCallback(Context context, ADUnitType adUnitType, ValueProvider dismissCallback, ValueProvider failCallback, ValueTransformer adCallback, boolean reloadEnabled) {
        this.dismissCallback = dismissCallback;
        this.reloadEnabled = reloadEnabled;
        this.context = context;
        this.unitType = adUnitType;
        this.adCallback = adCallback;
        this.failCallback = failCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Logger2.logWarn();
        // dismissCallback runs whether or not reloading is enabled; with reloadEnabled false,
        // dismissal only logs and runs it.
        ValueProvider dismissCallback = this.dismissCallback;
        if (dismissCallback != null) {
            dismissCallback.provide();
        }
        boolean reloadEnabled = this.reloadEnabled;
        if (reloadEnabled) {
            RewardedAdsManagerKt.loadRewardedInterstitialAd(this.context, this.unitType, reloadEnabled, this.adCallback, this.dismissCallback, this.failCallback, null);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Logger2.logWarn();
        boolean reloadEnabled = this.reloadEnabled;
        if (reloadEnabled) {
            // The last two arguments are null here, whereas the dismissal path passes failCallback
            // in the first of them; dismissCallback is still forwarded but is not run for this
            // failure.
            RewardedAdsManagerKt.loadRewardedInterstitialAd(this.context, this.unitType, reloadEnabled, this.adCallback, this.dismissCallback, null, null);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Only logs; showing the ad starts no callback.
        Logger2.logWarn();
    }

    public final ValueProvider dismissCallback;

    public final ADUnitType unitType;

    public final ValueTransformer adCallback;

    public final Context context;

    public final boolean reloadEnabled;

    public final ValueProvider failCallback;
}
