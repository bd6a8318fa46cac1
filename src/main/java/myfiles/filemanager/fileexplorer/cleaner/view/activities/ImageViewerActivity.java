/*
 * Hosts an image viewer fragment under a banner ad area and applies the stored app language to
 * this screen. The language is applied twice: once when the base context is wrapped in
 * attachBaseContext, and again on the activity's resources in onCreate. onCreate checks the
 * layout's three required frames, builds the binding and, on first creation only, adds the viewer
 * fragment with the launching intent and start position. Banner visibility depends on network
 * access and on the shared AppGlobals item list. onDestroy sets the AppGlobals ad flags back to
 * true.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.x0_2;

import app.ads2.BannerAdSlot;
import app.bindings.FrameBinding;
import callbacks.ActivityCallback;
import checks.NullChecks;
import app.cleaner.callbacks.AppGlobals;
import app.constants6.StringConstants;
import app.fileactions.ImageViewerFragment;
import app.fileactions.IntentParcel;
import app.files2.BaseActivity;
import app.immutable.ErrorLogger;
import app.collections.CollectionWindowsKt;
import app.secure.SecureSourceProvider;
import app.tasks.Assertions;
import androidx.viewbinding.ViewBindings;

import bls.filesmanager.easy.R;

import com.google.android.gms.internal.measurement.m3_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import app.util3.FileUtils2;
import mail.ViewerCompanion;

import reflection.Reflections;

public final class ImageViewerActivity extends BaseActivity implements ActivityCallback, SecureSourceProvider {

    /**
     * Built in the static block as this class's qualified name plus ".extra.POSITION"; onCreate
     * reads the start position under this key and defaults to 0 when it is absent.
     */
    public static final String EXTRA_POSITION;

    /**
     * Holds the unwrapped base context exactly as passed to attachBaseContext, not the localized
     * copy.
     */
    public Context context;
    public FrameBinding binding;

    static {
        new ViewerCompanion();
        EXTRA_POSITION = ImageViewerActivity.class.getName().concat(".extra.POSITION");
    }

    public ImageViewerActivity() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    public final boolean isFromSecure() {
        // Gives false when the intent lacks the "is_from_secure" extra.
        return getIntent().getBooleanExtra("is_from_secure", false);
    }

    @Override
    public final void attachBaseContext(Context base) {
        this.context = base;
        Context localized;
        // The stored language is written back unchanged and also set as the process-wide default
        // Locale. The layout direction follows the locale, so right-to-left languages mirror the
        // layout. A null base is passed to super as null.
        if (base != null) {
            String language = FileUtils2.getPreferences(base).getLanguage();
            FileUtils2.getPreferences(base).setLanguage(language);
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Configuration configuration = base.getResources().getConfiguration();
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            localized = base.createConfigurationContext(configuration);
        } else {
            localized = null;
        }
        super.attachBaseContext(localized);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Pushes the same stored locale onto this activity's resources after super.onCreate.
        String language = FileUtils2.getPreferences(this).getLanguage();
        Configuration configuration = CollectionWindowsKt.configurationFor(new Locale(language));
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());

        // Each child is looked up in turn and id tracks the one being checked, so the exception at
        // the end names the first missing view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_image_viewer, null, false);
        int id = R.id.bannerViewer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.bannerViewer);
        if (frameLayout != null) {
            id = R.id.bannerViewerShimmer;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.bannerViewerShimmer);
            if (frameLayout2 != null) {
                id = R.id.viewerContainer;
                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.viewerContainer);
                if (frameLayout3 != null) {
                    this.binding = new FrameBinding((ConstraintLayout) inflate, frameLayout, frameLayout2, frameLayout3);
                    setContentView((ConstraintLayout) getBinding().root);
                    // A null bundle means first creation; after recreation the fragment manager
                    // restores the existing fragment, and adding again would stack a second
                    // viewer.
                    if (bundle == null) {
                        Intent intent = getIntent();
                        int intExtra = intent.getIntExtra(EXTRA_POSITION, 0);
                        ImageViewerFragment imageViewerFragment = new ImageViewerFragment();
                        m3_2.J(imageViewerFragment, new IntentParcel(intent, intExtra), Reflections.createKotlinClass(IntentParcel.class));
                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        transaction.add(R.id.viewerContainer, imageViewerFragment, null);
                        transaction.commit();
                    }
                    // The static Assertions.enabled flag mirrors the secure extra: true only when
                    // the extra is present and true.
                    if (getIntent().getBooleanExtra(StringConstants.isFromSecureKey, false)) {
                        com.bumptech.glide.d.G(this);
                        Assertions.enabled = true;
                    } else {
                        Assertions.enabled = false;
                    }
                    try {
                        // The banner loads only when a connection exists and AppGlobals items is
                        // non-empty; otherwise the second frame becomes INVISIBLE, keeping its
                        // space, and the first becomes GONE. Any failure here is logged instead of
                        // ending onCreate.
                        if (FileUtils2.hasInternetConnection(this) && !AppGlobals.getItems().isEmpty()) {
                            FrameLayout frameLayout4 = (FrameLayout) getBinding().second;
                            frameLayout4.setVisibility(0);
                            FrameLayout frameLayout5 = (FrameLayout) getBinding().first;
                            frameLayout5.setVisibility(0);
                            FrameLayout frameLayout6 = (FrameLayout) getBinding().first;
                            BannerAdSlot slot = BannerAdSlot.BANNER_VIEWER;
                            FrameLayout frameLayout7 = (FrameLayout) getBinding().first;
                            Boolean bool = Boolean.FALSE;
                            com.bumptech.glide.d.t(frameLayout6, slot, frameLayout7, null, Boolean.TRUE, new x0_2(15, this), "Image Viewer Banner", "show_image_preview_banner_key", bool);
                        } else {
                            ((FrameLayout) getBinding().second).setVisibility(4);
                            FrameLayout frameLayout8 = (FrameLayout) getBinding().first;
                            frameLayout8.setVisibility(8);
                        }
                    } catch (Throwable th) {
                        ErrorLogger.capture(th);
                    }
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        ArrayList items = AppGlobals.items;
        // Both ad flags are set true before the superclass teardown runs.
        AppGlobals.canShowAd = true;
        AppGlobals.canShowBanner = true;
        super.onDestroy();
    }

    /**
     * Throws through NullChecks when called before onCreate has assigned the binding.
     */
    public final FrameBinding getBinding() {
        FrameBinding current = this.binding;
        if (current != null) {

            return current;
        }
        NullChecks.throwUninitialized("binding");

        throw null;
    }


    /**
     * Uses the same gate as onCreate. When the gate passes and show is true, only the first frame
     * is made visible and the second is left as it was. When show is false, both frames are GONE.
     */
    public final void updateBannerVisibility(boolean show) {
        if (!FileUtils2.hasInternetConnection(this) || AppGlobals.getItems().isEmpty()) {
            ((FrameLayout) getBinding().second).setVisibility(4);
            FrameLayout frameLayout = (FrameLayout) getBinding().first;
            frameLayout.setVisibility(8);
            return;
        } else if (show) {
            FrameLayout frameLayout2 = (FrameLayout) getBinding().first;
            frameLayout2.setVisibility(0);
            return;
        } else {
            FrameLayout frameLayout3 = (FrameLayout) getBinding().second;
            frameLayout3.setVisibility(8);
            FrameLayout frameLayout4 = (FrameLayout) getBinding().first;
            frameLayout4.setVisibility(8);
        }
    }
}
