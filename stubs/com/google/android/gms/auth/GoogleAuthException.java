// Stand-in for the token call of play-services-auth (GoogleAuthUtil needs Play services, which are
// absent here), as GoogleAccountCredential of google-api-client-android makes it.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
    public GoogleAuthException() {
    }

    public GoogleAuthException(String message) {
        super(message);
    }

    public GoogleAuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
