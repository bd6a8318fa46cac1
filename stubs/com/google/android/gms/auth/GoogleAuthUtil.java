// Stand-in for the token call of play-services-auth (GoogleAuthUtil needs Play services, which are
// absent here), as GoogleAccountCredential of google-api-client-android makes it.
// A token is issued only for the account that is signed in (see GoogleSignIn): a new random
// token per account and scope, kept until clearToken drops it.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.Storage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class GoogleAuthUtil {
    private static final Map<String, String> TOKENS = new HashMap<>();

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope) throws GoogleAuthException {
        GoogleSignInAccount signedIn = Storage.getInstance(context).getSavedDefaultGoogleSignInAccount();
        if (accountName == null || signedIn == null || !accountName.equalsIgnoreCase(signedIn.getEmail())) {
            throw new GoogleAuthException("BadUsername");
        }
        synchronized (TOKENS) {
            String key = accountName.toLowerCase() + " " + scope;
            String token = TOKENS.get(key);
            if (token == null) {
                token = "ya29." + UUID.randomUUID();
                TOKENS.put(key, token);
            }
            return token;
        }
    }

    public static String getToken(Context context, Account account, String scope) throws GoogleAuthException {
        return getToken(context, account.name, scope);
    }

    public static void clearToken(Context context, String token) {
        synchronized (TOKENS) {
            TOKENS.values().remove(token);
        }
    }
}
