/*
 * Builds an AdChoices info object from a remote attribution host: it reads the attribution text
 * with code 2, then a list of image binders with code 3, and turns each binder into a cached
 * NativeAdImageImpl. The two remote calls fail separately, each logging its RemoteException, so a
 * failed text read still lets images load.
 */
package ads.client.bridge;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdImages extends NativeAd.AdChoicesInfo {
    /**
     * Filled only in the constructor; stays empty when code 3 fails or returns a null list.
     */
    public final ArrayList<NativeAdImageImpl> images = new ArrayList<>();

    public NativeAdImages(DriveLandingHost driveLandingHost) {
        try {
            // The attribution text is read but not kept.
            Parcel parcel = driveLandingHost.transactForResult(driveLandingHost.obtainParcel(), 2);
            parcel.readString();
            parcel.recycle();
        } catch (RemoteException e) {
            AdLog.logError("", e);
        }
        try {
            Parcel parcel = driveLandingHost.transactForResult(driveLandingHost.obtainParcel(), 3);
            // Read with the shared class loader, so elements of any type may arrive; only IBinder
            // elements are turned into images.
            List list = parcel.readArrayList(ScanSettings.CLASS_LOADER);
            parcel.recycle();
            if (list == null) {
                return;
            }
            for (Object item : list) {
                NativeAdImage nativeAdImageAsInterface;
                if (item instanceof IBinder) {
                    IBinder iBinder = (IBinder) item;
                    if (iBinder == null) {
                        nativeAdImageAsInterface = null;
                    } else {
                        // A local object that already implements NativeAdImage is used directly;
                        // otherwise a proxy wraps the binder for remote calls.
                        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        if (iInterfaceQueryLocalInterface instanceof NativeAdImage) {
                            nativeAdImageAsInterface = (NativeAdImage) iInterfaceQueryLocalInterface;
                        } else {
                            nativeAdImageAsInterface = new NativeAdImageProxy(iBinder);
                        }
                    }
                } else {
                    nativeAdImageAsInterface = null;
                }
                if (nativeAdImageAsInterface != null) {
                    // Each image makes five more remote calls whose failures are logged inside its
                    // constructor, so one bad image does not stop the loop.
                    this.images.add(new NativeAdImageImpl(nativeAdImageAsInterface));
                }
            }
        } catch (RemoteException e) {
            AdLog.logError("", e);
        }
    }
}
