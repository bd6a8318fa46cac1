/*
 * Maps each interstitial and native placement to the string resource of its ad unit id. Callers
 * turn it into the id text with Context.getString, as loadInterstitialAd does, before a load.
 */
package extra.blue.line.adsmanager;

import bls.filesmanager.easy.R;

/**
 * The interstitial and native placements; each holds the string resource of its AdMob unit id.
 */
public enum ADUnitPlacements implements ADUnitType {
    INTER_SPLASH_AD(R.string.mm_inter_splash),
    BATTERY_MANAGER(R.string.mm_inter_battery_manager),
    PROCESS_MANAGER(R.string.mm_inter_process_manager),
    DEEP_CLEANER(R.string.mm_inter_deep_cleaner),
    Cleaner_Clean(R.string.mm_inter_cleaner_clean),
    MM_LANGUAGE_NATIVE_AD(R.string.mm_native_language),
    MM_HOME_NATIVE_AD(R.string.mm_native_home),
    MM_DEEP_CLEANER_NATIVE_AD(R.string.mm_native_deep_cleaner),
    MM_CATEGORY_NATIVE_AD(R.string.mm_native_category);

    /**
     * A resource id, not the unit id itself; passing it straight to a load call would send a
     * number instead of the id text.
     */
    public final int adUnitIdAm;

    ADUnitPlacements(int adIdRes) {
        this.adUnitIdAm = adIdRes;
    }

    @Override
    public Integer getAdUnitIDAM() {
        return adUnitIdAm;
    }
}
