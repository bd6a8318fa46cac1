/*
 * Keeps an app open ad load callback; the string constructor argument is accepted but not stored.
 */
package ads.client.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallbackHolder extends CallbackBase {
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenLoadCallbackHolder(AppOpenAd.AppOpenAdLoadCallback loadCallback, String str) {
        this.callback = loadCallback;
    }
}
