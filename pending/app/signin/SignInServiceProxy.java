/*
 * Wraps a remote sign-in service binder so that ServiceCallResult can transact on it.
 */
package app.signin;

import android.os.IBinder;

public final class SignInServiceProxy extends t7.a_2 {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService", 1);
    }
}
