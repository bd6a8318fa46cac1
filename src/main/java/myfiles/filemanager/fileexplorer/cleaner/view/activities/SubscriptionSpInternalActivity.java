/*
 * Subscription screen on SubscriptionSpActivity that also drives the first-launch language step.
 * attachBaseContext and onCreate apply the saved language. onCreate stores the is_from_splash
 * extra in isFromSplash and registers a back-press callback, and onBillingReady reads that flag
 * later. From the splash, a pass with is_language_done still false marks the step done and only
 * finishes. Later passes go on to HomeActivity or the landing screen, depending on
 * is_landing_skip. The close button's setup runs as a ViewUpdateTask posted after a delay.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities;


import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.r0_2;

import bls.filesmanager.easy.R;

import com.norvanex.billing.SubscriptionSpActivity;

import app.util4.ViewUtils;

import app.collections.CollectionWindowsKt;

import java.util.LinkedHashMap;
import java.util.Locale;

import app.cleaner.ViewUpdateTask;

import app.logging.Logger2;

import app.tasks.Assertions;

import app.util3.FileUtils2;

import app.immutable.ErrorLogger;

public final class SubscriptionSpInternalActivity extends SubscriptionSpActivity {

    /**
     * Defaults to false and is assigned only in onCreate, from the intent.
     */
    public boolean isFromSplash;

    public static final int DEFAULT_FLAG = 0;

    public SubscriptionSpInternalActivity() {
        super();
        new LinkedHashMap<>();
    }

    @Override // com.norvanex.billing.SubscriptionSpActivity
    public final void setupSubscriptionButtons(AppCompatButton starNowButton, ImageView closeButton) {
        FileUtils2.startZoomAnimation(this, starNowButton, R.anim.btn_zoomin, null, 12);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // When newBase is null, no preference is read and null is handed to super.
        Context newContext = null;
        if (newBase != null) {
            Assertions.checkNotNullExpressionValue(Locale.getDefault().getLanguage(), "getDefault().language");
            String selectedLanguage = FileUtils2.getPreferences(newBase).getSelectedLanguage();
            FileUtils2.getPreferences(newBase).setSelectedLanguage(selectedLanguage);
            Locale locale = new Locale(selectedLanguage);
            Locale.setDefault(locale);
            Configuration config = newBase.getResources().getConfiguration();
            config.setLocale(locale);
            config.setLayoutDirection(locale);
            newContext = newBase.createConfigurationContext(config);
            Assertions.checkNotNullExpressionValue(newContext, "newContext");
        }
        super.attachBaseContext(newContext);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String langCode = FileUtils2.getPreferences(this).getSelectedLanguage();
        Configuration config = CollectionWindowsKt.createConfiguration(new Locale(langCode));
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        // The extra defaults to false, so a launch without it takes the plain-finish path in
        // onBillingReady.
        this.isFromSplash = getIntent().getBooleanExtra("is_from_splash", false);
        getOnBackPressedDispatcher().addCallback(this, new r0_2(10, this));
        Logger2.logWarn(new Object[0]);
    }

    @Override // com.norvanex.billing.SubscriptionSpActivity
    public final void onBillingReady() {
        Logger2.logWarn(new Object[0]);
        if (isFromSplash) {
            // is_language_done separates a first pass through this screen from later ones; a
            // missing key counts as not done.
            if (FileUtils2.getPreferences(this).sharedPreferences.getBoolean("is_language_done", false)) {
                if (FileUtils2.getPreferences(this).sharedPreferences.getBoolean("is_landing_skip", false)) {
                    startActivity(new Intent(this, HomeActivity.class));
                    finish();
                } else {
                    ViewUtils.INSTANCE.openNewLandingActivity(this);
                    overridePendingTransition(R.anim.slide_in_ac, R.anim.slide_out_ac);
                    finish();
                }
            } else {
                // First pass: markLanguageDone records the step as done, and the activity finishes
                // without opening another screen. The next splash pass through here takes the
                // branch above.
                FileUtils2.markLanguageDone(this, Boolean.TRUE);
                finish();
            }
        } else {
            // Opened from inside the app, the screen only closes.
            finish();
        }
    }

    @Override // com.norvanex.billing.SubscriptionSpActivity
    public final void setupCancelButton(ImageView closeBtn) {
        try {
            // postDelayed queues the task on the view's handler to run after 500 milliseconds, so
            // it runs only after the screen has been up briefly. An exception while posting is
            // logged.
            closeBtn.postDelayed(new ViewUpdateTask(7, this, closeBtn), 500L);
        }catch (Throwable throwable){
            ErrorLogger.log(throwable);
        }
    }
}
