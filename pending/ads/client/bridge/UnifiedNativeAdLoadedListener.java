/*
 * Binder interface with one call that delivers a loaded unified native ad proxy.
 */
package ads.client.bridge;

import android.os.IInterface;

public interface UnifiedNativeAdLoadedListener extends IInterface {
    void onUnifiedNativeAdLoaded(UnifiedNativeAdProxy unifiedNativeAdProxy);
}
