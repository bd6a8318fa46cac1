/*
 * Runs a PIN screen whose current step is whatever prompt text optionText shows, and
 * handlePinInput branches on that text when a full PIN is entered. A PIN typed at the create or
 * new-PIN step is kept in firstPin until the confirm step compares the next entry with it. When
 * they match, the PIN is saved to preferences and the screen navigates on. The keypad, delete,
 * forgot and toolbar views send their clicks to OtpKeyListener with separate integer codes, and
 * otpView reports completed input through ResultFinishListener. The lifecycle callbacks share
 * wasPaused and resetMode, so a return from background clears a reset mode of 1.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.almeTix;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r0_2;

import app.dispatch2.HostActivity;
import app.constants3.AppStrings;
import app.binding.SecuredFolderPinBinding;
import app.util3.FileUtils2;
import app.core.types.SynchronizedLazy;
import app.cleaner.ResultFinishListener;
import app.almetix.ExecutorProvider;
import app.almetix.OtpKeyListener;
import app.almetix.OtpPassRunnable;
import app.immutable.ErrorLogger;
import app.util.AppUtilsKt;

import bls.filesmanager.easy.R;

import app.collections.CollectionWindowsKt;

import java.util.Locale;
import java.util.Objects;

public final class OtpPassActivity extends HostActivity {
    public static final int NO_VALUE = 0;
    /**
     * Taken from the "is_reset" extra in onCreate; onStart sets it back to 0 if it is 1 and the
     * activity has been paused.
     */
    public int resetMode;
    /**
     * Set only at the create-PIN and new-PIN steps, and read at the confirm step.
     */
    public String firstPin;
    /**
     * Holds the prompt that was showing when a wrong-PIN message replaced it: the old-PIN prompt
     * or the confirm prompt.
     */
    public String lastPrompt;
    public int retryCount;
    public boolean isMovingItems;
    public boolean authFinish;
    /**
     * Set in onPause and checked in onStart, so it is false until the first pause.
     */
    public boolean wasPaused;

    public final SynchronizedLazy binding$delegate = new SynchronizedLazy(new ExecutorProvider(this, 0));

    // Acts on an entered PIN according to the prompt currently shown.
    public static final void handlePinInput(OtpPassActivity activity, String str) {
        // The label text is the state. Each branch compares it with a localized string, so any
        // code that sets optionText changes which step the next PIN goes to. Example: the label
        // reads the create-PIN text and "1234" is entered, so firstPin becomes "1234" and the
        // label switches to the confirm text.
        CharSequence text = activity.getBinding().optionText.getText();
        if (Objects.equals(text, activity.getString(R.string.create_pin))) {
            activity.firstPin = str;
            activity.getBinding().optionText.setText(activity.getString(R.string.confirmCodeTxt));
            activity.getBinding().optionText.setTextColor(activity.getResources().getColor(R.color.default_text_color, activity.getTheme()));
            // postDelayed queues the runnable on otpView's handler, so it runs at least 100 ms
            // after this method has returned and the label has changed.
            activity.getBinding().otpView.postDelayed(new OtpPassRunnable(activity, 1), 100L);
        } else if (Objects.equals(text, activity.getString(R.string.enterNewPinTxt))) {
            activity.firstPin = str;
            activity.getBinding().optionText.setText(activity.getString(R.string.confirmCodeTxt));
            activity.getBinding().optionText.setTextColor(activity.getResources().getColor(R.color.default_text_color, activity.getTheme()));
            activity.getBinding().otpView.postDelayed(new OtpPassRunnable(activity, 2), 100L);
        } else if (Objects.equals(text, activity.getString(R.string.enterOldPinTxt))) {
            // On a match the flow moves to the new-PIN step. On a mismatch otpView is cleared and
            // invalidated so it redraws empty, and the red wrong-PIN label matches none of the
            // four branches.
            if (Objects.equals(FileUtils2.getPreferences(activity).getPin(), str)) {
                activity.getBinding().optionText.setText(activity.getString(R.string.enterNewPinTxt));
                activity.getBinding().optionText.setTextColor(activity.getResources().getColor(R.color.default_text_color, activity.getTheme()));
                activity.getBinding().otpView.postDelayed(new OtpPassRunnable(activity, 3), 100L);
                return;
            }
            activity.lastPrompt = activity.getString(R.string.enterOldPinTxt);
            activity.getBinding().otpView.setOTP("");
            activity.getBinding().otpView.invalidate();
            activity.getBinding().optionText.setText(activity.getString(R.string.wrongPinTxt));
            activity.getBinding().optionText.setTextColor(activity.getResources().getColor(R.color.material_red, activity.getTheme()));
        } else if (Objects.equals(text, activity.getString(R.string.confirmCodeTxt))) {
            if (Objects.equals(activity.firstPin, str)) {
                // A stored value other than the literal "null" means a PIN already existed. The
                // new PIN overwrites it and the activity finishes, first opening the AlmeTix
                // screen unless it was opened for moving items.
                if (!Objects.equals(FileUtils2.getPreferences(activity).getPin(), "null")) {
                    FileUtils2.getPreferences(activity).isPinSet();
                    FileUtils2.getPreferences(activity).savePin(str);
                    if (!activity.isMovingItems) {
                        ErrorLogger.navigateToAlmeTix(activity);
                    }
                    activity.finish();
                } else {
                    // This is the first PIN. With no recovery email (a zero-length string) it goes
                    // to PIN setup, passing the new PIN and the "is_from_setting" extra. Otherwise
                    // it shows a toast, navigates and finishes.
                    FileUtils2.getPreferences(activity).savePin(str);
                    if (FileUtils2.getPreferences(activity).getRecoveryEmail().length() == 0) {
                        ErrorLogger.navigateToPinSetup(activity, FileUtils2.getPreferences(activity).getPin(), activity.getIntent().getBooleanExtra("is_from_setting", false));
                    } else {
                        String string = activity.getString(R.string.pin_change_toast);
                        FileUtils2.showToast(0, activity, string);
                        ErrorLogger.navigateToAlmeTix(activity);
                        activity.finish();
                    }
                    // Runs in both sub-branches above, even after finish(), because finish() does
                    // not end this method.
                    CollectionWindowsKt.putBooleanPref(FileUtils2.getPreferences(activity).preferences, "is_secure_folder_enable", true);
                }
            } else {
                // The entries differ. The confirm prompt is remembered in lastPrompt, code 4 is
                // posted to run after 100 ms, and meanwhile the label shows the wrong-PIN text in
                // red.
                activity.lastPrompt = activity.getString(R.string.confirmCodeTxt);
                activity.getBinding().otpView.postDelayed(new OtpPassRunnable(activity, 4), 100L);
                activity.getBinding().optionText.setText(activity.getString(R.string.wrongPinTxt));
                activity.getBinding().optionText.setTextColor(activity.getResources().getColor(R.color.material_red, activity.getTheme()));
            }
        }
    }

    public final SecuredFolderPinBinding getBinding() {
        return (SecuredFolderPinBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The saved language is applied to the resources before setContentView, so the strings
        // shown by this activity use that locale.
        String language = FileUtils2.getPreferences(this).getLanguage();
        Configuration configuration = CollectionWindowsKt.createLocaleConfiguration(new Locale(language));
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        setContentView(getBinding().rootLayout);
        // If setting up the insets listener throws, the error is logged and onCreate goes on.
        try {
            ConstraintLayout root = getBinding().rootLayout;
            AppUtilsKt.setupInsetsListener(root);
        } catch (Throwable th) {
            ErrorLogger.logError(th);
        }
        AppUtilsKt.applyThemeSystemBars(this, R.color.app_background_clr);
        if (FileUtils2.getPreferences(this).isPinSet()) {
            getBinding().toolbar.setTitle(getString(R.string.secure_folder));
        } else {
            getBinding().toolbar.setTitle(getString(R.string.set_pin));
        }
        if (getIntent().getBooleanExtra("is_from_recovery", false)) {
            View forgotPassBtn = getBinding().forgotPassBtn;
            // Visibility 8 is View.GONE, so the forgot button takes no space when the activity is
            // opened from recovery.
            forgotPassBtn.setVisibility(8);
        }
        this.resetMode = getIntent().getIntExtra("is_reset", 0);
        getIntent().getBooleanExtra(AppStrings.isResumedKey, false);
        this.isMovingItems = getIntent().getBooleanExtra("is_moving_items", false);
        this.authFinish = getIntent().getBooleanExtra("auth_finish", false);
        getBinding().otpView.setOtpListener(new ResultFinishListener(0, this));
        getBinding().toolbar.setNavigationOnClickListener(new OtpKeyListener(this, 0));
        // Buttons 1 to 9 use codes 4 to 12 (the digit plus 3). Button 0 uses 1, the cross uses 2,
        // the forgot button uses 3 and toolbar navigation uses 0.
        getBinding().pinButton1.setOnClickListener(new OtpKeyListener(this, 4));
        getBinding().pinButton2.setOnClickListener(new OtpKeyListener(this, 5));
        getBinding().pinButton3.setOnClickListener(new OtpKeyListener(this, 6));
        getBinding().pinButton4.setOnClickListener(new OtpKeyListener(this, 7));
        getBinding().pinButton5.setOnClickListener(new OtpKeyListener(this, 8));
        getBinding().pinButton6.setOnClickListener(new OtpKeyListener(this, 9));
        getBinding().pinButton7.setOnClickListener(new OtpKeyListener(this, 10));
        getBinding().pinButton8.setOnClickListener(new OtpKeyListener(this, 11));
        getBinding().pinButton9.setOnClickListener(new OtpKeyListener(this, 12));
        getBinding().pinButton0.setOnClickListener(new OtpKeyListener(this, 1));
        getBinding().crossImage.setOnClickListener(new OtpKeyListener(this, 2));
        getBinding().forgotPassBtn.setOnClickListener(new OtpKeyListener(this, 3));
        // The callback is tied to this activity's lifecycle, so it is active only while the
        // activity is at least started.
        getOnBackPressedDispatcher().addCallback(this, new r0_2(17, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.e("mLifeCycleCheck", "paused");
        this.wasPaused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.e("mLifeCycleCheck", "Resumed->" + getIntent().getBooleanExtra("is_from_recovery", false) + "->" + this.resetMode);
        // This posts code 0 on each resume, so it runs after the current message, once otpView's
        // handler gets to it.
        getBinding().otpView.post(new OtpPassRunnable(this, 0));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Example: launched with is_reset=1, the first onStart keeps 1. After a pause and restart
        // it becomes 0, so the reset only applies to the first visible session.
        if (this.wasPaused && this.resetMode == 1) {
            this.resetMode = 0;
        }
        Log.e("mLifeCycleCheck", "started");
    }
}
