/*
 * Stub that turns transaction code 1 into a call to onUnifiedNativeAdLoaded with a proxy for the
 * binder the caller sent; other codes return false.
 */
package ads.client.bridge;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class UnifiedNativeAdLoadedListenerStub extends FormatHelper implements UnifiedNativeAdLoadedListener {
    public UnifiedNativeAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    @Override
    public final boolean onTransact(int requestType, Parcel parcel, Parcel parcel2) {
        if (requestType != 1) {
            return false;
        }
        // A null binder passes null on; a local UnifiedNativeAdProxy is reused; any other binder
        // gets a new proxy.
        IBinder strongBinder = parcel.readStrongBinder();
        UnifiedNativeAdProxy proxy = null;
        if (strongBinder != null) {
            IInterface local = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
            if (local instanceof UnifiedNativeAdProxy) {
                proxy = (UnifiedNativeAdProxy) local;
            } else {
                proxy = new UnifiedNativeAdProxy(strongBinder);
            }
        }
        ScanSettings.enforceNoDataAvail(parcel);
        onUnifiedNativeAdLoaded(proxy);
        // The reply is written only after the listener returns.
        parcel2.writeNoException();
        return true;
    }
}
