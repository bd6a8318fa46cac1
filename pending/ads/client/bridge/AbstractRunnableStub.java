/*
 * Binder stub base that handles only transaction code 2: it reads a strong binder from the
 * incoming parcel, resolves it through ObjectWrapper and unwraps it as a Runnable.
 */
package ads.client.bridge;

import android.os.Parcel;

import app.wrap.ObjectWrapper;
import app.wrap.WrapperInterface;

public abstract class AbstractRunnableStub extends FormatHelper {
    @Override
    public final boolean onTransact(int transactionCode, Parcel data, Parcel reply) {
        // Any other code returns false, so the transaction is reported as unhandled.
        if (transactionCode != 2) {
            return false;
        }
        WrapperInterface asInterface = ObjectWrapper.asInterface(data.readStrongBinder());
        ScanSettings.enforceNoDataAvail(data);
        Runnable runnable = (Runnable) ObjectWrapper.unwrap(asInterface);
        throw null;
    }

    protected AbstractRunnableStub() {
        super(null);
    }
}
