/*
 * Server-side stub that unmarshals transaction code 1 into a list of status parcels and hands it
 * to the subclass's onInitialized.
 */
package ads.client.bridge;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public abstract class InitializationCallbackStub extends FormatHelper implements InitializationCallback {
    public InitializationCallbackStub() {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    @Override
    public final boolean onTransact(int requestType, Parcel parcel, Parcel parcel2) throws RemoteException {
        // Only code 1 is handled; other codes return false.
        if (requestType != 1) {
            return false;
        }
        ArrayList<InitializationStatusParcel> statuses = parcel.createTypedArrayList(InitializationStatusParcel.CREATOR);
        ScanSettings.enforceNoDataAvail(parcel);
        onInitialized(statuses);
        // The no-exception reply is written only after onInitialized returns, so an exception
        // thrown there skips it.
        parcel2.writeNoException();
        return true;
    }
}
