/*
 * Binder stub that receives app open full-screen content events by transaction code and forwards
 * each one to an optional FullScreenContentCallback. Codes 1 to 5 map in order to shown,
 * dismissed, failed to show, impression and clicked; any other code returns false.
 */
package ads.client.bridge;

import android.os.Parcel;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.internal.client.zze;

public final class AppOpenFullScreenCallbackStub extends FormatHelper {
    /**
     * May be null; every handled code still writes a no-exception reply, so events are
     * acknowledged and dropped.
     */
    public FullScreenContentCallback fullScreenCallback;

    public AppOpenFullScreenCallbackStub() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
    }

    @Override
    public final boolean onTransact(int transactionCode, Parcel data, Parcel reply) {
        if (transactionCode == 1) {
            if (this.fullScreenCallback != null) {
                this.fullScreenCallback.onAdShowedFullScreenContent();
            }
            reply.writeNoException();
            return true;
        } else if (transactionCode == 2) {

            if (this.fullScreenCallback != null) {
                this.fullScreenCallback.onAdDismissedFullScreenContent();
            }
            reply.writeNoException();
            return true;
        } else if (transactionCode == 3) {

            // Code 3 is the only one with a payload, an error parcelable that is read before the
            // listener check so the parcel is consumed either way.
            zze error = (zze) ScanSettings.readParcelable(data, zze.CREATOR);
            ScanSettings.enforceNoDataAvail(data);
            if (this.fullScreenCallback != null) {
                this.fullScreenCallback.onAdFailedToShowFullScreenContent(error.j());
            }
            reply.writeNoException();
            return true;
        } else if (transactionCode == 4) {

            if (this.fullScreenCallback != null) {
                this.fullScreenCallback.onAdImpression();
            }
            reply.writeNoException();
            return true;
        } else if (transactionCode != 5) {
            return false;
        } else {

            if (this.fullScreenCallback != null) {
                this.fullScreenCallback.onAdClicked();
            }
            reply.writeNoException();
            return true;
        }
    }
}
