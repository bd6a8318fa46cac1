// Stand-in for Google Mobile Ads (play-services-ads at the API the app calls is not served here,
// and an ad service is not rebuilt): a plain stand-in. A load reports an ad loaded; showing it
// reports shown, then dismissed; a banner or native view loads with no content.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    protected InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Reports an ad loaded to the callback, on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd(adUnitId)));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** Reports shown, then dismissed; an ad shows once, a second show reports a failure. */
    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown) {
            if (callback != null) {
                main.post(() -> callback.onAdFailedToShowFullScreenContent(
                        new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads")));
            }
            return;
        }
        shown = true;
        if (callback != null) {
            main.post(() -> {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            });
            main.post(callback::onAdDismissedFullScreenContent);
        }
    }
}
