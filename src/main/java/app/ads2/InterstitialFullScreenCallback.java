/*
 * Full-screen callback for a shown interstitial that logs each stage. When reloadEnabled is set,
 * it requests the next interstitial for the same unit and tag once the current one is dismissed or
 * fails to show. It passes the stored context, unit, flag and callbacks on to loadInterstitialAd.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdsManagerKt;

import app.callbacks.ValueProvider;
import app.callbacks.ValueTransformer;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public InterstitialFullScreenCallback(Context context, ADUnitType adUnitType, boolean reloadEnabled, ValueTransformer adCallback, ValueProvider callback, ValueProvider failCallback, String tag) {
        this.tag = tag;
        this.callback = callback;
        this.reloadEnabled = reloadEnabled;
        this.context = context;
        this.unitType = adUnitType;
        this.adCallback = adCallback;
        this.failCallback = failCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.e(this.tag, "Closed ");
        // The callback runs first, ahead of the reload request, and it runs even when reloading is
        // disabled.
        ValueProvider callback = this.callback;
        if (callback != null) {
            callback.provide();
        }
        boolean reloadEnabled = this.reloadEnabled;
        if (reloadEnabled) {
            InterAdsManagerKt.loadInterstitialAd(this.context, this.unitType, reloadEnabled, this.adCallback, this.failCallback, this.callback, null, this.tag);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e(this.tag, "Failed ");
        // A show failure does not run callback, and its reload passes null where the dismissal
        // path passes failCallback.
        boolean reloadEnabled = this.reloadEnabled;
        if (reloadEnabled) {
            InterAdsManagerKt.loadInterstitialAd(this.context, this.unitType, reloadEnabled, this.adCallback, null, this.callback, null, this.tag);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Only logs; nothing runs when the ad appears.
        Log.e(this.tag, "Show ");
    }

    public final String tag;

    public final ValueProvider callback;

    public final ADUnitType unitType;

    public final ValueTransformer adCallback;

    public final Context context;

    public final boolean reloadEnabled;

    public final ValueProvider failCallback;
}
