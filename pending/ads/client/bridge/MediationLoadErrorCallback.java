/*
 * Mediation load callback that reports an AdError across the binder: f takes the object from zza,
 * writes it as a parcelable and sends it through the proxy with transaction code 3. Remote
 * failures are logged with an empty message and never rethrown.
 */
package ads.client.bridge;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

public final class MediationLoadErrorCallback implements MediationAdLoadCallback {
    public final MediationLoadCallbackProxy callback;
    /**
     * Chooses the switch branch in f; type 0 and any other value run the same steps.
     */
    public final int type;

    public MediationLoadErrorCallback(MediationLoadCallbackProxy mediationLoadCallbackProxy, int type) {
        this.type = type;
        this.callback = mediationLoadCallbackProxy;
    }

    @Override
    public final void f(AdError adError) {
        int type = this.type;
        MediationLoadCallbackProxy mediationLoadCallbackProxy = this.callback;
        switch (type) {
            case 0:
                try {
                    // Each call obtains its own parcel from the proxy, so no parcel is shared
                    // between reports.
                    zze error = adError.zza();
                    Parcel parcel = mediationLoadCallbackProxy.obtainParcel();
                    ScanSettings.writeParcelable(parcel, error);
                    mediationLoadCallbackProxy.transact(parcel, 3);
                    break;
                } catch (RemoteException e) {
                    // The exception is logged and swallowed, so the caller of f never sees it.
                    AdLog.logError("", e);
                    break;
                }
            default:
                try {
                    zze error = adError.zza();
                    Parcel parcel = mediationLoadCallbackProxy.obtainParcel();
                    ScanSettings.writeParcelable(parcel, error);
                    mediationLoadCallbackProxy.transact(parcel, 3);
                    break;
                } catch (RemoteException e2) {
                    AdLog.logError("", e2);
                    break;
                }
        }
    }
}
