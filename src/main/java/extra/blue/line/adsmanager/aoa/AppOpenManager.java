/*
 * Wires itself up in its constructor to every activity's lifecycle and to the process lifecycle,
 * so building it is all the setup it needs. The activity callbacks keep currentActivity and
 * currentScreen on the visible screen. The process onStart hands the show-or-load decision to the
 * main looper. Ad freshness comes from a load time kept in the app_open_ad preferences, read
 * through the inherited prefs and lastLoadTimeKey.
 */
package extra.blue.line.adsmanager.aoa;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdManager;
import app.ads.AppOpenAdCallback;
import app.ads.AppOpenLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity;

/**
 * Loads the app-open ad and, each time the app comes back to the foreground, shows it over the
 * current screen (androidx.activity.d, task 24 decides), unless that screen is the splash.
 */
public final class AppOpenManager extends AdManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /** An ad loaded longer ago than this is not shown. */
    private static final long AD_EXPIRY_MILLIS = 4 * 3600 * 1000L;

    public final Application context;
    public final AppOpenAdCallback config;
    public final String adUnitId;
    public final AdRequest adRequest;
    /**
     * Matched against currentScreen, which also holds the activity's full class name from
     * getClass().getName().
     */
    public final String blockedScreen = SplashActivity.class.getName();
    /**
     * Updated only while no ad is showing, so the ad's own screen is never recorded here.
     */
    public String currentScreen;
    public Activity currentActivity;
    public boolean isShowingAd;
    public boolean isReady;

    public AppOpenManager(Application application, AppOpenAdCallback config, String adUnitId, AdRequest adRequest) {
        super(application.getSharedPreferences("app_open_ad", Context.MODE_PRIVATE), "app_open_load_time");
        this.context = application;
        this.config = config;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        // Registering here means a second instance would add a second set of callbacks and a
        // second foreground observer.
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void setShowingAd(boolean showing) {
        this.isShowingAd = showing;
    }

    /** A loaded ad that has not expired. */
    public boolean isAdAvailable() {
        // Worked limit: 4 × 3600 × 1000 = 14,400,000 ms. An ad loaded at time T still counts at T
        // + 14,399,999 and is stale from T + 14,400,000. With no stored time, the default 0 is
        // used.
        return appOpenAd != null && currentTime() - prefs.getLong(lastLoadTimeKey, 0L) < AD_EXPIRY_MILLIS;
    }

    public void loadAd() {
        // Keeps a fresh ad rather than replacing it; a stale or missing ad falls through to a new
        // load.
        if (isAdAvailable()) {
            return;
        }
        // The result arrives in AppOpenLoadCallback, which gets this manager to act on.
        AppOpenAd.load(context, adUnitId, adRequest, new AppOpenLoadCallback(this));
    }

    /** The app came to the foreground: show or load; a skipped show re-enables the next one. */
    @Override
    public void onStart(LifecycleOwner owner) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Posted before the re-enable below. Main-looper messages run in posting order, so the
        // decision task always finishes before setAdEnabled(true) runs.
        handler.post(new androidx.activity.d(24, this));
        handler.post(() -> setAdEnabled(true));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is up, its activity starting or resuming would otherwise overwrite the
        // tracked screen.
        if (!isShowingAd) {
            currentActivity = activity;
            currentScreen = activity.getClass().getName();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Repeats the start bookkeeping, so returning to an activity that never stopped is still
        // recorded.
        onActivityStarted(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the tracked activity is cleared, so the destruction of some other activity keeps
        // the reference. Clearing it stops a destroyed activity from being held.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
