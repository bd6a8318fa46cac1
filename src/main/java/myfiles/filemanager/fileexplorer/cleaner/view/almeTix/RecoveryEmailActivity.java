/*
 * Shows a recovery-email screen that offers either the reset group or the recovery group, chosen
 * by the "is_from_forget" extra. The saved language is applied twice: attachBaseContext wraps the
 * base context in that locale, and onCreate updates the resources again. Clicks go to
 * RecoveryEmailClickListener with codes 0 to 3, and results of activities launched through
 * resultLauncher go to MenuItemClickListener. It reports itself as PIN-protected.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.almeTix;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.x0_2;

import app.dispatch2.HostActivity;
import databinding.RecoveryEmailBinding;
import app.util3.FileUtils2;
import app.core.types.SynchronizedLazy;
import app.util.AppUtilsKt;

import lock.PinProtectedActivity;

import callbacks.MenuItemClickListener;

import callbacks.ActivityCallback;
import bls.filesmanager.easy.R;

import app.collections.CollectionWindowsKt;

import java.util.Locale;

import app.almetix.RecoveryEmailClickListener;

public final class RecoveryEmailActivity extends HostActivity implements PinProtectedActivity, ActivityCallback {

    public static final int NO_VALUE = 0;

    /**
     * Assigned in onCreate, because androidx requires registerForActivityResult before the
     * activity reaches STARTED. Until then it is null.
     */
    public ActivityResultLauncher resultLauncher;

    public final SynchronizedLazy binding$delegate = new SynchronizedLazy(new x0_2(25, this));

    public String email = "";

    // Wraps the base context with the locale stored in the preferences.
    @Override
    public final void attachBaseContext(Context context) {
        // A null context is passed through to super unchanged. Otherwise the language read from
        // preferences is saved back, becomes the JVM-wide default locale, and sets the layout
        // direction, so a right-to-left language mirrors the layout.
        Context createConfigurationContext;
        if (context != null) {
            String language = FileUtils2.getPreferences(context).getLanguage();
            FileUtils2.getPreferences(context).saveLanguage(language);
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            createConfigurationContext = context.createConfigurationContext(configuration);
        } else {
            createConfigurationContext = null;
        }
        super.attachBaseContext(createConfigurationContext);
    }

    public final RecoveryEmailBinding getBinding() {
        return (RecoveryEmailBinding) this.binding$delegate.getValue();
    }

    @Override
    public final boolean isPinProtected() {
        // Returns true, so this screen always reports PIN protection.
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This repeats the locale setup from attachBaseContext on the activity's own resources
        // before the layout is set.
        String language = FileUtils2.getPreferences(this).getLanguage();
        Configuration configuration = CollectionWindowsKt.createLocaleConfiguration(new Locale(language));
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        setContentView(getBinding().rootLayout);
        ConstraintLayout root = getBinding().rootLayout;
        AppUtilsKt.setupInsetsListener(root);
        AppUtilsKt.applyThemeSystemBars(this, R.color.app_background_clr);
        // Paint flag 8 is Paint.UNDERLINE_TEXT_FLAG. It replaces any other paint flags the text
        // view had.
        getBinding().underlineText.setPaintFlags(8);
        // The two groups are set to opposite visibilities. When "is_from_forget" is true,
        // resetGroup becomes 4 (INVISIBLE, which still takes layout space) and recoveryGroup
        // becomes 0 (VISIBLE). When it is false or absent, the reverse applies.
        getBinding().resetGroup.setVisibility(getIntent().getBooleanExtra("is_from_forget", false) ? 4 : 0);
        getBinding().recoveryGroup.setVisibility(getIntent().getBooleanExtra("is_from_forget", false) ? 0 : 4);
        getBinding().toolbar.setNavigationOnClickListener(new RecoveryEmailClickListener(this, 0));
        getBinding().underlineText.setOnClickListener(new RecoveryEmailClickListener(this, 1));
        getBinding().resetGroup.setOnClickListener(new RecoveryEmailClickListener(this, 2));
        getBinding().recoveryGroup.setOnClickListener(new RecoveryEmailClickListener(this, 3));
        this.resultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new MenuItemClickListener(15, this));
        // The back-press callback is bound to this activity's lifecycle in the same way as the
        // registration in OtpPassActivity.
        getOnBackPressedDispatcher().addCallback(this, new r0_2(18, this));
    }
}
