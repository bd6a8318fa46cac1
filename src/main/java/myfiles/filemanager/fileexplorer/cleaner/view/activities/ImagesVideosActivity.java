/*
 * Lists either images or videos, chosen by the "images_videos" intent extra, in a two-page pager.
 * The binding and FileBrowserViewModel are created lazily on first access. onCreate localizes
 * resources, wires the tabs, buttons and back handling, and observes the view model's navigation
 * and folder-sort data. It then navigates to the stored path and starts a media load on the IO
 * dispatcher; the loaded results pass through postVisibleItems, which filters out hidden names and
 * moves the work to the UI thread. Remote-config values decide whether a native ad or a banner
 * fills the ad area. A content observer for the chosen media collection is registered in onCreate
 * and removed in onDestroy.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.h0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.ads2.BannerAdSlot;
import app.billing.subscription.ExtrasProducer;
import app.billing.subscription.ViewModelProducer;
import app.binding.ActivityImagesVideosBinding;
import app.browser.FileBrowserViewModel;
import callbacks.ActivityCallback;
import checks.NullChecks;
import app.cleaner.callbacks.ImagesVideosBackCallback;
import app.cleaner.callbacks.ImagesVideosBinder;
import app.cleaner.callbacks.ImagesVideosHandler;
import app.cleaner.callbacks.ImagesVideosLoader;
import app.cleaner.callbacks.ImagesVideosMenuListener;
import app.cleaner.callbacks.LiveDataObserver;
import app.cleaner.callbacks.MediaContentObserver;
import app.collections.CollectionUtils2;
import app.controls.SwitchAnimatorListener;
import app.core.types.SynchronizedLazy;
import app.dispatch.MenuClickListener;
import app.dispatch2.HostActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.filelist.MainPagerAdapter;
import app.immutable.ErrorLogger;
import app.collections.CollectionWindowsKt;
import app.logging.Logger2;
import app.models.FolderModel;
import app.prefs.PrefKeys;
import kotlinx.coroutines.Dispatchers;
import text.StringUtils;
import app.util.ViewUtils;

import bls.filesmanager.easy.R;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.material.tabs.TabLayout;

import extra.blue.line.adsmanager.ADUnitPlacements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import app.util3.FileUtils2;

import reflection.Reflections;

public final class ImagesVideosActivity extends HostActivity implements ActivityCallback {
    public static final int NO_FLAG = 0;

    /**
     * Built once, on the first getBinding call, from ImagesVideosBinder with mode 0;
     * setContentView in onCreate is what first triggers it.
     */
    public final SynchronizedLazy bindingDelegate;
    /**
     * Resolved on the first getViewModel call from the owner, factory and extras producers passed
     * to ViewModelLazy.
     */
    public final ViewModelLazy viewModelDelegate;

    public MainPagerAdapter adapter;
    /**
     * Empty until onCreate; after that it holds the extra, or the text "null" when the extra is
     * missing.
     */
    public String mediaType = "";
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final long delayMillis = 800L;
    public ContentResolver contentResolver;
    /**
     * The two observers differ only by their last argument, 0 or 1, and each gets its own
     * main-looper handler. onCreate registers only one of them.
     */
    public final MediaContentObserver imagesObserver = new MediaContentObserver(this, new Handler(Looper.getMainLooper()), 0);
    public final MediaContentObserver videosObserver = new MediaContentObserver(this, new Handler(Looper.getMainLooper()), 1);
    public Runnable updateTask;
    public boolean needsRefresh;

    public ImagesVideosActivity() {
        new LinkedHashMap<>();
        ImagesVideosBinder bindingProducer = new ImagesVideosBinder(this, 0);
        this.bindingDelegate = new SynchronizedLazy(bindingProducer);
        ViewModelProducer factoryProvider = new ViewModelProducer(this, 12);
        this.viewModelDelegate = new ViewModelLazy(Reflections.createKotlinClass(FileBrowserViewModel.class), new ViewModelProducer(this, 13), factoryProvider, new ExtrasProducer(this, 6));
    }

    public final ActivityImagesVideosBinding getBinding() {
        return (ActivityImagesVideosBinding) this.bindingDelegate.getValue();
    }

    public final FileBrowserViewModel getViewModel() {
        return (FileBrowserViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * The deletions panel is VISIBLE when show is true and GONE otherwise.
     */
    public final void setDeletionsVisible(boolean show) {
        View deletionsRoot = (ConstraintLayout) getBinding().idConstraintDeletions.root;
        deletionsRoot.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final void setMoreMenuVisible(String value, boolean show) {
        View moreMenu = getBinding().idTBImagesVideosMoreMenu;
        moreMenu.setVisibility(show ? 0 : 8);
    }

    /**
     * True shows the loading view. False hides it, shows the done view and plays the completion
     * animation. Earlier listeners are removed before the new one is added, so repeated calls do
     * not stack listeners.
     */
    public final void showLoadingAnimation(boolean show) {
        if (show) {
            View loadingAnimation = getBinding().idLoadingAnimSecureData;
            loadingAnimation.setVisibility(0);
            return;
        }
        View loadingAnimation2 = getBinding().idLoadingAnimSecureData;
        loadingAnimation2.setVisibility(8);
        View doneAnimation = getBinding().idDoneAnimationViewMain;
        doneAnimation.setVisibility(0);
        getBinding().completionAnimation.playAnimation();
        getBinding().completionAnimation.removeAllAnimatorListeners();
        getBinding().completionAnimation.addAnimatorListener(new SwitchAnimatorListener(5, this));
    }

    @Override
    public final void attachBaseContext(Context context) {
        Context localized;
        if (context != null) {
            String language = FileUtils2.getPreferences(context).getLanguage();
            FileUtils2.getPreferences(context).setLanguage(language);
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            localized = context.createConfigurationContext(configuration);
        } else {
            localized = null;
        }
        super.attachBaseContext(localized);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent != null) {
            intent.getBooleanExtra("isDeleted", false);
        }
        Logger2.log(new Object[0]);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String language = FileUtils2.getPreferences(this).getLanguage();
        Configuration configuration = CollectionWindowsKt.configurationFor(new Locale(language));
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());

        // getBinding here creates the lazy binding, so later getBinding calls in this method reuse
        // the same views.
        setContentView(getBinding().root);

        try {
            ConstraintLayout constraintLayout = getBinding().root;
            ViewUtils.applyWindowInsets(constraintLayout);
        } catch (Throwable th) {
            ErrorLogger.capture(th);
        }

        // String.valueOf keeps mediaType non-null. Any value other than "images" or "videos" gives
        // an empty title.
        this.mediaType = String.valueOf(getIntent().getStringExtra("images_videos"));
        TextView textView = getBinding().titleText;
        int labelRes;
        String str;
        if (NullChecks.areEqual(this.mediaType, "images")) {
            labelRes = R.string.images;
            str = getString(labelRes);
        } else if (!NullChecks.areEqual(this.mediaType, "videos")) {
            str = "";
        } else {
            labelRes = R.string.videos;
            str = getString(labelRes);
        }
        textView.setText(str);
        try {
            ViewUtils.setStatusBarColor(this, R.color.app_background_clr);
        } catch (Throwable th2) {
            ErrorLogger.capture(th2);
        }

        // The adapter is built with 2, and the offscreen limit of 2 keeps both pages alive while
        // the user swipes.
        this.adapter = new MainPagerAdapter(this, 2);

        ViewPager2 viewPager = getBinding().viewPager;
        MainPagerAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        viewPager.setAdapter(currentAdapter);
        getBinding().viewPager.setOffscreenPageLimit(2);
        getBinding().viewPager.registerOnPageChangeCallback(new androidx.viewpager2.adapter.b_2(4, this));

        TabLayout tabLayout = getBinding().idImagesVideosTabs;
        ImagesVideosHandler tabHandler = new ImagesVideosHandler(this, 2);
        m3_2.F(tabLayout, tabHandler);

        getBinding().idLoadingAnimSecureData.setOnClickListener(new MenuClickListener(19));
        getBinding().idDoneAnimationViewMain.setOnClickListener(new MenuClickListener(20));
        ((ConstraintLayout) getBinding().idConstraintDeletions.root).setOnClickListener(new MenuClickListener(21));

        // The second argument differs per button, and the codes do not follow button order (share
        // 6, copy 4, move 3), so match them by value when editing.
        getBinding().backButton.setOnClickListener(new ImagesVideosMenuListener(this, 0));
        getBinding().sortButton.setOnClickListener(new ImagesVideosMenuListener(this, 1));
        getBinding().idTBImagesVideosMoreMenu.setOnClickListener(new ImagesVideosMenuListener(this, 2));
        getBinding().shareButton.setOnClickListener(new ImagesVideosMenuListener(this, 6));
        getBinding().copyButton.setOnClickListener(new ImagesVideosMenuListener(this, 4));
        getBinding().moveButton.setOnClickListener(new ImagesVideosMenuListener(this, 3));
        getBinding().deleteButton.setOnClickListener(new ImagesVideosMenuListener(this, 5));

        getOnBackPressedDispatcher().addCallback(this, new ImagesVideosBackCallback(this));
        // The navigation state is cleared before the observer attaches and before the stored path
        // is navigated to.
        getViewModel().clearNavigationState();
        getViewModel().navigationState.observe(this, new LiveDataObserver(3));
        try {
            // If reading or casting the stored path fails, the error is logged and the view model
            // stays where clearNavigationState left it.
            String path = (String) ViewUtils.getLiveDataValue(PrefKeys.PATH);
            getViewModel().navigateTo(path);
        } catch (Throwable th3) {
            ErrorLogger.capture(th3);
        }
        FileBrowserViewModel viewModel = getViewModel();
        LiveDataObserver observer = new LiveDataObserver(4);
        viewModel.sortFoldersAlias.observe(this, observer);

        // Starts the first media load once the view model is navigated and observed.
        refreshMedia();

        long longValue = FirebaseRemoteConfig.getInstance().getLong("show_category_native_banner_key");
        // The ad area stays hidden unless category_native_banner is 1. If it is,
        // show_category_native_banner_key chooses the ad: 1 loads a native ad and 2 loads a
        // banner; any other value hides the area. Both branches hide the area when offline or when
        // m3_2.i(this) is true. Example: with values 1 and 2, online, and the check false, both
        // containers become visible and the banner is requested.
        if (FirebaseRemoteConfig.getInstance().getLong("category_native_banner") != 1L) {
            View adNativePlaceHolder = getBinding().adNativePlaceHolder;
            adNativePlaceHolder.setVisibility(8);
            View idRelativeLayoutAd = getBinding().idRelativeLayoutAd;
            idRelativeLayoutAd.setVisibility(8);
        } else if (longValue == 1L) {
            try {
                if (!FileUtils2.hasInternetConnection(this) || m3_2.i(this)) {
                    View adNativePlaceHolder2 = getBinding().adNativePlaceHolder;
                    adNativePlaceHolder2.setVisibility(8);
                    View idRelativeLayoutAd2 = getBinding().idRelativeLayoutAd;
                    idRelativeLayoutAd2.setVisibility(8);
                } else {
                    View idRelativeLayoutAd3 = getBinding().idRelativeLayoutAd;
                    idRelativeLayoutAd3.setVisibility(0);
                    View adNativePlaceHolder3 = getBinding().adNativePlaceHolder;
                    adNativePlaceHolder3.setVisibility(0);
                    FrameLayout frameLayout = getBinding().adNative;
                    int adLayout = R.layout.native_banner_ad_design;
                    ADUnitPlacements placement = ADUnitPlacements.MM_CATEGORY_NATIVE_AD;
                    ImagesVideosBinder imagesVideosBinder = new ImagesVideosBinder(this, 1);
                    util.NativeAdsKt.loadNativeAd(this, frameLayout, adLayout, placement, null, h0_2.d0, imagesVideosBinder, "CategoryNativeBanner");
                }
            } catch (Throwable th4) {
                ErrorLogger.capture(th4);
            }
        } else if (longValue == 2L) {
            try {
                if (!FileUtils2.hasInternetConnection(this) || m3_2.i(this)) {
                    View adNativePlaceHolder4 = getBinding().adNativePlaceHolder;
                    adNativePlaceHolder4.setVisibility(8);
                    View idRelativeLayoutAd4 = getBinding().idRelativeLayoutAd;
                    idRelativeLayoutAd4.setVisibility(8);
                } else {
                    View idRelativeLayoutAd5 = getBinding().idRelativeLayoutAd;
                    idRelativeLayoutAd5.setVisibility(0);
                    View adNativePlaceHolder5 = getBinding().adNativePlaceHolder;
                    adNativePlaceHolder5.setVisibility(0);
                    FrameLayout adNative = getBinding().adNative;
                    BannerAdSlot category = BannerAdSlot.BANNER_CATEGORIES;
                    FrameLayout adNative2 = getBinding().adNative;
                    FrameLayout adNativePlaceHolder6 = getBinding().adNativePlaceHolder;
                    Boolean bool = Boolean.FALSE;
                    com.bumptech.glide.d.t(adNative, category, adNative2, adNativePlaceHolder6, Boolean.TRUE, new ImagesVideosBinder(this, 2), "CategoryNativeBanner", null, bool);
                }
            } catch (Throwable th5) {
                ErrorLogger.capture(th5);
            }
        } else {
            View adNativePlaceHolder7 = getBinding().adNativePlaceHolder;
            adNativePlaceHolder7.setVisibility(8);
            View idRelativeLayoutAd6 = getBinding().idRelativeLayoutAd;
            idRelativeLayoutAd6.setVisibility(8);
        }
        // With mediaType "images" the images observer watches the images collection; any other
        // value, including "null", registers the videos observer. Passing true also reports
        // changes to descendant URIs.
        this.contentResolver = getApplication().getContentResolver();
        if (NullChecks.areEqual(this.mediaType, "images")) {
            ContentResolver contentResolver2 = this.contentResolver;
            if (contentResolver2 != null) {
                contentResolver2.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, this.imagesObserver);
            }
        } else {
            ContentResolver contentResolver3 = this.contentResolver;
            if (contentResolver3 != null) {
                contentResolver3.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, this.videosObserver);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both observers are unregistered because either one may be the registered one.
        // contentResolver stays null if onCreate never reached its assignment.
        ContentResolver contentResolver2 = this.contentResolver;
        if (contentResolver2 != null) {
            contentResolver2.unregisterContentObserver(this.imagesObserver);
        }
        ContentResolver contentResolver3 = this.contentResolver;
        if (contentResolver3 != null) {
            contentResolver3.unregisterContentObserver(this.videosObserver);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.needsRefresh) {
            this.needsRefresh = false;
        }
    }

    public final void setNativeAdVisible(boolean visible) {
        // When m3_2.i(this) is true the native ad is forced GONE whatever visible says.
        if (!m3_2.i(this)) {
            View adNative = getBinding().adNative;
            adNative.setVisibility(visible ? 0 : 8);
            return;
        }
        View adNative2 = getBinding().adNative;
        adNative2.setVisibility(8);
    }

    public final void refreshMedia() {
        ((Boolean) ViewUtils.getLiveDataValue(PrefKeys.SHOW_HIDDEN)).booleanValue();
        // The load runs ImagesVideosLoader as a coroutine on the IO dispatcher, so the media query
        // stays off the main thread.
        FileUtils2.launch(com.bumptech.glide.d.n(this), Dispatchers.getIO(), 0, new ImagesVideosLoader(this, null), 2);
    }

    // Drops entries whose name starts with a dot unless the preference allows them.
    public static final void postVisibleItems(ImagesVideosActivity activity, ArrayList items, ArrayList entries) {
        List list = entries;
        // When SHOW_HIDDEN is false, names starting with "." are dropped and duplicates are
        // removed through a set. Example: ".thumbs" and "a.jpg" leave only "a.jpg". When it is
        // true, entries pass through unchanged.
        if (!((Boolean) ViewUtils.getLiveDataValue(PrefKeys.SHOW_HIDDEN)).booleanValue()) {
            ArrayList visibleEntries = new ArrayList();
            for (Object obj : entries) {
                if (!StringUtils.startsWith(((FolderModel) obj).name, ".", false)) {
                    visibleEntries.add(obj);
                }
            }
            list = CollectionUtils2.toList(CollectionUtils2.toSet(visibleEntries));
        }
        // Posted to the UI thread because the caller may be running on the IO dispatcher.
        activity.runOnUiThread(new androidx.emoji2.text.o_2(18, activity, items, list));
    }

    /**
     * Each selection sets a sort key and an order: 0 and 1 use key 4, 2 and 3 use key 3, 4 and 5
     * use key 1. Even selections use order 1 and odd ones order 2; for example, 3 gives key 3 with
     * order 2. Any other value changes nothing.
     */
    public final void applySortSelection(int i) {
        switch (i) {
            case 0:
                getViewModel().setFoldersBy(4);
                getViewModel().setFoldersOrder(1);
                break;
            case 1:
                getViewModel().setFoldersBy(4);
                getViewModel().setFoldersOrder(2);
                break;
            case 2:
                getViewModel().setFoldersBy(3);
                getViewModel().setFoldersOrder(1);
                break;
            case 3:
                getViewModel().setFoldersBy(3);
                getViewModel().setFoldersOrder(2);
                break;
            case 4:
                getViewModel().setFoldersBy(1);
                getViewModel().setFoldersOrder(1);
                break;
            case 5:
                getViewModel().setFoldersBy(1);
                getViewModel().setFoldersOrder(2);
                break;
        }
    }
}
