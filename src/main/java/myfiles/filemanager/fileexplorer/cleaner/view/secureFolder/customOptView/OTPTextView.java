/*
 * Builds its whole view tree in the constructor from the OtpTextView attributes, so nothing needs
 * adding from XML. The edit text is the only store of the entered digits, and the pin views only
 * mirror it. A listener set after construction misses any full value applied during construction.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.secureFolder.customOptView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.otp.DigitInputFilter;
import app.otp.NoCaretEditText;
import app.otp.OtpPinView;

import bls.filesmanager.easy.R;

/**
 * The PIN entry of the secure-folder screens: a row of otp_length OtpPinView boxes over a hidden
 * NoCaretEditText that holds the digits. The keypad writes into the edit text; every change is
 * shown in the boxes, and a full entry is passed to the listener's onOTPComplete.
 */
public final class OTPTextView extends FrameLayout {
    public static final int DEFAULT_TAB_INDEX = 0;

    public interface OtpListener {
        void onOTPComplete(String otp);
    }

    /**
     * Number of boxes, the most characters the edit text accepts, and the text length that counts
     * as a complete entry; 4 when otp_length is absent.
     */
    public final int length;
    /**
     * Kept in row order, so index i is the box that shows digit i.
     */
    public final ArrayList<OtpPinView> pinViews = new ArrayList<>();
    public final NoCaretEditText otpEditText;
    /**
     * May stay null; complete entries are then only shown, never reported.
     */
    public OtpListener otpListener;

    public OTPTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // All attributes are read before the array is recycled, since the array must not be used
        // after recycle.
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.OtpTextView);
        float density = context.getResources().getDisplayMetrics().density;
        this.length = array.getInt(R.styleable.OtpTextView_otp_length, 4);
        // getDimension returns pixels, so the defaults are scaled by density; at density 2.0 a box
        // is 96 px square with 12 px margins, the cast dropping any fraction.
        int size = (int) array.getDimension(R.styleable.OtpTextView_otp_height, 48 * density);
        int margin = (int) array.getDimension(R.styleable.OtpTextView_otp_box_margin, 6 * density);
        String value = array.getString(R.styleable.OtpTextView_otp_value);
        array.recycle();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // -2 is WRAP_CONTENT, so the row is only as wide as its boxes and sits centred in the
        // frame.
        addView(row, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        for (int i = 0; i < this.length; i++) {
            // Each box is given this view's attribute set.
            OtpPinView pinView = new OtpPinView(context, attributeSet);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            row.addView(pinView, params);
            this.pinViews.add(pinView);
        }
        this.otpEditText = new NoCaretEditText(context);
        // The LengthFilter stops the text at length characters, so the completion check below can
        // test for equality.
        this.otpEditText.setFilters(new InputFilter[]{new DigitInputFilter(), new InputFilter.LengthFilter(this.length)});
        this.otpEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String otp = s.toString();
                showDigits(otp);
                // Fires on every change that leaves the text at full length, including setting the
                // same full value again; the boxes are updated first.
                if (otpListener != null && otp.length() == length) {
                    otpListener.onOTPComplete(otp);
                }
            }
        });
        // -1 is MATCH_PARENT; added after the row, the edit text is the top child and covers the
        // whole frame.
        addView(this.otpEditText, new FrameLayout.LayoutParams(-1, -1));
        // Marks box 0 as active before any input arrives.
        showDigits("");
        if (value != null) {
            // Goes through setOTP so the XML value passes the same filters; the listener is still
            // null here, so a full value is not reported.
            setOTP(value);
        }
    }

    // Box i shows digit i; the box the next digit goes to is the active one.
    public final void showDigits(String otp) {
        for (int i = 0; i < this.pinViews.size(); i++) {
            OtpPinView pinView = this.pinViews.get(i);
            pinView.setText(i < otp.length() ? String.valueOf(otp.charAt(i)) : "");
            // State 1 marks the box at the current length: for "12" in four boxes, boxes 0 and 1
            // show 1 and 2, and box 2 is active; a full entry leaves no box active.
            pinView.setViewState(i == otp.length() ? 1 : 0);
        }
    }

    public final NoCaretEditText getOtpEditText() {
        return this.otpEditText;
    }

    public final void setOtpListener(OtpListener listener) {
        this.otpListener = listener;
    }

    public final void setOTP(String otp) {
        // setText runs the edit text's filters and the watcher, so with length 4 "123456" is cut
        // to "1234" and reported to the listener.
        this.otpEditText.setText(otp);
    }
}
