/*
 * Sets up the sign-in client. The constructor copies any supplied GoogleSignInOptions into a
 * builder, adds a fresh random value and the scopes from the client settings, and keeps the built
 * options for ServiceCallResult to send. The remaining overrides supply the service descriptor,
 * the start action and the conversion from a binder to a SignInServiceProxy.
 */
package app.signin;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class SignInClient extends l7.i {

    public final GoogleSignInOptions signInOptions;

    public SignInClient(Context context, Looper looper, l7.f clientSettings, GoogleSignInOptions options, j7.i connectionCallbacks, j7.j connectionFailedListener) {
        super(context, looper, 91, clientSettings, connectionCallbacks, connectionFailedListener);
        g7.b_2 builder;
        if (options != null) {
            builder = new g7.b_2(options);
        } else {
            builder = new g7.b_2();
        }
        // 16 random bytes become 22 characters: flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING,
        // which drops the two '=' that the 24-character padded form would carry.
        byte[] bArr = new byte[16];
        v7.b_2.a.nextBytes(bArr);
        builder.i = Base64.encodeToString(bArr, 11);
        // Each settings scope is added to the builder's HashSet, so a scope that is already in the
        // supplied options is kept only once.
        Set set = clientSettings.c;
        if (!set.isEmpty()) {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                Scope scope = (Scope) it.next();
                Scope[] extraScopes = new Scope[0];
                HashSet scopes = builder.a;
                scopes.add(scope);
                scopes.addAll(Arrays.asList(extraScopes));
            }
        }
        this.signInOptions = builder.a();
    }

    @Override
    public final int e() {
        return 12451000;
    }

    @Override
    public final IInterface j(IBinder iBinder) {
        // A null binder gives null, and a binder whose local interface is already a
        // SignInServiceProxy is returned as is instead of being wrapped again.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        return localInterface instanceof SignInServiceProxy ? (SignInServiceProxy) localInterface : new SignInServiceProxy(iBinder);
    }

    @Override
    public final String q() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final String r() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }
}
