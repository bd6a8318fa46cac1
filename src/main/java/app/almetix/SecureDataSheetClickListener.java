/*
 * Handles two options in the secure data popup; each opens the recovery email flow and then
 * dismisses the popup. Mode 0 starts RecoveryEmailActivity with both the change-PIN and set-email
 * flags true. Any other mode calls openRecoveryEmail when an address is saved. If none is saved,
 * it starts RecoveryEmailActivity for change-PIN without set-email.
 */
package app.almetix;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import app.util.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import app.util3.FileUtils2;

import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.RecoveryEmailActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecureDataActivity;

public final class SecureDataSheetClickListener implements View.OnClickListener {
    public final int mode;

    public final SecureDataActivity activity;
    public final PopupWindow popupWindow;

    public SecureDataSheetClickListener(SecureDataActivity activity, PopupWindow popupWindow, int mode) {
        this.mode = mode;

        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentMode = this.mode;
        PopupWindow popupWindow = this.popupWindow;
        SecureDataActivity secureDataActivity = this.activity;
        switch (currentMode) {
            case 0: {
                int defaultIndex = SecureDataActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(secureDataActivity, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$bottomSheetDialog");
                Boolean enabled = Boolean.TRUE;
                Intent intent = new Intent(secureDataActivity, RecoveryEmailActivity.class);
                intent.putExtra("is_from_change_pin", enabled);
                // With set-email true, the recovery screen finishes after saving and does not open
                // OTP entry.
                intent.putExtra("is_from_set_email", enabled);
                secureDataActivity.startActivity(intent);
                popupWindow.dismiss();
                return;
            }
            default: {
                int defaultIndex = SecureDataActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(secureDataActivity, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$bottomSheetDialog");
                // An empty saved email means none is set, so the user is sent to create one. The
                // change-PIN flag makes the recovery screen open OTP entry after saving.
                if (FileUtils2.getPreferences(secureDataActivity).getRecoveryEmail().length() > 0) {
                    AppUtilsKt.openRecoveryEmail(secureDataActivity, Boolean.TRUE);
                } else {
                    Boolean fromChangePin = Boolean.TRUE;
                    Boolean fromSetEmail = Boolean.FALSE;
                    Intent intent = new Intent(secureDataActivity, RecoveryEmailActivity.class);
                    intent.putExtra("is_from_change_pin", fromChangePin);
                    intent.putExtra("is_from_set_email", fromSetEmail);
                    secureDataActivity.startActivity(intent);
                }
                // The popup is dismissed in both branches, after the new screen has been started.
                popupWindow.dismiss();
                return;
            }
        }
    }
}
