/*
 * Landing screen that asks for storage access and then moves to the granted state. Access can be
 * granted along several routes: polling by StoragePermissionMonitor, which reports to
 * onPermissionResult; a return from the settings screen in onActivityResult; the runtime dialog in
 * onRequestPermissionsResult; or access already held when onCreate runs. The granted routes record
 * flags in the shared preferences from FileUtils2 and switch the UI: the header, robot icon, skip
 * text and continue button are hidden and the Lottie animation is shown. proceedAfterPermission
 * chooses between all-files access on API 30+ and WRITE_EXTERNAL_STORAGE below it, and opens
 * HomeActivity when access is already held. All view lookups go through a per-activity cache.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.AbTestFlow;

import app.util.AppUtilsKt;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.d;
import androidx.activity.h0_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import callbacks.ActivityCallback;
import app.ads.AdManager;

import app.common.ActivityExtensions;

import bls.filesmanager.easy.R;

import com.airbnb.lottie.LottieAnimationView;



import app.dialogs.PermissionResultListener;

import listeners.LandingAnimationListener;
import listeners.LandingClickListener;
import listeners.NullAnimationListener;

import app.logging.Logger2;
import app.logging.Loggers;

import java.util.LinkedHashMap;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;

import app.core.types.ResultBox;
import app.core.types.UnitValue;

import app.controls.SwitchAnimatorListener;

import app.dispatch2.HostActivity;

import app.binding.StoragePermissionMonitor;

import app.files.tasks.ActivityAction;

import app.util3.FileUtils2;

import app.immutable.ErrorLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NewLandingActivity extends HostActivity implements ActivityCallback, PermissionResultListener {
    /**
     * The only request code onActivityResult reacts to; other results are passed to the superclass
     * and otherwise ignored.
     */
    private static final int STORAGE_PERMISSION_CODE = 2;
    /**
     * Maps view id to View; filled lazily by _$_findCachedViewById and kept for the life of the
     * activity.
     */
    public final LinkedHashMap cachedViews = new LinkedHashMap();
    /**
     * Created only in proceedAfterPermission on API 30+ when the prompt has not been shown yet, so
     * it can be null; every use checks for null before stopping its polling.
     */
    public StoragePermissionMonitor permissionRequester;
    /**
     * Holds the zoom animation started on the continue button in onCreate.
     */
    public Animation buttonAnimation;
    /**
     * onResume plays the landing animation only when this equals FALSE; a null value would also
     * block it, because Boolean.FALSE.equals(null) is false.
     */
    public Boolean animationPending = Boolean.FALSE;
    /**
     * Chooses between the "clean now" and "continue" labels in onActivityResult; it is read from
     * remote config at the very end of onCreate, so it is still false during the rest of onCreate.
     */
    public boolean cleanNowMode;

    /**
     * Runs from onCreate only while storage access is missing. The header, robot icon and continue
     * button each slide in, taking 800, 800 and 1000 ms. Each listener is attached just after
     * startAnimation, which still works because the animation only begins on the next draw.
     */
    public final void startEntryAnimations() {
        // 1. Header
        LinearLayout header = (LinearLayout) this._$_findCachedViewById(R.id.idLinearNewLandingHeader);
        header.setVisibility(View.VISIBLE);

        Animation animIn = AnimationUtils.loadAnimation((Context) this, R.anim.slide_in_view);
        animIn.setDuration(800L);
        ((LinearLayout) this._$_findCachedViewById(R.id.idLinearNewLandingHeader)).startAnimation(animIn);
        animIn.setAnimationListener(new NullAnimationListener(0));

        // 2. Bot Icon
        Animation anim2 = AnimationUtils.loadAnimation((Context) this, R.anim.slide_in_view);
        anim2.setDuration(800L);
        ((ImageView) this._$_findCachedViewById(R.id.idNewLandingBotIc)).startAnimation(anim2);
        anim2.setAnimationListener(new LandingAnimationListener(this, 0));

        // 3. Continue Button
        Animation anim3 = AnimationUtils.loadAnimation((Context) this, R.anim.slide_in_view);
        anim3.setDuration(1000L);
        ((AppCompatButton) this._$_findCachedViewById(R.id.idTextNewLandingContinueBtn)).startAnimation(anim3);
        anim3.setAnimationListener(new LandingAnimationListener(this, 1));
    }


    /**
     * Static so it can be called with any instance. The three preference flags are written before
     * the UI work, so they are saved even if a view step throws. Any Throwable is logged, and the
     * changes made before it stay in place.
     */
    public static final void showGrantedState(NewLandingActivity activity) {
        FileUtils2.getPreferences(activity).setStoragePermission(true);
        FileUtils2.getPreferences(activity).markLandingSeen();
        FileUtils2.getPreferences(activity).markPermissionChecked();

        try {
            Log.e("Permission-->onPermissionGranted", "onActivityResult: ");
            // Not null-checked, unlike the later lookups; if this view is missing, the call throws
            // and the catch skips every remaining UI change.
            TextView description = (TextView) activity._$_findCachedViewById(R.id.idTextNewLandingDes);
            description.setVisibility(View.GONE);
            TextView descriptionText = (TextView) activity._$_findCachedViewById(R.id.idTextNewLandingDes);
            if (descriptionText != null) {
                descriptionText.setText((CharSequence) activity.getString(R.string.after_perm_desc));
            }
            ((AppCompatButton) activity._$_findCachedViewById(R.id.idTextNewLandingContinueBtn)).setText(activity.getString(R.string.clean_now_text));

            LottieAnimationView anim = (LottieAnimationView) activity._$_findCachedViewById(R.id.landing_anim);
            if (anim != null) {
                anim.setVisibility(View.VISIBLE);
            }
            ImageView robotImg = (ImageView) activity._$_findCachedViewById(R.id.idNewLandingBotIc);
            if (robotImg != null) {
                robotImg.setVisibility(View.GONE);
            }
            LinearLayout toolbar = (LinearLayout) activity._$_findCachedViewById(R.id.idLinearNewLandingHeader);
            if (toolbar != null) {
                toolbar.setVisibility(View.GONE);
            }
            TextView skip = (TextView) activity._$_findCachedViewById(R.id.idTextNewLandingSkip);
            if (skip != null) {
                skip.setVisibility(View.GONE);
            }
            // Stops the zoom animation from onCreate before hiding the button, so a running
            // animation does not keep drawing it.
            AppCompatButton button = (AppCompatButton) activity._$_findCachedViewById(R.id.idTextNewLandingContinueBtn);
            if (button != null) {
                button.clearAnimation();
            }
            AppCompatButton button1 = (AppCompatButton) activity._$_findCachedViewById(R.id.idTextNewLandingContinueBtn);
            if (button1 != null) {
                button1.setVisibility(View.GONE);
            }
        } catch (Throwable throwable) {
            ErrorLogger.logThrowable(throwable);

        }
    }

    @Override
    public final void onPermissionResult(boolean granted) {
        if (granted) {
            FileUtils2.getPreferences(this).setStoragePermission(true);
            StoragePermissionMonitor requester = this.permissionRequester;
            if (requester != null) {
                requester.stopPolling();
            }
            FileUtils2.getPreferences(this).setStoragePermission(true);
            FileUtils2.getPreferences(this).markPermissionChecked();
            FileUtils2.getPreferences(this).markLandingSeen();
            showGrantedState(this);
            Log.e("TAG", "onPermissionChanged: " + granted);
        } else {
            FileUtils2.getPreferences(this).setStoragePermission(false);
            Log.e("TAG", "onPermissionChanged: " + granted);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == STORAGE_PERMISSION_CODE) {
            if (Build.VERSION.SDK_INT >= 30) {

                if (Environment.isExternalStorageManager()) {

                    FileUtils2.getPreferences(this).setStoragePermission(true);
                    FileUtils2.getPreferences(this).markLandingSeen();
                    FileUtils2.getPreferences(this).markPermissionChecked();

                    Object result;
                    try {
                        Log.e("Permission -->STORAGE_PERMISSION_CODE", "onActivityResult: " + buttonAnimation);
                        TextView description = (TextView) this._$_findCachedViewById(R.id.idTextNewLandingDes);
                        if (description != null) {
                            description.setVisibility(View.GONE);
                        }
                        TextView descriptionText = (TextView) this._$_findCachedViewById(R.id.idTextNewLandingDes);
                        if (descriptionText != null) {
                            descriptionText.setText((CharSequence) this.getString(R.string.after_perm_desc));
                        }
                        // Unlike showGrantedState, the label here depends on cleanNowMode.
                        TextView continueButton = (AppCompatButton) this._$_findCachedViewById(R.id.idTextNewLandingContinueBtn);
                        if (continueButton != null) {
                            String txt = this.cleanNowMode ? this.getString(R.string.clean_now_text) : this.getString(R.string.continue_text);
                            continueButton.setText((CharSequence) txt);
                        }

                        LottieAnimationView anim = (LottieAnimationView) this._$_findCachedViewById(R.id.landing_anim);
                        if (anim != null) {
                            anim.setVisibility(View.VISIBLE);
                        }
                        ImageView robotImg = (ImageView) this._$_findCachedViewById(R.id.idNewLandingBotIc);
                        if (robotImg != null) {
                            robotImg.setVisibility(View.GONE);
                        }
                        LinearLayout toolbar = (LinearLayout) this._$_findCachedViewById(R.id.idLinearNewLandingHeader);
                        if (toolbar != null) {
                            toolbar.setVisibility(View.GONE);
                        }
                        TextView skip = (TextView) this._$_findCachedViewById(R.id.idTextNewLandingSkip);
                        if (skip != null) {
                            skip.setVisibility(View.GONE);
                        }
                        AppCompatButton button = (AppCompatButton) this._$_findCachedViewById(R.id.idTextNewLandingContinueBtn);
                        if (button != null) {
                            button.clearAnimation();
                        }
                        AppCompatButton button1 = (AppCompatButton) this._$_findCachedViewById(R.id.idTextNewLandingContinueBtn);
                        if (button1 != null) {
                            // INVISIBLE rather than GONE, so the button keeps its space in the
                            // layout on this path.
                            button1.setVisibility(View.INVISIBLE);
                        }

                        // result carries either the unit value or whatever logThrowable returns,
                        // and exceptionOrNull below decides whether a failure line is logged.
                        result = UnitValue.UNIT_VALUE;
                    } catch (Throwable throwable) {
                        result = ErrorLogger.logThrowable(throwable);
                    }

                    if (ResultBox.exceptionOrNull(result) != null) {
                        Log.e("Permission -->STORAGE_PERMISSION_CODE", "onActivityResult: ");
                    }

                } else {
                    // Access still missing after returning from settings.
                    FileUtils2.syncLoadedState(this);

                }

                // Guarded separately so that a failure in stopping the monitor is logged instead
                // of escaping onActivityResult.
                try {
                    StoragePermissionMonitor requester = this.permissionRequester;
                    if (requester != null) {
                        requester.stopPolling();
                    }

                } catch (Throwable throwable) {
                    ErrorLogger.logThrowable(throwable);

                }
            } else {
                if (this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    // On this pre-30 path the pending-request flag is cleared, and
                    // proceedAfterPermission runs before the flags below are written and the UI is
                    // changed.
                    FileUtils2.getPreferences(this).setRequestPending(false);
                    this.proceedAfterPermission();
                    FileUtils2.getPreferences(this).setStoragePermission(true);
                    FileUtils2.getPreferences(this).markPermissionChecked();
                    FileUtils2.getPreferences(this).markLandingSeen();

                    try {
                        Log.e("Permission -->checkSelfPermission", "onActivityResult: ");
                        TextView description = (TextView) this._$_findCachedViewById(R.id.idTextNewLandingDes);
                        // Not null-checked; as with the continue button lookup below, a missing
                        // view throws, and the catch logs it and skips the remaining UI changes.
                        description.setVisibility(View.GONE);
                        TextView descriptionText = (TextView) this._$_findCachedViewById(R.id.idTextNewLandingDes);
                        if (descriptionText != null) {
                            descriptionText.setText((CharSequence) this.getString(R.string.after_perm_desc));
                        }

                        AppCompatButton continueButton = (AppCompatButton) this._$_findCachedViewById(R.id.idTextNewLandingContinueBtn);
                        String continueText = this.cleanNowMode ? this.getString(R.string.clean_now_text) : this.getString(R.string.continue_text);
                        continueButton.setText((CharSequence) continueText);
                        LottieAnimationView anim = (LottieAnimationView) this._$_findCachedViewById(R.id.landing_anim);
                        if (anim != null) {
                            anim.setVisibility(View.VISIBLE);
                        }
                        ImageView robotImg = (ImageView) this._$_findCachedViewById(R.id.idNewLandingBotIc);
                        if (robotImg != null) {
                            robotImg.setVisibility(View.GONE);
                        }
                        LinearLayout toolbar = (LinearLayout) this._$_findCachedViewById(R.id.idLinearNewLandingHeader);
                        if (toolbar != null) {
                            toolbar.setVisibility(View.GONE);
                        }
                        TextView skip = (TextView) this._$_findCachedViewById(R.id.idTextNewLandingSkip);
                        if (skip != null) {
                            skip.setVisibility(View.GONE);
                        }
                        AppCompatButton button = (AppCompatButton) this._$_findCachedViewById(R.id.idTextNewLandingContinueBtn);
                        if (button != null) {
                            button.clearAnimation();
                        }
                        AppCompatButton button1 = (AppCompatButton) this._$_findCachedViewById(R.id.idTextNewLandingContinueBtn);
                        if (button1 != null) {
                            button1.setVisibility(View.GONE);
                        }
                    } catch (Throwable throwable) {
                        ErrorLogger.logThrowable(throwable);

                    }

                } else {
                    // Permission still denied on the pre-30 path.
                    FileUtils2.syncLoadedState(this);
                }

                try {
                    StoragePermissionMonitor requester = this.permissionRequester;
                    if (requester != null) {
                        requester.stopPolling();
                    }
                } catch (Throwable throwable) {
                    ErrorLogger.logThrowable(throwable);
                }
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language just chosen on the language screen is applied before the layout inflates.
        getResources().updateConfiguration(app.collections.CollectionWindowsKt.createConfiguration(new java.util.Locale(FileUtils2.getPreferences(this).getLanguage())), getResources().getDisplayMetrics());

        setContentView(R.layout.activity_new_landing);

        FileManagerApp app;
        // Falls back to null when the Application is not a FileManagerApp, so the inset step below
        // is skipped rather than failing.
        Application application = this.getApplication();
        if (application instanceof FileManagerApp) {
            app = (FileManagerApp) application;
        } else {
            app = null;
        }

        // Insets are applied only when the app holds a rateInterAd value.
        if ((app != null ? app.rateInterAd : null) != null) {
            ActivityExtensions.applyWindowInsets(this, true, false, false, false, false, null, 224);
        }

        // Inset setup failures are logged and the screen carries on.
        try {
            ConstraintLayout parentLayout = (ConstraintLayout) this._$_findCachedViewById(R.id.idNewLandingParent);
            AppUtilsKt.setupInsetsListener(parentLayout);
        } catch (Throwable throwable) {
            ErrorLogger.logThrowable(throwable);
        }

        AppUtilsKt.applyThemeSystemBars(this, R.color.app_background_clr);

        TextView description = (TextView) this._$_findCachedViewById(R.id.idTextNewLandingDes);
        description.setVisibility(View.VISIBLE);
        try {
            // Skipped for users who already have access; they get showGrantedState below instead.
            if (!FileUtils2.hasStoragePermission(this)) {
                this.startEntryAnimations();
            }

            // The description matches the two permission models in proceedAfterPermission:
            // all-files access from API 30 and the runtime permission before it.
            if (Build.VERSION.SDK_INT >= 30) {
                ((TextView) this._$_findCachedViewById(R.id.idTextNewLandingDes)).setText((CharSequence) this.getString(R.string.permission_bott_sheet_text));
            } else {
                ((TextView) this._$_findCachedViewById(R.id.idTextNewLandingDes)).setText((CharSequence) this.getString(R.string.permission_bott_sheet_text_bellow));
            }
        } catch (Throwable throwable) {
            ErrorLogger.logThrowable(throwable);
        }

        TextView skipBtn = (TextView) this._$_findCachedViewById(R.id.idTextNewLandingSkip);
        if (skipBtn != null) {
            // Runs d(28, this) on the skip view after 2000 ms.
            skipBtn.postDelayed((Runnable) (new d(28, this)), 2000L);
        }


        TextView skipText = (TextView) this._$_findCachedViewById(R.id.idTextNewLandingSkip);
        if (skipText != null) {
            // LandingClickListener receives mode 0 for the skip text and mode 1 for the continue
            // button.
            skipText.setOnClickListener((View.OnClickListener) (new LandingClickListener(this, 0)));
        }

        AppCompatButton continueButton = (AppCompatButton) this._$_findCachedViewById(R.id.idTextNewLandingContinueBtn);
        if (continueButton != null) {
            continueButton.setOnClickListener((View.OnClickListener) (new LandingClickListener(this, 1)));
        }

        AppCompatButton zoomButton = (AppCompatButton) this._$_findCachedViewById(R.id.idTextNewLandingContinueBtn);


        // Kept in buttonAnimation; showGrantedState clears the button's animation before hiding
        // it.
        this.buttonAnimation = FileUtils2.startZoomAnimation(this, zoomButton, R.anim.btn_zoomin, null, 12);

        try {
            // Runs after the click listeners and zoom animation are set up, so the granted state
            // overrides them by hiding the views.
            if (FileUtils2.hasStoragePermission(this)) {
                showGrantedState(this);
            }
        } catch (Throwable throwable) {
            ErrorLogger.logThrowable(throwable);

        }
        // Read last, so nothing above in onCreate sees the remote value.
        this.cleanNowMode = FirebaseRemoteConfig.getInstance().getBoolean("enable_cleaner");
    }

    @Override
    public final void onDestroy() {
        // The monitor was built with this activity as host and listener, so its polling is stopped
        // before the activity is torn down.
        StoragePermissionMonitor requester = this.permissionRequester;
        if (requester != null) {
            requester.stopPolling();
        }


        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ActivityAction action = new ActivityAction(1, permissions, this);
        Handler handler = FileUtils2.handler;

        if (FileUtils2.hasStoragePermission(this)) {
            showGrantedState(this);
        } else {
            action.provide();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FileUtils2.getPreferences(this).refreshState();

        try {
            // With access held and animationPending FALSE, each resume plays the Lottie view and
            // adds one more SwitchAnimatorListener to the same view.
            if (FileUtils2.hasStoragePermission(this) && Boolean.FALSE.equals(this.animationPending)) {
                LottieAnimationView landingAnim = (LottieAnimationView) this._$_findCachedViewById(R.id.landing_anim);
                if (landingAnim != null) {
                    landingAnim.playAnimation();
                }

                landingAnim = (LottieAnimationView) this._$_findCachedViewById(R.id.landing_anim);
                if (landingAnim != null) {
                    landingAnim.addAnimatorListener(new SwitchAnimatorListener(1, this));
                }
            }

        } catch (Throwable throwable) {
            ErrorLogger.logThrowable(throwable);

        }
    }


    /**
     * Decides the next step from the current storage state. On API 30+ missing all-files access is
     * requested, ads are turned off and polling may start; access already held records the flags,
     * opens HomeActivity and finishes this screen. Below API 30 the result of checkPermission
     * drives the same split.
     */
    public final void proceedAfterPermission() {
        Logger2 logger = Loggers.defaultLogger;
        Object[] args = new Object[0];
        logger.getClass();
        Logger2.logWarn(args);
        if (Build.VERSION.SDK_INT >= 30) {
            Logger2.logWarn();

            StoragePermissionMonitor it;
            if (!Environment.isExternalStorageManager()) {
                Logger2.logWarn();
                FileUtils2.getPreferences(this).setStoragePermission(false);
                FileUtils2.requestStoragePermission(this);

                FileManagerApp app;
                Application application = this.getApplication();
                if (application instanceof FileManagerApp) {
                    app = (FileManagerApp) application;
                } else {
                    app = null;
                }
                // A missing app or ad manager leaves ads untouched.
                AdManager adManager = app != null ? app.adManager : null;
                if (adManager != null) {
                    adManager.adsAllowed = false;
                }

                // Polling starts only while the prompt has not been marked as shown; otherwise
                // permissionRequester keeps its earlier value, possibly null.
                if (!FileUtils2.getPreferences(this).isPermissionPromptShown()) {

                    // Passing this as the listener sends grants from polling to
                    // onPermissionResult.
                    this.permissionRequester = (it = new StoragePermissionMonitor((HostActivity) this, (PermissionResultListener) this));
                    it.startPolling();
                }
            } else {
                Logger2.logWarn();
                FileUtils2.getPreferences(this).setStoragePermission(true);
                FileUtils2.getPreferences(this).markPermissionChecked();
                FileUtils2.getPreferences(this).markLandingSeen();
                this.startActivity(new Intent((Context) this, HomeActivity.class));
                this.finish();
            }
        } else {
            Logger2.logWarn();
            if (ErrorLogger.checkPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                Logger2.logWarn();
                // Reads the raw "is_page_loaded" preference, defaulting to false: the first time
                // the system request is made, and after that the bottom sheet is shown instead.
                if (!FileUtils2.getPreferences(this).prefs.getBoolean("is_page_loaded", false)) {
                    Logger2.logWarn();
                    FileUtils2.requestStoragePermission(this);
                } else {
                    Logger2.logWarn();
                    FileUtils2.syncLoadedState(this);
                    FileUtils2.showPermissionBottomSheet(this, h0_2.M);
                }
            } else {
                Logger2.logWarn();
                FileUtils2.getPreferences(this).setStoragePermission(true);
                FileUtils2.getPreferences(this).markPermissionChecked();
                FileUtils2.getPreferences(this).markLandingSeen();
                this.startActivity(new Intent((Context) this, HomeActivity.class));
                this.finish();
            }
        }
    }


    /**
     * A cache hit is returned directly. On a miss findViewById is used and only a non-null view is
     * stored, so an id that is not in the layout is looked up again on every call and keeps
     * returning null; callers that do not check for null will throw.
     */
    public final View _$_findCachedViewById(int id) {
        Integer key = id;
        LinkedHashMap views = this.cachedViews;
        View view = (View) views.get(key);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }

        return view;
    }


    public static final int NO_ACTION = 0;

}
