package app.input;

import android.text.Editable;
import android.widget.EditText;

/**
 * Keypad input of the PIN screens: a pressed digit is added after the entered ones. The edit text's
 * filters keep it to digits and to the PIN length.
 */
public final class OtpInputUtils {
    private OtpInputUtils() {
    }

    public static void appendDigit(Editable current, String digit, EditText editText) {
        editText.setText(current != null ? current + digit : digit);
    }

    public static void append(Editable current, String digit, EditText editText) {
        appendDigit(current, digit, editText);
    }
}
