// Stand-in for Google Sign-In (play-services-auth; it needs Play services, which are absent here):
// a plain stand-in with the called members of the sign-in client. Its sign-in intent carries the
// scopes asked for; GoogleSignIn.getSignedInAccountFromIntent gives its result. Sign-out forgets
// the account kept in the real Storage of play-services-base.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** The intent that starts sign-in: the action Play services answer, with the scopes asked for. */
    public Intent getSignInIntent() {
        ArrayList<String> scopes = new ArrayList<>();
        for (Scope scope : options.getScopes()) {
            scopes.add(scope.getScopeUri());
        }
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                .setPackage(context.getPackageName())
                .putStringArrayListExtra(GoogleSignIn.EXTRA_SCOPES, scopes);
    }

    /** The account signed in before, when it holds every scope this client asks for. */
    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount account = Storage.getInstance(context).getSavedDefaultGoogleSignInAccount();
        if (account != null && account.getGrantedScopes().containsAll(options.getScopes())) {
            return Tasks.forResult(account);
        }
        return Tasks.forException(new ApiException(new Status(GoogleSignIn.SIGN_IN_REQUIRED, "sign-in required")));
    }

    public Task<Void> signOut() {
        Storage.getInstance(context).clear();
        return Tasks.forResult(null);
    }
}
