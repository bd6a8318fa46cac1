/*
 * Binder interface with one call that delivers a list of initialization status parcels.
 */
package ads.client.bridge;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface InitializationCallback extends IInterface {
    void onInitialized(List<InitializationStatusParcel> list) throws RemoteException;
}
