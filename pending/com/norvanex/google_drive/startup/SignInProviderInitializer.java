package com.norvanex.google_drive.startup;

import android.content.Context;

import d4.b_2;

import app.drive.GoogleSignInHelper;

import java.util.ArrayList;
import java.util.List;

import locks.MonitorLock;

import q8.a_2;

public final class SignInProviderInitializer implements b_2 {
    @Override
    public final List a() {
        // An empty list: this initializer names no other class.
        return new ArrayList();
    }

    @Override
    public final Object b(Context context) {
        a_2.r(context, "context");
        MonitorLock monitorLock = GoogleSignInHelper.driveScopeRequest;
        // A helper already stored is returned without taking the lock.
        GoogleSignInHelper googleSignInHelper = GoogleSignInHelper.instance;
        if (googleSignInHelper == null) {
            // Construction and storing run while holding driveScopeRequest's monitor.
            synchronized (monitorLock) {
                googleSignInHelper = new GoogleSignInHelper(context);
                GoogleSignInHelper.instance = googleSignInHelper;
            }
        }
        return googleSignInHelper;
    }
}
