// Stand-in for Google Sign-In (play-services-auth; it needs Play services, which are absent here):
// a plain stand-in with the called members of the sign-in API. It signs in the account that the
// setting names: the system property "signin.account" (an e-mail address), granting the scopes
// the client asked for. The signed-in account is kept in the real Storage of play-services-base.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

public final class GoogleSignIn {
    /** The setting that names the account to sign in. */
    public static final String ACCOUNT_SETTING = "signin.account";
    static final String EXTRA_SCOPES = "scopes";
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED. */
    static final int SIGN_IN_CANCELLED = 12501;
    /** CommonStatusCodes.SIGN_IN_REQUIRED. */
    static final int SIGN_IN_REQUIRED = 4;

    /** The application whose clients asked for sign-in: the signed-in account is kept there. */
    private static Context appContext;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new GoogleSignInClient(appContext, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return Storage.getInstance(context).getSavedDefaultGoogleSignInAccount();
    }

    /**
     * The result of the sign-in screen: the account that the setting names, signed in with the
     * scopes the sign-in intent asked for. Without a result (the screen was left) or without an
     * account named, sign-in is cancelled.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String name = System.getProperty(ACCOUNT_SETTING);
        if (data == null || name == null || name.trim().isEmpty()) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "sign-in cancelled")));
        }
        Bundle extras = data.getExtras();
        ArrayList<String> uris = extras == null ? null : extras.getStringArrayList(EXTRA_SCOPES);
        ArrayList<Scope> scopes = new ArrayList<>();
        if (uris != null) {
            for (String uri : uris) {
                scopes.add(new Scope(uri));
            }
        }
        if (scopes.isEmpty()) {
            scopes.addAll(GoogleSignInOptions.DEFAULT_SIGN_IN.getScopes());
        }
        GoogleSignInAccount account = GoogleSignInAccount.fromAccountAndScopes(new Account(name.trim(), "com.google"),
                scopes.get(0), scopes.subList(1, scopes.size()).toArray(new Scope[0]));
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(scopes.get(0), scopes.subList(1, scopes.size()).toArray(new Scope[0]))
                .setAccountName(name.trim())
                .build();
        if (appContext != null) {
            Storage.getInstance(appContext).saveDefaultGoogleSignInAccount(account, options);
        }
        return Tasks.forResult(account);
    }
}
