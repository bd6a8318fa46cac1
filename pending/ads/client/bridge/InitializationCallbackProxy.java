/*
 * Client-side proxy for the initialization callback interface that marshals the status list into a
 * parcel.
 */
package ads.client.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class InitializationCallbackProxy extends BinderProxy implements InitializationCallback {
    public InitializationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback", 0);
    }

    @Override
    public final void onInitialized(List<InitializationStatusParcel> statuses) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Written as a typed list and sent with code 1, which is what InitializationCallbackStub
        // reads back.
        parcel.writeTypedList(statuses);
        transact(parcel, 1);
    }
}
