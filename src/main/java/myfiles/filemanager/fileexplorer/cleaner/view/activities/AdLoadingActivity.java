/*
 * Shows the ad-loading layout, records from boolean intent extras which screen launched it, and
 * runs an AdLoadingTimer only while the screen is in the foreground. The timer is started in
 * onResume and cancelled in onPause, and `resumed` tracks the same state.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities;

import android.os.Bundle;

import bls.filesmanager.easy.R;

import java.util.LinkedHashMap;

import app.cleaner.callbacks.AdLoadingTimer;

import app.dispatch2.HostActivity;

public final class AdLoadingActivity extends HostActivity {
    /**
     * Each flag is read once in onCreate from its own "is_from_…" extra and defaults to false when
     * the extra is absent.
     */
    public boolean fromSplash,fromProcess,fromBattery,fromCleaner,fromWaCleaner,fromDCleaner,fromLanding;
    public boolean resumed=false;
    /**
     * Bound to this activity at construction; onResume starts it and onPause cancels it, so it
     * never runs while the screen is paused.
     */
    public final AdLoadingTimer adTimer = new AdLoadingTimer(this);

    public AdLoadingActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_loading);
        fromSplash = getIntent().getBooleanExtra("is_from_splash", false);
        fromProcess = getIntent().getBooleanExtra("is_from_process", false);
        fromBattery = getIntent().getBooleanExtra("is_from_battery", false);
        fromCleaner = getIntent().getBooleanExtra("is_from_cleaner", false);
        fromWaCleaner = getIntent().getBooleanExtra("is_from_wacleaner", false);
        fromDCleaner = getIntent().getBooleanExtra("is_from_dcleaner", false);
        fromLanding = getIntent().getBooleanExtra("is_from_landing", false);
    }
    @Override
    public final void onPause() {
        super.onPause();
        resumed=false;
        adTimer.cancel();

    }


    /**
     * The empty body never calls super, so the back key does nothing while this screen waits.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed=true;
        adTimer.start();
    }
}
