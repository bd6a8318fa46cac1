/*
 * Rejects a whole edit when any inserted character is not one of the digits 0 to 9; all-digit
 * edits pass unchanged.
 */
package app.otp;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

import myfiles.filemanager.fileexplorer.cleaner.view.secureFolder.customOptView.OTPTextView;

public final class DigitInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int defaultTabIndex = OTPTextView.DEFAULT_TAB_INDEX;
        String digitPattern = "[1234567890]*";

        for(int i = start; i < end; ++i) {
            if (!Pattern.compile(digitPattern).matcher(String.valueOf(source.charAt(i))).matches()) {
                // An empty result discards the entire inserted range, so pasting "1a2" inserts
                // nothing.
                return "";
            }
        }

        return null;
    }
}
