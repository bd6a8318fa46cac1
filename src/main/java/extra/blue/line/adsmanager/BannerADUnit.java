package extra.blue.line.adsmanager;

import com.google.android.gms.ads.AdSize;

/**
 * A banner placement: its unit ids, size, priority and the native-style settings it shares.
 */
public interface BannerADUnit extends ADUnitType {
    int getMediaAspectRatio();

    void setMediaAspectRatio(int i);

    AdsPriority getPriority();

    void setPriority(AdsPriority adsPriority);

    AdSize getAdSizeAM();

    void setAdSizeAM(AdSize adSize);

    void setAdUnitIDAM(Integer value);

    Integer getAdUnitIDFB();

    void setAdUnitIDFB(Integer value);

    int getAdChoicesPlacement();

    void setAdChoicesPlacement(int i);
}
