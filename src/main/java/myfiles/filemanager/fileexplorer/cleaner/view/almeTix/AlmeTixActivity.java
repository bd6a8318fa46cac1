/*
 * Builds a screen whose context and resources use the language saved in preferences, then shows an
 * ActivityShellBinding. attachBaseContext runs before onCreate, so the base context is localized
 * first. onCreate then applies the same language again to the activity's own resources. It sets up
 * insets and system bar colors, starts AlmeTixInitJob on the IO dispatcher, and wires the toolbar,
 * two buttons and the back press. isGetStarted lets callers learn how the screen was launched.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.almeTix;

import app.util.AppUtilsKt;

import elvibex.filereader.office.pdf.word.DocsReader.common.autoshape.pathbuilder.arrow.strings.VideoExtensions;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.x0_2;

import app.binding.ActivityShellBinding;

import app.checks.Checks;

import app.collections.CollectionWindowsKt;

import app.core.types.SynchronizedLazy;


import app.dispatch2.HostActivity;

import app.util3.FileUtils2;

import app.immutable.ErrorLogger;

import app.almetix.AlmeTixClickListener;
import app.almetix.AlmeTixInitJob;

import kotlinx.coroutines.Dispatchers;

import callbacks.ActivityCallback;
import bls.filesmanager.easy.R;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class AlmeTixActivity extends HostActivity implements ActivityCallback {
    /**
     * Every getBinding call reads this holder and casts its value to ActivityShellBinding; the
     * first such call is the setContentView in onCreate.
     */
    public final SynchronizedLazy bindingHolder;
    public static final int DEFAULT_FLAG = 0;

    public AlmeTixActivity() {
        new LinkedHashMap<>();
        bindingHolder = new SynchronizedLazy(new x0_2(26, this));
    }

    /**
     * With a null context, null goes straight to the superclass. Otherwise a saved language such
     * as "fr" becomes Locale("fr"), which is set as the JVM default and as both the locale and the
     * layout direction of the configuration. A right-to-left language therefore also mirrors the
     * layout, and the context built from that configuration is the one attached.
     */
    @Override
    public final void attachBaseContext(final Context context) {
        Context context2;
        Locale locale;
        String language;
        if (context != null) {
            Checks.requireNonNullValue(Locale.getDefault().getLanguage(), VideoExtensions.GET_DEFAULT_LANGUAGE_TEXT);
            language = FileUtils2.getPreferences(context).getLanguage();
            FileUtils2.getPreferences(context).setLanguage(language);
            locale = new Locale(language);
            Locale.setDefault(locale);
            final Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            context2 = context.createConfigurationContext(configuration);
            Checks.requireNonNullValue(context2, "context.createConfigurationContext(configuration)");
        } else {
            context2 = null;
        }
        super.attachBaseContext(context2);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final String language = FileUtils2.getPreferences(this).getLanguage();
        // Repeats the saved language on this activity's resources through updateConfiguration,
        // after super.onCreate.
        final Configuration configuration = CollectionWindowsKt.createConfiguration(new Locale(language));
        this.getResources().updateConfiguration(configuration, this.getResources().getDisplayMetrics());
        this.setContentView(this.getBinding().rootLayout);
        final String s = "binding.root";
        // A failure while setting up insets is only logged, so the screen still opens.
        try {
            final ConstraintLayout rootLayout = this.getBinding().rootLayout;
            Checks.requireNonNullValue(rootLayout, s);
            AppUtilsKt.setupInsetsListener(rootLayout);
        } catch (Throwable t) {
            ErrorLogger.logException(t);
        }
        FileUtils2.launch(com.bumptech.glide.d.n(this), Dispatchers.getIO(), 0, new AlmeTixInitJob(this, null), 2);
        AppUtilsKt.applyThemeSystemBars(this, R.color.app_background_clr);
        // One listener class serves all three views, told apart by index: 0 for toolbar
        // navigation, 1 for the primary button and 2 for the secondary button.
        this.getBinding().toolbar.setNavigationOnClickListener(new AlmeTixClickListener(this, 0));
        ((AppCompatButton) getBinding().settings.primaryButton).setOnClickListener(new AlmeTixClickListener(this, 1));
        ((AppCompatButton) getBinding().contentBinding.secondaryButton).setOnClickListener(new AlmeTixClickListener(this, 2));
        // Registered with this activity as lifecycle owner, so the callback stops applying once
        // the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, new r0_2(20, this));
    }

    public final ActivityShellBinding getBinding() {
        return (ActivityShellBinding) bindingHolder.getValue();
    }

    /**
     * False when the launching intent has no "is_get_started" extra.
     */
    public final boolean isGetStarted() {
        return this.getIntent().getBooleanExtra("is_get_started", false);
    }
}
