/*
 * Shows the PIN keypad for the secured folder, with its context and resources switched to the
 * language saved in preferences. attachBaseContext localizes the base context before onCreate, and
 * onCreate applies the same language to the activity's resources. onCreate then wires every key,
 * the toolbar, the forgot-password link, the cross image, the back press and the OTP view. Each
 * button's handler is a PinKeypadListener bound to this activity and picked by index.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.almeTix;

import app.util.AppUtilsKt;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.x0_2;

import app.binding.SecuredFolderPinBinding;

import app.cleaner.ResultFinishListener;

import app.collections.CollectionWindowsKt;

import app.core.types.SynchronizedLazy;

import app.dispatch2.HostActivity;

import app.util3.FileUtils2;

import app.immutable.ErrorLogger;

import app.almetix.PinKeypadListener;

import bls.filesmanager.easy.R;

import java.util.LinkedHashMap;
import java.util.Locale;

import app.checks.Checks;

public final class SecuredFolderPinActivity extends HostActivity {
    /**
     * getBinding casts this holder's value to SecuredFolderPinBinding; setContentView in onCreate
     * is its first use.
     */
    public final SynchronizedLazy bindingHolder;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Public state; none of this class's own methods reads or writes pin, confirmPin or pinStep.
     */
    public String pin;
    public String confirmPin;
    public int pinStep;

    public SecuredFolderPinActivity() {
        new LinkedHashMap<>();
        bindingHolder = new SynchronizedLazy(new x0_2(27, this));
    }

    /**
     * A null context passes null on. Otherwise the saved language becomes the default locale and
     * the locale and layout direction of the attached context.
     */
    @Override
    public final void attachBaseContext(final Context context) {
        Context context2;
        if (context != null) {
            Checks.requireNonNullValue(Locale.getDefault().getLanguage(), "getDefault().language");
            final String language = FileUtils2.getPreferences(context).getLanguage();
            FileUtils2.getPreferences(context).setLanguage(language);
            final Locale locale = new Locale(language);
            Locale.setDefault(locale);
            final Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            final Context context3 = context.createConfigurationContext(configuration);
            Checks.requireNonNullValue(context3, "context.createConfigurationContext(configuration)");
            context2 = context3;
        } else {
            context2 = null;
        }
        super.attachBaseContext(context2);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final String language = FileUtils2.getPreferences(this).getLanguage();
        final Configuration configuration = CollectionWindowsKt.createConfiguration(new Locale(language));
        this.getResources().updateConfiguration(configuration, this.getResources().getDisplayMetrics());
        this.setContentView(this.getBinding().rootLayout);
        final String s = "binding.root";
        // Inset setup failures are only logged, so the keypad still shows.
        try {
            final ConstraintLayout rootLayout = this.getBinding().rootLayout;
            Checks.requireNonNullValue(rootLayout, s);
            AppUtilsKt.setupInsetsListener(rootLayout);
        } catch (Throwable t) {
            ErrorLogger.logException(t);
        }
        AppUtilsKt.applyThemeSystemBars(this, R.color.app_background_clr);
        this.getBinding().toolbar.setNavigationOnClickListener(new PinKeypadListener(this, 0));
        // Digit keys 1 to 9 use indices 4 to 12, the digit plus 3, so pinButton5 gets 8; digit 0
        // uses index 1.
        this.getBinding().pinButton1.setOnClickListener(new PinKeypadListener(this, 4));
        this.getBinding().pinButton2.setOnClickListener(new PinKeypadListener(this, 5));
        this.getBinding().pinButton3.setOnClickListener(new PinKeypadListener(this, 6));
        this.getBinding().pinButton4.setOnClickListener(new PinKeypadListener(this, 7));
        this.getBinding().pinButton5.setOnClickListener(new PinKeypadListener(this, 8));
        this.getBinding().pinButton6.setOnClickListener(new PinKeypadListener(this, 9));
        this.getBinding().pinButton7.setOnClickListener(new PinKeypadListener(this, 10));
        this.getBinding().pinButton8.setOnClickListener(new PinKeypadListener(this, 11));
        this.getBinding().pinButton9.setOnClickListener(new PinKeypadListener(this, 12));
        this.getBinding().pinButton0.setOnClickListener(new PinKeypadListener(this, 1));
        // Indices 2 and 3 go to the forgot-password link and the cross image; index 0 went to
        // toolbar navigation.
        this.getBinding().forgotPassword.setOnClickListener(new PinKeypadListener(this, 2));
        this.getBinding().crossImage.setOnClickListener(new PinKeypadListener(this, 3));
        // Registered with this activity as lifecycle owner, so the callback stops applying once
        // the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, new r0_2(21, this));
        // Entry in otpView is reported to a ResultFinishListener holding this activity.
        this.getBinding().otpView.setOtpListener(new ResultFinishListener(1, this));
    }

    public final SecuredFolderPinBinding getBinding() {
        return (SecuredFolderPinBinding) bindingHolder.getValue();
    }
}
