/*
 * Subscription screen that overrides hooks of SubscriptionActivity for the subscribe button, the
 * close control and billing readiness. attachBaseContext and onCreate force the saved language
 * onto the context and resources. onCreate also records the is_from_splash extra in isFromLanding
 * and registers a back-press callback. onBillingReady uses that flag to choose where to go, so
 * onCreate must have run before billing becomes ready.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.r0_2;

import bls.filesmanager.easy.R;

import com.norvanex.billing.SubscriptionActivity;

import app.util4.ViewUtils;

import app.collections.CollectionWindowsKt;

import java.util.LinkedHashMap;
import java.util.Locale;

import app.logging.Logger2;

import app.tasks.Assertions;

import app.util3.FileUtils2;

import app.immutable.ErrorLogger;

public final class SubscriptionInternalActivity extends SubscriptionActivity {
    /**
     * False unless onCreate finds the is_from_splash extra set to true.
     */
    public boolean isFromLanding;

    public SubscriptionInternalActivity() {
        super();
        new LinkedHashMap<>();
    }

    @Override // com.norvanex.billing.SubscriptionActivity
    public final void setupSubscriptionButtons(AppCompatButton view, ImageView imageView) {
        FileUtils2.startZoomAnimation(this, view, R.anim.btn_zoomin, null, 12);
    }

    @Override
    public final void attachBaseContext(Context context) {
        Context updatedContext = null;
        if (context != null) {
            Assertions.checkNotNullExpressionValue(Locale.getDefault().getLanguage(), "getDefault().language");
            String selectedLangCode = FileUtils2.getPreferences(context).getSelectedLanguage();
            FileUtils2.getPreferences(context).setSelectedLanguage(selectedLangCode);
            Locale locale = new Locale(selectedLangCode);
            Locale.setDefault(locale);
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            updatedContext = context.createConfigurationContext(configuration);
            Assertions.checkNotNullExpressionValue(updatedContext, "context.createConfigurationContext(configuration)");
        }
        super.attachBaseContext(updatedContext);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String langCode = FileUtils2.getPreferences(this).getSelectedLanguage();
        Configuration config = CollectionWindowsKt.createConfiguration(new Locale(langCode));
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        // A launch without the extra reads as false and is handled as an in-app visit.
        this.isFromLanding = getIntent().getBooleanExtra("is_from_splash",false);
        getOnBackPressedDispatcher().addCallback(this, new r0_2(9, this));
        Logger2.logWarn(new Object[0]);
    }

    @Override // com.norvanex.billing.SubscriptionActivity
    public final void onBillingReady() {
        Logger2.logWarn(new Object[0]);
        // From the splash: if is_landing_skip is true, go straight to HomeActivity; otherwise open
        // the landing screen with a slide transition. Each path finishes this activity, so back
        // does not return to it.
        if (isFromLanding) {
            if (FileUtils2.getPreferences(this).sharedPreferences.getBoolean("is_landing_skip", false)) {
                startActivity(new Intent(this, HomeActivity.class));
                finish();
            } else {
                ViewUtils.INSTANCE.openNewLandingActivity(this);
                overridePendingTransition(R.anim.slide_in_ac, R.anim.slide_out_ac);
                finish();
            }
        }else {
            // Not from the splash: the activity only closes.
            finish();
        }
    }

    @Override // com.norvanex.billing.SubscriptionActivity
    public final void setupCancelButton(ImageView closeBtn) {
        try {
            closeBtn.setVisibility(View.VISIBLE);
        }catch (Throwable throwable){
            ErrorLogger.log(throwable);
        }
    }

}
