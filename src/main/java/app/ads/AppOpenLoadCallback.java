/*
 * Handles the outcome of an app-open ad load. On success it keeps the ad on the manager and stores
 * the load time under the manager's last-load key. On failure it only logs.
 */
package app.ads;

import android.util.Log;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import extra.blue.line.adsmanager.aoa.AppOpenManager;

import q8.a_2;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager appOpenManager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        a_2.r(appOpenAd, "loadedAd");
        // The field is read through an AdManager-typed local, and its appOpenAd and prefs fields
        // are written through that local.
        AdManager appOpenManager = this.appOpenManager;
        appOpenManager.appOpenAd = appOpenAd;
        long now = AdManager.currentTime();
        // apply() writes in the background, so the time is kept without blocking the load
        // callback.
        appOpenManager.prefs.edit().putLong(appOpenManager.lastLoadTimeKey, now).apply();
        Log.e("AppOpen", "Loaded ");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        a_2.r(loadAdError, "loadError");
        Log.e("AppOpen", "Failed ");
    }
}
