/*
 * Client proxy for the unified native ad interface whose two getters each send an empty request
 * and read one binder back: code 14 gives attribution info and code 5 the main image. Each binder
 * is resolved to a local object when one implements the expected type, else wrapped in a new
 * proxy, and the reply parcel is recycled before returning.
 */
package ads.client.bridge;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class UnifiedNativeAdProxy extends BinderProxy {
    public UnifiedNativeAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd", 0);
    }

    public final DriveLandingHost getAttributionInfo() throws RemoteException {
        Parcel parcel = transactForResult(obtainParcel(), 14);
        DriveLandingHost attributionInfo;
        IBinder strongBinder = parcel.readStrongBinder();
        // A null binder in the reply yields null, so callers must check before use.
        if (strongBinder == null) {

            attributionInfo = null;
        } else {
            IInterface local = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
            if (local instanceof DriveLandingHost) {
                attributionInfo = (DriveLandingHost) local;
            } else {
                // DriveLandingHost serves as the attribution info proxy, the type NativeAdImages
                // reads its images from.
                attributionInfo = new DriveLandingHost(strongBinder);
            }
        }

        // Recycled only after the binder is read and resolved, so the result does not depend on
        // the parcel.
        parcel.recycle();
        return attributionInfo;
    }

    public final NativeAdImage getImage() throws RemoteException {
        NativeAdImage nativeAdImageAsInterface;
        Parcel parcel = transactForResult(obtainParcel(), 5);
        IBinder strongBinder = parcel.readStrongBinder();
        if (strongBinder == null) {
            nativeAdImageAsInterface = null;
        } else {
            IInterface iInterfaceQueryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
            if (iInterfaceQueryLocalInterface instanceof NativeAdImage) {
                nativeAdImageAsInterface = (NativeAdImage) iInterfaceQueryLocalInterface;
            } else {
                // A binder without a local NativeAdImage implementation is reached through
                // NativeAdImageProxy.
                nativeAdImageAsInterface = new NativeAdImageProxy(strongBinder);
            }
        }
        parcel.recycle();
        return nativeAdImageAsInterface;
    }
}
