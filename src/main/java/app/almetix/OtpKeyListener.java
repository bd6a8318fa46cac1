/*
 * Handles the PIN keypad of OtpPassActivity, one listener instance per button, with keyIndex
 * choosing the action. Index 0 goes back, 2 deletes the last digit, and 3 clears the entry and
 * opens the recovery email flow. The other indexes type a digit: 1 types "0", 4 to 7 type "1" to
 * "3" and "4", 8 and 9 type shared string constants, 10 and 11 type "7" and "8", and any other
 * index types "9". Each digit press gives the OTP field, its current text and the digit to
 * OtpInputUtils.appendDigit.
 */
package app.almetix;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.input.OtpInputUtils;
import app.otp.NoCaretEditText;
import app.util.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import app.util3.FileUtils2;

import elvibex.filereader.office.pdf.word.DocsReader.constant.bMy.MiscConstants;
import elvibex.filereader.office.pdf.word.DocsReader.fc.poifs.filesystem.constants.StringConstants;

import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.OtpPassActivity;

public final class OtpKeyListener implements View.OnClickListener {
    /**
     * Fixed at construction. The layout must give each key the index that matches the table in
     * onClick.
     */
    public final int keyIndex;

    public final OtpPassActivity activity;

    public OtpKeyListener(OtpPassActivity activity, int keyIndex) {
        this.keyIndex = keyIndex;

        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int key = this.keyIndex;
        // Used as a flag: it starts at 1 and is set to 0 when the checked text is empty.
        int nonEmpty = 1;
        // Filled only inside the backspace branch, from the same field as the text being trimmed.
        Editable editable = null;
        OtpPassActivity otpPassActivity = this.activity;
        switch (key) {
            case 0: {
                int noValue = OtpPassActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(otpPassActivity, "this$0");
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                otpPassActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                int noValue = OtpPassActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(otpPassActivity, "this$0");
                NoCaretEditText editText = otpPassActivity.getBinding().otpView.getOtpEditText();
                // Without an OTP edit text there is nothing to type into, so the press is ignored.
                if (editText != null) {
                    AppCompatEditText currentEditText = otpPassActivity.getBinding().otpView.getOtpEditText();
                    // The getter is called twice, once for the target field and once for its
                    // current text; both calls return the same view.
                    OtpInputUtils.appendDigit(currentEditText != null ? currentEditText.getText() : null, "0", editText);
                    return;
                }
                return;
            }
            case 2: {
                // Backspace: drop the last entered digit
                int noValue = OtpPassActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(otpPassActivity, "this$0");
                AppCompatEditText currentEditText = otpPassActivity.getBinding().otpView.getOtpEditText();
                // If the field is missing, String.valueOf yields "null", which passes this check,
                // but the null check on targetText below still ends the branch.
                if (!(String.valueOf(currentEditText != null ? currentEditText.getText() : null).length() > 0)) {
                    nonEmpty = 0;
                }
                if (nonEmpty != 0) {
                    TextView targetText = otpPassActivity.getBinding().otpView.getOtpEditText();
                    if (targetText != null) {
                        AppCompatEditText sourceEditText = otpPassActivity.getBinding().otpView.getOtpEditText();
                        String text = String.valueOf(sourceEditText != null ? sourceEditText.getText() : null);
                        AppCompatEditText lengthEditText = otpPassActivity.getBinding().otpView.getOtpEditText();
                        if (lengthEditText != null) {
                            editable = lengthEditText.getText();
                        }
                        // Keeps every character but the last: for "1234" the end index is 4 - 1 =
                        // 3, giving "123". The non-empty check above keeps the end index from
                        // dropping below 0.
                        String substring = text.substring(0, String.valueOf(editable).length() - 1);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                        targetText.setText(substring);
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                int noValue = OtpPassActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(otpPassActivity, "this$0");
                // Digits typed so far are cleared before leaving for the recovery screen.
                otpPassActivity.getBinding().otpView.setOTP("");
                otpPassActivity.getBinding().otpView.invalidate();
                // An empty saved recovery email sets the flag to 0, so openRecoveryEmail gets
                // false; a saved address passes true.
                if (FileUtils2.getPreferences(otpPassActivity).getRecoveryEmail().length() <= 0) {
                    nonEmpty = 0;
                }
                if (nonEmpty != 0) {
                    AppUtilsKt.openRecoveryEmail(otpPassActivity, Boolean.TRUE);
                    return;
                } else {
                    AppUtilsKt.openRecoveryEmail(otpPassActivity, Boolean.FALSE);
                    return;
                }
            }
            case 4: {
                int noValue = OtpPassActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(otpPassActivity, "this$0");
                NoCaretEditText editText = otpPassActivity.getBinding().otpView.getOtpEditText();
                if (editText != null) {
                    AppCompatEditText currentEditText = otpPassActivity.getBinding().otpView.getOtpEditText();
                    OtpInputUtils.appendDigit(currentEditText != null ? currentEditText.getText() : null, "1", editText);
                    return;
                }
                return;
            }
            case 5: {
                int noValue = OtpPassActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(otpPassActivity, "this$0");
                NoCaretEditText editText = otpPassActivity.getBinding().otpView.getOtpEditText();
                if (editText != null) {
                    AppCompatEditText currentEditText = otpPassActivity.getBinding().otpView.getOtpEditText();
                    OtpInputUtils.appendDigit(currentEditText != null ? currentEditText.getText() : null, "2", editText);
                    return;
                }
                return;
            }
            case 6: {
                int noValue = OtpPassActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(otpPassActivity, "this$0");
                NoCaretEditText editText = otpPassActivity.getBinding().otpView.getOtpEditText();
                if (editText != null) {
                    AppCompatEditText currentEditText = otpPassActivity.getBinding().otpView.getOtpEditText();
                    OtpInputUtils.appendDigit(currentEditText != null ? currentEditText.getText() : null, "3", editText);
                    return;
                }
                return;
            }
            case 7: {
                int noValue = OtpPassActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(otpPassActivity, "this$0");
                NoCaretEditText editText = otpPassActivity.getBinding().otpView.getOtpEditText();
                if (editText != null) {
                    AppCompatEditText currentEditText = otpPassActivity.getBinding().otpView.getOtpEditText();
                    OtpInputUtils.appendDigit(currentEditText != null ? currentEditText.getText() : null, "4", editText);
                    return;
                }
                return;
            }
            case 8: {
                int noValue = OtpPassActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(otpPassActivity, "this$0");
                NoCaretEditText editText = otpPassActivity.getBinding().otpView.getOtpEditText();
                if (editText != null) {
                    AppCompatEditText currentEditText = otpPassActivity.getBinding().otpView.getOtpEditText();
                    // Index 8 types the text held in StringConstants.fiveString.
                    OtpInputUtils.appendDigit(currentEditText != null ? currentEditText.getText() : null, StringConstants.fiveString, editText);
                    return;
                }
                return;
            }
            case 9: {
                int noValue = OtpPassActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(otpPassActivity, "this$0");
                NoCaretEditText editText = otpPassActivity.getBinding().otpView.getOtpEditText();
                if (editText != null) {
                    AppCompatEditText currentEditText = otpPassActivity.getBinding().otpView.getOtpEditText();
                    // Index 9 types the text held in MiscConstants.sixString.
                    OtpInputUtils.appendDigit(currentEditText != null ? currentEditText.getText() : null, MiscConstants.sixString, editText);
                    return;
                }
                return;
            }
            case 10: {
                int noValue = OtpPassActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(otpPassActivity, "this$0");
                NoCaretEditText editText = otpPassActivity.getBinding().otpView.getOtpEditText();
                if (editText != null) {
                    AppCompatEditText currentEditText = otpPassActivity.getBinding().otpView.getOtpEditText();
                    OtpInputUtils.appendDigit(currentEditText != null ? currentEditText.getText() : null, "7", editText);
                    return;
                }
                return;
            }
            case 11: {
                int noValue = OtpPassActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(otpPassActivity, "this$0");
                NoCaretEditText editText = otpPassActivity.getBinding().otpView.getOtpEditText();
                if (editText != null) {
                    AppCompatEditText currentEditText = otpPassActivity.getBinding().otpView.getOtpEditText();
                    OtpInputUtils.appendDigit(currentEditText != null ? currentEditText.getText() : null, "8", editText);
                    return;
                }
                return;
            }
            // Any index not listed above, including 12 or a negative value, falls through to here
            // and types "9".
            default: {
                int noValue = OtpPassActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(otpPassActivity, "this$0");
                NoCaretEditText editText = otpPassActivity.getBinding().otpView.getOtpEditText();
                if (editText != null) {
                    AppCompatEditText currentEditText = otpPassActivity.getBinding().otpView.getOtpEditText();
                    OtpInputUtils.appendDigit(currentEditText != null ? currentEditText.getText() : null, "9", editText);
                    return;
                }
                return;
            }
        }
    }
}
