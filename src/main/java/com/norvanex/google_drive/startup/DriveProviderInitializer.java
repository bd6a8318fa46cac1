/*
 * Creates the shared DriveManager at app startup through androidx.startup, once the sign-in
 * initializer has run, and returns that single instance.
 */
package com.norvanex.google_drive.startup;

import android.content.Context;

import androidx.startup.Initializer;

import app.drive.DriveManager;

import java.util.List;

import q8.a_2;

public final class DriveProviderInitializer implements Initializer {
    @Override
    public final List dependencies() {
        // The returned list is built from SignInProviderInitializer.class, and androidx.startup
        // runs the listed initializers before calling create here.
        return a_2.e0(SignInProviderInitializer.class);
    }

    @Override
    public final Object create(Context context) {
        a_2.r(context, "context");
        Object obj = DriveManager.instanceLock;
        // Both the null check and the creation run under DriveManager.instanceLock, so at most one
        // instance is built.
        synchronized (obj) {
            DriveManager driveManager = DriveManager.instance;
            if (driveManager == null) {
                driveManager = new DriveManager(context);
                DriveManager.instance = driveManager;
            }
            return driveManager;
        }
    }
}
