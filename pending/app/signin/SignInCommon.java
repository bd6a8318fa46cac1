/*
 * Static sign-in helpers. One builds the explicit Intent that opens SignInHubActivity with the
 * app's sign-in configuration. The other clears the cached account and then, if k7.f.R is set,
 * bumps its counter and posts message 10 to its handler.
 */
package app.signin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.Iterator;
import java.util.Set;

import k7.r_2;

import x1.q_2;

public abstract class SignInCommon {
    public static final q_2 logger = new q_2("GoogleSignInCommon");

    public static Intent getSignInIntent2(Context context, GoogleSignInOptions signInOptions) {
        logger.b("getSignInIntent()", new Object[0]);
        SignInConfiguration signInConfiguration = new SignInConfiguration(context.getPackageName(), signInOptions);
        // Setting both package and class makes the intent explicit, so it resolves only to this
        // app's SignInHubActivity even though the action string is shared.
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        intent.setClass(context, SignInHubActivity.class);
        Bundle bundle = new Bundle();
        // The configuration travels inside a nested Bundle stored under the same "config" key, not
        // as a direct extra.
        bundle.putParcelable("config", signInConfiguration);
        intent.putExtra("config", bundle);
        return intent;
    }

    public static void clearSignInData(Context context) {
        AccountCache.getInstance(context).clearAccount();
        Set set = r_2.a;
        synchronized (set) {
        }
        Iterator it = set.iterator();
        if (it.hasNext()) {
            r_2 client = (r_2) it.next();
            throw new UnsupportedOperationException();
        }
        // Both the null check and the posting happen while holding k7.f.Q, and message 10 goes
        // ahead of any messages already waiting on handler L.
        synchronized (k7.f.Q) {
            k7.f fVar = k7.f.R;
            if (fVar != null) {
                fVar.y.incrementAndGet();
                Handler handler = fVar.L;
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }
        }
    }
}
