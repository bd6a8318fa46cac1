// Stand-in for the token call of play-services-auth (GoogleAuthUtil needs Play services, which are
// absent here), as GoogleAccountCredential of google-api-client-android makes it.
package com.google.android.gms.auth;

import android.content.Intent;

public class UserRecoverableAuthException extends GoogleAuthException {
    private final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent == null ? null : new Intent(intent);
    }
}
