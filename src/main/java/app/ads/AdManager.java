package app.ads;

import android.content.SharedPreferences;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The loaded app-open ad, when it was loaded (kept in shared preferences under lastLoadTimeKey),
 * and whether it may be shown when the app comes back to the foreground.
 */
public abstract class AdManager {
    public AppOpenAd appOpenAd;
    public final SharedPreferences prefs;
    public final String lastLoadTimeKey;
    /** Cleared before the app sends the user to another app, so coming back shows no ad. */
    public boolean adsAllowed = true;

    protected AdManager(SharedPreferences prefs, String lastLoadTimeKey) {
        this.prefs = prefs;
        this.lastLoadTimeKey = lastLoadTimeKey;
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public void setAppOpenAd(AppOpenAd appOpenAd) {
        this.appOpenAd = appOpenAd;
    }

    public boolean isAdEnabled() {
        return adsAllowed;
    }

    public void setAdEnabled(boolean enabled) {
        this.adsAllowed = enabled;
    }
}
