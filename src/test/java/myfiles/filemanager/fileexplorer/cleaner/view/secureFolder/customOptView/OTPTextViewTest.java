/*
 * Drives the PIN view through its edit text and setOTP, then checks the accepted text, the
 * per-digit boxes and the completion callback for a four-digit PIN.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.secureFolder.customOptView;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import bls.filesmanager.easy.R;

/** The secure folder's PIN entry: only digits go in, and a full PIN reaches the listener once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OTPTextViewTest {
    /**
     * Builds the view under AppTheme and records, in order, each PIN the listener reports.
     */
    private OTPTextView pinEntry(List<String> completed) {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        OTPTextView view = new OTPTextView(context, null);
        view.setOtpListener(completed::add);
        return view;
    }

    @Test
    public void digitsFillThePinAndAFullPinIsReported() {
        List<String> completed = new ArrayList<>();
        OTPTextView view = pinEntry(completed);
        view.getOtpEditText().append("12");
        // With two of four digits typed, nothing is reported yet.
        assertEquals(0, completed.size());
        view.getOtpEditText().append("34");
        assertEquals(List.of("1234"), completed);
        // pinViews is zero-based, so index 3 is the fourth box.
        assertEquals("4", view.pinViews.get(3).textView.getText().toString());
    }

    @Test
    public void nonDigitsAndDigitsPastTheLengthAreRefused() {
        List<String> completed = new ArrayList<>();
        OTPTextView view = pinEntry(completed);
        view.getOtpEditText().append("1");
        view.getOtpEditText().append("a");
        assertEquals("1", view.getOtpEditText().getText().toString());
        // A chunk that holds a non-digit is refused whole, including its digit 2.
        view.getOtpEditText().append("2b");
        assertEquals("1", view.getOtpEditText().getText().toString());
        view.setOTP("98765");
        // setOTP replaces the typed 1 rather than appending to it, keeps only the first four
        // digits and reports that PIN once.
        assertEquals("9876", view.getOtpEditText().getText().toString());
        assertEquals(List.of("9876"), completed);
    }

    @Test
    public void deletingADigitEmptiesItsBox() {
        OTPTextView view = pinEntry(new ArrayList<>());
        view.setOTP("12");
        view.getOtpEditText().getText().delete(1, 2);
        // Deleting the character at index 1 empties the second box.
        assertEquals("", view.pinViews.get(1).textView.getText().toString());
    }
}
