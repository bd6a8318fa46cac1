/*
 * Resets the PIN screen of SecuredFolderPinActivity. Modes 0 and 1 only clear the OTP view. Any
 * other mode records a wrong PIN: it increases pinStep, shows the wrong-PIN message in red, clears
 * the entry and updates the forgot button.
 */
package app.almetix;

import android.view.View;

import bls.filesmanager.easy.R;

import kotlin.jvm.internal.Intrinsics;

import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecuredFolderPinActivity;

public final class PinRetryRunnable implements Runnable {
    /**
     * 0 and 1 behave the same; any other value takes the wrong-PIN path.
     */
    public final int mode;

    public final SecuredFolderPinActivity activity;

    public PinRetryRunnable(SecuredFolderPinActivity activity, int mode) {
        this.mode = mode;

        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentMode = this.mode;
        SecuredFolderPinActivity securedFolderPinActivity = this.activity;
        switch (currentMode) {
            case 0: {
                int defaultFlag = SecuredFolderPinActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(securedFolderPinActivity, "this$0");
                securedFolderPinActivity.getBinding().otpView.setOTP("");
                // invalidate makes the view redraw, so the emptied boxes show right away.
                securedFolderPinActivity.getBinding().otpView.invalidate();
                return;
            }
            case 1: {
                int defaultFlag = SecuredFolderPinActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(securedFolderPinActivity, "this$0");
                securedFolderPinActivity.getBinding().otpView.setOTP("");
                securedFolderPinActivity.getBinding().otpView.invalidate();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(securedFolderPinActivity, "this$0");
                securedFolderPinActivity.pin = securedFolderPinActivity.getString(R.string.create_pin);
                // pinStep lives on the activity and counts failed tries across runs; nothing here
                // resets it.
                securedFolderPinActivity.pinStep++;
                securedFolderPinActivity.getBinding().optionText.setText(securedFolderPinActivity.getString(R.string.wrongPinTxt));
                // getColor with a theme argument is the Resources form that resolves themed colour
                // attributes.
                securedFolderPinActivity.getBinding().optionText.setTextColor(securedFolderPinActivity.getResources().getColor(R.color.material_red, securedFolderPinActivity.getTheme()));
                securedFolderPinActivity.getBinding().otpView.setOTP("");
                securedFolderPinActivity.getBinding().otpView.invalidate();
                // 0 is View.VISIBLE and 8 is View.GONE, so the button takes no layout space until
                // the threshold is reached.
                View view = securedFolderPinActivity.getBinding().forgotPassBtn;
                Intrinsics.checkNotNullExpressionValue(view, "binding.forgotPassBtn");
                // The forgot button shows only after four wrong attempts
                view.setVisibility(securedFolderPinActivity.pinStep >= 4 ? 0 : 8);
                return;
            }
        }
    }
}
