// Stand-in for Google Mobile Ads (play-services-ads at the API the app calls is not served here,
// and an ad service is not rebuilt): a plain stand-in. A load reports an ad loaded; showing it
// reports shown, then dismissed; a banner or native view loads with no content.
package com.google.android.gms.ads;

/** Callbacks of a banner or native load; each does nothing unless a listener overrides it. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
