/*
 * Creates the shared GoogleSignInHelper at app startup through androidx.startup and returns it.
 * DriveProviderInitializer names this class as its dependency.
 */
package com.norvanex.google_drive.startup;

import android.content.Context;

import androidx.startup.Initializer;

import app.drive.GoogleSignInHelper;

import java.util.ArrayList;
import java.util.List;

import holders.SignInHelperHolder;

import q8.a_2;

public final class SignInProviderInitializer implements Initializer {
    @Override
    public final List dependencies() {
        // No dependencies, so androidx.startup can run this initializer before
        // DriveProviderInitializer needs it.
        return new ArrayList();
    }

    @Override
    public final Object create(Context context) {
        a_2.r(context, "context");
        // The static driveScopeRequest holder also serves as the monitor that guards creation.
        SignInHelperHolder monitorLock = GoogleSignInHelper.driveScopeRequest;
        GoogleSignInHelper googleSignInHelper = GoogleSignInHelper.instance;
        if (googleSignInHelper == null) {
            synchronized (monitorLock) {
                googleSignInHelper = new GoogleSignInHelper(context);
                GoogleSignInHelper.instance = googleSignInHelper;
            }
        }
        return googleSignInHelper;
    }
}
