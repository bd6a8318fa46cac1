/*
 * A one-argument callback bound to a HomeActivity whose action depends on step. Step 0 takes a
 * Boolean; when it is true and the user is not premium, it creates a NativeAdHelper, stores it on
 * the activity and starts loading. Any other step wraps the given NativeAd in a NativeAdPair and
 * stores it on the FileManagerApp instance. Both branches return Unit.
 */
package app.cleaner.callbacks;

import android.app.Application;

import ads.NativeAdHelper;

import com.google.android.gms.ads.nativead.NativeAd;

import extra.blue.line.adsmanager.NativeAdPair;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;

import app.util3.FileUtils2;

public final class HomeActionLambda extends kotlin.jvm.internal.Lambda implements app.callbacks.ValueTransformer {
    public final int step;
    public final HomeActivity activity;

    @Override
    public final Object transform(Object it) {
        switch (step) {
            case 0:
                // Unboxing throws NullPointerException on null and ClassCastException on a
                // non-Boolean argument.
                if ((Boolean) it) {
                    if (!FileUtils2.getPreferences(activity).isPremium()) {
                        NativeAdHelper helper = new NativeAdHelper(activity, activity);
                        activity.nativeAdHelper = helper;
                        helper.load();
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                Application application = activity.getApplication();
                // If the application is not a FileManagerApp, the ad is silently dropped.
                FileManagerApp fileManagerApp = application instanceof FileManagerApp ? (FileManagerApp) application : null;
                if (fileManagerApp != null) {
                    fileManagerApp.nativeAd = new NativeAdPair((NativeAd) it);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public HomeActionLambda(HomeActivity activity, int step) {
        // The 1 passed to the Kotlin Lambda base records that this callback takes one argument.
        super(1);
        this.step = step;
        this.activity = activity;
    }
}
