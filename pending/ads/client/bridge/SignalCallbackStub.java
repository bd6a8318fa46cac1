/*
 * Binder stub for signal generation results that handles codes 1 to 3 and reports failures to a
 * QueryInfoGenerationCallback.
 */
package ads.client.bridge;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public final class SignalCallbackStub extends FormatHelper {
    public final QueryInfoGenerationCallback callback;

    public SignalCallbackStub(QueryInfoGenerationCallback callback) {
        super("com.google.android.gms.ads.internal.signals.ISignalCallback");
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(int transactionCode, Parcel data, Parcel reply) {
        // Code 1 reads two strings and acknowledges without calling the callback.
        if (transactionCode != 1) {
            QueryInfoGenerationCallback queryInfoGenerationCallback = this.callback;

            if (transactionCode == 2) {
                // Code 2 passes the error string to onFailure; the callback must be non-null,
                // since no check is made.
                String error = data.readString();
                ScanSettings.enforceNoDataAvail(data);
                queryInfoGenerationCallback.onFailure(error);
                reply.writeNoException();
            } else if (transactionCode != 3) {
                // Other codes return false.
                return false;
            } else {
                // Code 3 reads two strings and a Bundle, then acknowledges; none of these values
                // are passed to the callback.
                data.readString();
                data.readString();
                Bundle bundle = (Bundle) ScanSettings.readParcelable(data, Bundle.CREATOR);
                ScanSettings.enforceNoDataAvail(data);
                queryInfoGenerationCallback.getClass();
                reply.writeNoException();
            }
        } else {
            data.readString();
            data.readString();
            ScanSettings.enforceNoDataAvail(data);
            reply.writeNoException();
        }
        return true;
    }
}
