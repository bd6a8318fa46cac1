package com.google.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import extra.blue.line.adsmanager.aoa.AppOpenManager;

import kotlin.jvm.functions.Function0;

/**
 * The app-open ad's full-screen callback: marks the ad showing while it is up; when it is
 * dismissed or fails to show, runs onDone (which drops the ad and loads the next).
 */
public final class d extends FullScreenContentCallback {
    public final AppOpenManager manager;
    public final Function0 onDone;

    public d(AppOpenManager manager, Function0 onDone) {
        this.manager = manager;
        this.onDone = onDone;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        manager.setShowingAd(true);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        onDone.invoke();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onDone.invoke();
    }
}
