/*
 * Tracks which activity should lead to a PIN prompt when the app comes back to the foreground.
 * Activity callbacks keep two fields up to date while the PIN lock is on: a protected activity
 * that was created or started, and the last unprotected activity that was created. When the whole
 * process starts, onStart posts a delayed action only if a protected activity is recorded, the
 * lock is on, and no unprotected activity is recorded.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.almeTix.pinActivityObserver;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.tasks.Assertions;

import app.cleaner.UiActionRunnable;

import app.util3.FileUtils2;

import app.checks.Checks;

import lock.PinProtectedActivity;

public final class PrivateActivityObserver implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    // Activity that currently asks for the PIN, if any.
    public Activity currentActivity;

    // Last created activity that does not ask for the PIN.
    public Activity fallbackActivity;

    public PrivateActivityObserver(Application application) {
        Checks.checkNotNullParameter(application, "application");
        // Registering with both the application and the process lifecycle is what delivers every
        // callback below.
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Checks.checkNotNullParameter(activity, "activity");
        // With the PIN lock off, neither field changes when an activity is created.
        if (FileUtils2.getPreferences(activity).isPinLockEnabled()) {
            boolean isProtected = false;
            if ((activity instanceof PinProtectedActivity) && ((PinProtectedActivity) activity).isPinProtected()) {
                // skipNextLock is read but not reset here; onActivityStarted clears it.
                if (!Assertions.skipNextLock) {
                    isProtected = true;
                }
            }
            Activity protectedActivity = isProtected ? activity : null;
            currentActivity = protectedActivity;
            // A protected activity does not replace fallbackActivity, so an earlier unprotected
            // one stays recorded.
            if (protectedActivity == null) {
                fallbackActivity = activity;
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
        // Only the matching activity clears fallbackActivity, so destroying a protected activity
        // leaves it set. currentActivity is cleared on any destruction.
        if (Checks.areEqual(activity, fallbackActivity)) {
            fallbackActivity = null;
        }
        currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
        // A pause always drops the protected candidate, so only a later start can record it again.
        currentActivity = null;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Checks.checkNotNullParameter(activity, "activity");
        Checks.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Activity protectedActivity;
        Checks.checkNotNullParameter(activity, "activity");
        if (FileUtils2.getPreferences(activity).isPinLockEnabled()) {
            if ((activity instanceof PinProtectedActivity) && ((PinProtectedActivity) activity).isPinProtected() && !Assertions.skipNextLock) {
                protectedActivity = activity;
            } else {
                protectedActivity = null;
            }
            currentActivity = protectedActivity;
            // The skip flag covers one start: with it set, a protected activity is recorded as
            // null once and the flag is cleared, so the next start records that activity.
            Assertions.skipNextLock = false;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
    }

    // Called when the app process as a whole comes to the foreground.
    @Override
    public final void onStart(LifecycleOwner owner) {
        Activity activity = currentActivity;
        // Any recorded unprotected activity suppresses the action; otherwise it runs on the main
        // looper after 100 ms.
        if (activity != null && FileUtils2.getPreferences(activity).isPinLockEnabled() && fallbackActivity == null) {
            new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(7, this), 100L);
        }
    }
}
