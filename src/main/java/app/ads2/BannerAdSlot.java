/*
 * Enumerates banner placements, each bound to a string resource holding its AdMob unit id, and
 * exposes them through the BannerADUnit getters and setters. Every constant starts with ADMOB
 * priority, media aspect ratio 2 and ad choices placement 1, while adUnitIdFb and adSize stay null
 * until their setters are called.
 */
package app.ads2;

import bls.filesmanager.easy.R;

import com.google.android.gms.ads.AdSize;

import extra.blue.line.adsmanager.AdsPriority;
import extra.blue.line.adsmanager.BannerADUnit;

public enum BannerAdSlot implements BannerADUnit {
    BANNER_AD_TASK_LIST(R.string.mm_banner_task_list),
    BANNER_AD_WA_CLEANER(R.string.mm_banner_wa_cleaner),
    BANNER_AD_DEEP_CLEANER(R.string.mm_banner_deep_cleaner),
    BANNER_VIEWER(R.string.mm_banner_viewer),
    BANNER_CATEGORIES(R.string.mm_banner_categories),
    BANNER_IMAGE_VIEWER(R.string.mm_banner_image_viewer);

    /**
     * Enum constants are single shared instances, so any setter below changes that slot for every
     * caller in the process until it is set again.
     */
    BannerAdSlot(Integer adIdRes) {
        AdsPriority priority = AdsPriority.ADMOB;
        adUnitIdAm = adIdRes;
        mediaAspectRatio = 2;
        adChoicesPlacement = 1;
        this.priority = priority;
    }

    @Override
    public final void setMediaAspectRatio(int i) {
        mediaAspectRatio = i;
    }

    public Integer adUnitIdAm;
    public Integer adUnitIdFb;
    public int mediaAspectRatio;

    @Override
    public int getMediaAspectRatio() {
        return mediaAspectRatio;
    }

    @Override
    public AdsPriority getPriority() {
        return priority;
    }

    @Override
    public final void setAdSizeAM(AdSize adSize) {
        // getAdSizeAM returns null until this is called, because the constructor supplies no
        // default size.
        this.adSize = adSize;
    }

    @Override
    public void setPriority(AdsPriority adsPriority) {
        priority = adsPriority;
    }

    @Override
    public void setAdUnitIDAM(Integer value) {
        adUnitIdAm = value;
    }

    @Override
    public void setAdUnitIDFB(Integer value) {
        adUnitIdFb = value;
    }

    @Override
    public void setAdChoicesPlacement(int i) {
        adChoicesPlacement = i;
    }

    public int adChoicesPlacement;

    public AdsPriority priority;

    @Override
    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    @Override
    public AdSize getAdSizeAM() {
        return adSize;
    }

    @Override
    public Integer getAdUnitIDAM() {
        return adUnitIdAm;
    }

    @Override
    public Integer getAdUnitIDFB() {
        return adUnitIdFb;
    }

    public AdSize adSize;
}
