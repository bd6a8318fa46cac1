/*
 * Handles the result of an interstitial load. On success it attaches an
 * InterstitialFullScreenCallback built from the same context, unit, reload flag, callbacks and
 * tag, then passes the ad to adCallback wrapped in an InterAdPair. On failure it logs and runs
 * failureCallback. The settings therefore travel from the load request to the show stage, where
 * dismissal can start the next load.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdPair;

import app.callbacks.ValueProvider;
import app.callbacks.ValueTransformer;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public InterstitialLoadCallback(Context context, ADUnitType adUnitType, boolean reloadEnabled, ValueTransformer adCallback, ValueProvider failureCallback, ValueProvider dismissCallback, String tag) {
        this.tag = tag;
        this.failureCallback = failureCallback;
        this.adCallback = adCallback;
        this.dismissCallback = dismissCallback;
        this.reloadEnabled = reloadEnabled;
        this.context = context;
        this.unitType = adUnitType;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Log.e(this.tag, "Loaded ");

        String tag = this.tag;
        ValueProvider dismissCallback = this.dismissCallback;
        boolean reloadEnabled = this.reloadEnabled;
        Context context = this.context;
        ADUnitType adUnitType = this.unitType;
        ValueTransformer adCallback = this.adCallback;
        ValueProvider failureCallback = this.failureCallback;
        // The full-screen callback is attached before the ad is handed out, so a consumer that
        // shows it at once still gets dismissal and reload handling. dismissCallback fills that
        // callback's callback slot and failureCallback fills its failCallback slot.
        interstitialAd.setFullScreenContentCallback(
                new InterstitialFullScreenCallback(context, adUnitType, reloadEnabled, adCallback, dismissCallback, failureCallback, tag));
        ValueTransformer loadedCallback = this.adCallback;
        if (loadedCallback != null) {
            // The interstitial goes in the first slot and the second stays null; the rewarded
            // loader fills the pair the other way round.
            loadedCallback.transform(new InterAdPair(interstitialAd, null));
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e(this.tag, "Failed ");
        ValueProvider failureCallback = this.failureCallback;
        if (failureCallback != null) {
            failureCallback.provide();
        }
    }

    public final String tag;

    public final ValueProvider failureCallback;

    public final ValueTransformer adCallback;

    public final ValueProvider dismissCallback;

    public final boolean reloadEnabled;

    public final Context context;

    public final ADUnitType unitType;
}
