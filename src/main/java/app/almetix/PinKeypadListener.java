/*
 * Handles clicks on the PIN keypad of SecuredFolderPinActivity, one instance per key, with the key
 * chosen by the action code passed to the constructor. Action 0 triggers back navigation, 2 opens
 * recovery email, and 3 deletes the last digit. The remaining codes enter a digit: 1 enters 0, 4
 * to 11 enter 1 to 8, and any other value enters 9. Digit keys hand the digit field's current
 * text, the digit and the field itself to OtpInputUtils.append, while backspace rewrites the
 * field's text directly. Nothing is kept between clicks apart from the two final fields.
 */
package app.almetix;

import app.input.OtpInputUtils;
import app.otp.NoCaretEditText;
import q8.a_2;
import app.util.AppUtilsKt;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecuredFolderPinActivity;

public final class PinKeypadListener implements View.OnClickListener {
    /**
     * Fixed per instance and the only thing deciding what a click does, so it must match the key
     * the listener is attached to.
     */
    public final int action;
    public final SecuredFolderPinActivity activity;

    public PinKeypadListener(SecuredFolderPinActivity securedFolderPinActivity, int i) {
        this.action = i;
        this.activity = securedFolderPinActivity;
    }

    @Override
    public final void onClick(View view) {
        // Starts null and is filled with the digit field's Editable by whichever branch runs; a
        // field that cannot be obtained leaves it null.
        Editable editableText = null;
        switch (this.action) {
            case 0: {
                int defaultFlag = SecuredFolderPinActivity.DEFAULT_FLAG;
                SecuredFolderPinActivity activity = this.activity;

                a_2.r(activity, "this$0");
                // Going through the dispatcher lets back callbacks registered on the activity
                // handle the press the same way as the system back key.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 1: {
                int defaultFlag = SecuredFolderPinActivity.DEFAULT_FLAG;
                SecuredFolderPinActivity activity = this.activity;

                a_2.r(activity, "this$0");
                // When the binding has no edit text, appending is skipped entirely and the click
                // does nothing.
                NoCaretEditText keyPadsActionPerform = activity.getBinding().otpView.getOtpEditText();
                if (keyPadsActionPerform != null) {
                    AppCompatEditText otpEditText = activity.getBinding().otpView.getOtpEditText();
                    if (otpEditText != null) {
                        // The Editable comes from a second getOtpEditText call and is passed to
                        // append along with the field itself.
                        editableText = otpEditText.getText();
                    }
                    // Action 1 enters digit 0; actions 4 to 11 enter the digit equal to the action
                    // minus 3, e.g. action 7 enters 4.
                    OtpInputUtils.append(editableText, "0", keyPadsActionPerform);
                }
                break;
            }
            case 2: {
                int defaultFlag = SecuredFolderPinActivity.DEFAULT_FLAG;
                SecuredFolderPinActivity activity = this.activity;

                a_2.r(activity, "this$0");
                // Boolean.FALSE is passed unchanged to openRecoveryEmail; the keypad keeps no
                // state for this path.
                AppUtilsKt.openRecoveryEmail(activity, Boolean.FALSE);
                break;
            }
            case 3: {
                int defaultFlag = SecuredFolderPinActivity.DEFAULT_FLAG;
                SecuredFolderPinActivity activity = this.activity;

                a_2.r(activity, "this$0");
                AppCompatEditText otpEditText2 = activity.getBinding().otpView.getOtpEditText();
                // backspace: drop the last entered digit
                if (String.valueOf(otpEditText2 != null ? otpEditText2.getText() : null).length() > 0) {
                    TextView keyPadEditBack = activity.getBinding().otpView.getOtpEditText();
                    if (keyPadEditBack != null) {
                        AppCompatEditText otpEditText3 = activity.getBinding().otpView.getOtpEditText();
                        String text = String.valueOf(otpEditText3 != null ? otpEditText3.getText() : null);
                        AppCompatEditText otpEditText4 = activity.getBinding().otpView.getOtpEditText();
                        if (otpEditText4 != null) {
                            editableText = otpEditText4.getText();
                        }
                        // Drops one character from the end: text "1234" has length 4, giving
                        // substring(0, 3) = "123".
                        String result = text.substring(0, String.valueOf(editableText).length() - 1);
                        a_2.q(result, "this as java.lang.String…ing(startIndex, endIndex)");
                        // setText replaces the field's whole content with the shortened string
                        // instead of editing the Editable in place.
                        keyPadEditBack.setText(result);
                    }
                }
                break;
            }
            case 4: {
                int defaultFlag = SecuredFolderPinActivity.DEFAULT_FLAG;
                SecuredFolderPinActivity activity = this.activity;

                a_2.r(activity, "this$0");
                NoCaretEditText keyPadsActionPerform2 = activity.getBinding().otpView.getOtpEditText();
                if (keyPadsActionPerform2 != null) {
                    AppCompatEditText otpEditText5 = activity.getBinding().otpView.getOtpEditText();
                    if (otpEditText5 != null) {
                        editableText = otpEditText5.getText();
                    }
                    // Action 4 is digit 1, the first digit code after the back, zero, recovery and
                    // backspace codes 0 to 3.
                    OtpInputUtils.append(editableText, "1", keyPadsActionPerform2);
                }
                break;
            }
            case 5: {
                int defaultFlag = SecuredFolderPinActivity.DEFAULT_FLAG;
                SecuredFolderPinActivity activity = this.activity;

                a_2.r(activity, "this$0");
                NoCaretEditText keyPadsActionPerform3 = activity.getBinding().otpView.getOtpEditText();
                if (keyPadsActionPerform3 != null) {
                    AppCompatEditText otpEditText6 = activity.getBinding().otpView.getOtpEditText();
                    if (otpEditText6 != null) {
                        editableText = otpEditText6.getText();
                    }
                    // Action 5 enters 2 (5 − 3).
                    OtpInputUtils.append(editableText, "2", keyPadsActionPerform3);
                }
                break;
            }
            case 6: {
                int defaultFlag = SecuredFolderPinActivity.DEFAULT_FLAG;
                SecuredFolderPinActivity activity = this.activity;

                a_2.r(activity, "this$0");
                NoCaretEditText keyPadsActionPerform4 = activity.getBinding().otpView.getOtpEditText();
                if (keyPadsActionPerform4 != null) {
                    AppCompatEditText otpEditText7 = activity.getBinding().otpView.getOtpEditText();
                    if (otpEditText7 != null) {
                        editableText = otpEditText7.getText();
                    }
                    // Action 6 enters 3 (6 − 3).
                    OtpInputUtils.append(editableText, "3", keyPadsActionPerform4);
                }
                break;
            }
            case 7: {
                int defaultFlag = SecuredFolderPinActivity.DEFAULT_FLAG;
                SecuredFolderPinActivity activity = this.activity;

                a_2.r(activity, "this$0");
                NoCaretEditText keyPadsActionPerform5 = activity.getBinding().otpView.getOtpEditText();
                if (keyPadsActionPerform5 != null) {
                    AppCompatEditText otpEditText8 = activity.getBinding().otpView.getOtpEditText();
                    if (otpEditText8 != null) {
                        editableText = otpEditText8.getText();
                    }
                    // Action 7 enters 4 (7 − 3).
                    OtpInputUtils.append(editableText, "4", keyPadsActionPerform5);
                }
                break;
            }
            case 8: {
                int defaultFlag = SecuredFolderPinActivity.DEFAULT_FLAG;
                SecuredFolderPinActivity activity = this.activity;

                a_2.r(activity, "this$0");
                NoCaretEditText keyPadsActionPerform6 = activity.getBinding().otpView.getOtpEditText();
                if (keyPadsActionPerform6 != null) {
                    AppCompatEditText otpEditText9 = activity.getBinding().otpView.getOtpEditText();
                    if (otpEditText9 != null) {
                        editableText = otpEditText9.getText();
                    }
                    OtpInputUtils.append(editableText, "5", keyPadsActionPerform6);
                }
                break;
            }
            case 9: {
                int defaultFlag = SecuredFolderPinActivity.DEFAULT_FLAG;
                SecuredFolderPinActivity activity = this.activity;

                a_2.r(activity, "this$0");
                NoCaretEditText keyPadsActionPerform7 = activity.getBinding().otpView.getOtpEditText();
                if (keyPadsActionPerform7 != null) {
                    AppCompatEditText otpEditText10 = activity.getBinding().otpView.getOtpEditText();
                    if (otpEditText10 != null) {
                        editableText = otpEditText10.getText();
                    }
                    // Action 9 enters 6 (9 − 3).
                    OtpInputUtils.append(editableText, "6", keyPadsActionPerform7);
                }
                break;
            }
            case 10: {
                int defaultFlag = SecuredFolderPinActivity.DEFAULT_FLAG;
                SecuredFolderPinActivity activity = this.activity;

                a_2.r(activity, "this$0");
                NoCaretEditText keyPadsActionPerform8 = activity.getBinding().otpView.getOtpEditText();
                if (keyPadsActionPerform8 != null) {
                    AppCompatEditText otpEditText11 = activity.getBinding().otpView.getOtpEditText();
                    if (otpEditText11 != null) {
                        editableText = otpEditText11.getText();
                    }
                    OtpInputUtils.append(editableText, "7", keyPadsActionPerform8);
                }
                break;
            }
            case 11: {
                int defaultFlag = SecuredFolderPinActivity.DEFAULT_FLAG;
                SecuredFolderPinActivity activity = this.activity;

                a_2.r(activity, "this$0");
                NoCaretEditText keyPadsActionPerform9 = activity.getBinding().otpView.getOtpEditText();
                if (keyPadsActionPerform9 != null) {
                    AppCompatEditText otpEditText12 = activity.getBinding().otpView.getOtpEditText();
                    if (otpEditText12 != null) {
                        editableText = otpEditText12.getText();
                    }
                    // Action 11 enters 8, the last digit with its own case.
                    OtpInputUtils.append(editableText, "8", keyPadsActionPerform9);
                }
                break;
            }
            // Every action code not listed, such as 12 or -1, lands here and enters 9.
            default: {
                int defaultFlag = SecuredFolderPinActivity.DEFAULT_FLAG;
                SecuredFolderPinActivity activity = this.activity;

                a_2.r(activity, "this$0");
                NoCaretEditText keyPadsActionPerform10 = activity.getBinding().otpView.getOtpEditText();
                if (keyPadsActionPerform10 != null) {
                    AppCompatEditText otpEditText13 = activity.getBinding().otpView.getOtpEditText();
                    if (otpEditText13 != null) {
                        editableText = otpEditText13.getText();
                    }
                    OtpInputUtils.append(editableText, "9", keyPadsActionPerform10);
                }
                break;
            }
        }
    }
}
