/*
 * Handles the buttons of RecoveryEmailActivity, with mode choosing the action. Mode 0 goes back, 1
 * opens the account chooser through the activity's result launcher, and 2 checks a first typed
 * address and switches the screen to a confirm step. Any other mode checks the second entry. In
 * the forgot-PIN flow that entry must equal the saved recovery email to reach OTP entry. Otherwise
 * it must match the address kept by mode 2, after which it is saved to preferences and the screen
 * closes in the way its intent extras pick.
 */
package app.almetix;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.MutableLiveData;

import bls.filesmanager.easy.R;

import java.io.Serializable;
import java.util.regex.Pattern;

import app.immutable.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import app.util3.FileUtils2;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.RecoveryEmailActivity;

public final class RecoveryEmailClickListener implements View.OnClickListener {
    public final int mode;

    public final RecoveryEmailActivity activity;

    public RecoveryEmailClickListener(RecoveryEmailActivity activity, int mode) {
        this.mode = mode;

        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentMode = this.mode;
        RecoveryEmailActivity recoveryEmailActivity = this.activity;
        switch (currentMode) {
            case 0: {
                int noValue = RecoveryEmailActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(recoveryEmailActivity, "this$0");
                recoveryEmailActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                int noValue = RecoveryEmailActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(recoveryEmailActivity, "this$0");
                // The launcher is a field on the activity; when it is null the click does nothing.
                ActivityResultLauncher launcher = recoveryEmailActivity.resultLauncher;
                if (launcher != null) {
                    // Google account picker intent
                    Intent intent = new Intent();
                    intent.setAction("com.google.android.gms.common.account.CHOOSE_ACCOUNT");
                    intent.setPackage("com.google.android.gms");
                    // Every extra holds its null, false or 0 default, so the chooser runs with no
                    // account filter, no preselected account and no theme override.
                    intent.putExtra("allowableAccounts", (Serializable) null);
                    intent.putExtra("addAccountOptions", (Bundle) null);
                    intent.putExtra("selectedAccount", (Parcelable) null);
                    intent.putExtra("selectedAccountIsNotClickable", false);
                    intent.putExtra("alwaysPromptForAccount", false);
                    intent.putExtra("descriptionTextOverride", (String) null);
                    intent.putExtra("setGmsCoreAccount", false);
                    intent.putExtra("realClientPackage", (String) null);
                    intent.putExtra("overrideTheme", 0);
                    intent.putExtra("overrideCustomTheme", 0);
                    intent.putExtra("hostedDomainFilter", (String) null);
                    Bundle bundle = new Bundle();
                    if (!bundle.isEmpty()) {
                        intent.putExtra("first_party_options_bundle", bundle);
                    }
                    launcher.launch(intent);
                    return;
                }
                return;
            }
            case 2: {
                int noValue = RecoveryEmailActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(recoveryEmailActivity, "this$0");
                String enteredEmail = String.valueOf(recoveryEmailActivity.getBinding().emailInput.getText());
                boolean isEmpty = true;
                // An empty field shows the enter-email toast and stops before the pattern check.
                if (enteredEmail.length() != 0) {
                    isEmpty = false;
                }
                if (isEmpty) {
                    FileUtils2.showToast(0, recoveryEmailActivity, String.valueOf(recoveryEmailActivity.getString(R.string.enter_email)));
                    return;
                }
                Handler handler = FileUtils2.handler;
                Pattern pattern = Pattern.compile("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                if (pattern.matcher(enteredEmail).matches()) {
                    // Keeps the first entry on the activity; the final mode compares the second
                    // entry against it.
                    recoveryEmailActivity.email = enteredEmail;
                    recoveryEmailActivity.getBinding().titleText.setText(recoveryEmailActivity.getString(R.string.confirm_email));
                    recoveryEmailActivity.getBinding().confirmLayout.setVisibility(0);
                    // The confirm step: the typed-again address is checked and saved by recoveryGroup.
                    recoveryEmailActivity.getBinding().resetGroup.setVisibility(4);
                    recoveryEmailActivity.getBinding().recoveryGroup.setVisibility(0);
                    recoveryEmailActivity.getBinding().hintText.setVisibility(4);
                    // Clears the field so the address is typed again rather than edited.
                    recoveryEmailActivity.getBinding().emailInput.setText("");
                    return;
                }
                FileUtils2.showToast(0, recoveryEmailActivity, String.valueOf(recoveryEmailActivity.getString(R.string.enter_valid_email)));
                return;
            }
            default: {
                int noValue = RecoveryEmailActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(recoveryEmailActivity, "this$0");
                String enteredEmail = String.valueOf(recoveryEmailActivity.getBinding().emailInput.getText());
                boolean isEmpty = true;
                if (enteredEmail.length() != 0) {
                    isEmpty = false;
                }
                if (isEmpty) {
                    FileUtils2.showToast(0, recoveryEmailActivity, String.valueOf(recoveryEmailActivity.getString(R.string.enter_email)));
                    return;
                }
                Handler handler = FileUtils2.handler;
                Pattern pattern = Pattern.compile("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                if (!pattern.matcher(enteredEmail).matches()) {
                    FileUtils2.showToast(0, recoveryEmailActivity, String.valueOf(recoveryEmailActivity.getString(R.string.enter_valid_email)));
                    return;
                }
                // Forgot-PIN flow: the entry must equal the saved recovery email, and nothing is
                // written to preferences on this path.
                if (recoveryEmailActivity.getIntent().getBooleanExtra("is_from_forget", false)) {
                    if (Intrinsics.areEqual(enteredEmail, FileUtils2.getPreferences(recoveryEmailActivity).getRecoveryEmail())) {
                        FileUtils2.startOtpFromRecovery(recoveryEmailActivity);
                        recoveryEmailActivity.finish();
                        return;
                    }
                    FileUtils2.showToast(0, recoveryEmailActivity, String.valueOf(recoveryEmailActivity.getString(R.string.enter_valid_email)));
                    return;
                } else if (!Intrinsics.areEqual(enteredEmail, recoveryEmailActivity.email)) {
                    FileUtils2.showToast(0, recoveryEmailActivity, String.valueOf(recoveryEmailActivity.getString(R.string.entered_email_matched_error)));
                    return;
                } else {
                    // apply writes the preference in the background, so the finish calls below do
                    // not wait on storage.
                    FileUtils2.getPreferences(recoveryEmailActivity).preferences.edit().putString("user_recovery_email", enteredEmail).apply();
                    MutableLiveData adShownState = null;
                    FileManagerApp fileManagerApp = null;
                    Application application = recoveryEmailActivity.getApplication();
                    // The application may not be a FileManagerApp. Each null step then skips
                    // setting adShownState instead of throwing.
                    if (application instanceof FileManagerApp) {
                        fileManagerApp = (FileManagerApp) application;
                    }
                    if (fileManagerApp != null) {
                        adShownState = fileManagerApp.adShownState;
                    }
                    if (adShownState != null) {
                        adShownState.setValue(Boolean.TRUE);
                    }
                    // The extras pick the exit. From change-PIN, the screen opens OTP entry unless
                    // it came from set-email, then finishes. From settings, it returns to settings
                    // and then finishes. Otherwise it only finishes.
                    if (recoveryEmailActivity.getIntent().getBooleanExtra("is_from_change_pin", false)) {
                        if (!recoveryEmailActivity.getIntent().getBooleanExtra("is_from_set_email", false)) {
                            FileUtils2.startOtpFromRecovery(recoveryEmailActivity);
                        }
                        recoveryEmailActivity.finish();
                    } else if (!recoveryEmailActivity.getIntent().getBooleanExtra("is_from_settings", false)) {
                        recoveryEmailActivity.finish();
                    } else {
                        ErrorLogger.returnToSettings(recoveryEmailActivity);
                        recoveryEmailActivity.finish();
                    }
                }
                return;
            }
        }
    }
}
