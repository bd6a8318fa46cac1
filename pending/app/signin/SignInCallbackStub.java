/*
 * Unpacks incoming transactions on the sign-in callbacks interface and passes a returned status to
 * the pending result held by the concrete CallbackAdapter. Transactions 102 and 103 each read one
 * Status and hand it to the adapter's ServiceCallResult only when the adapter's callbackType
 * matches, 0 and 1 respectively. A mismatch throws UnsupportedOperationException.
 */
package app.signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Binder stub for the sign-in callbacks; transaction 101 is not supported.
 */
public abstract class SignInCallbackStub extends v7.a_2 {
    public SignInCallbackStub() {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", 0);
    }

    @Override
    public final boolean q1(int what, Parcel in, Parcel out) {
        switch (what) {
            case 101:
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) v7.c_2.a(in, GoogleSignInAccount.CREATOR);
                Status status = (Status) v7.c_2.a(in, Status.CREATOR);
                v7.c_2.b(in);
                throw new UnsupportedOperationException();
            case 102:
                Status status2 = (Status) v7.c_2.a(in, Status.CREATOR);
                v7.c_2.b(in);
                // The cast assumes that every instance is a CallbackAdapter; any other subclass
                // would fail here with ClassCastException.
                CallbackAdapter adapter = (CallbackAdapter) this;
                switch (adapter.callbackType) {
                    case 0:
                        ((ServiceCallResult) adapter.callback).t0(status2);
                        // writeNoException marks the reply as successful, so the caller's
                        // readException returns without throwing.
                        out.writeNoException();
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            case 103:
                Status status3 = (Status) v7.c_2.a(in, Status.CREATOR);
                v7.c_2.b(in);
                adapter = (CallbackAdapter) this;
                switch (adapter.callbackType) {
                    case 1:
                        ((ServiceCallResult) adapter.callback).t0(status3);
                        out.writeNoException();
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            // Codes other than 101 to 103 are reported as not handled by returning false.
            default:
                return false;
        }
    }
}
