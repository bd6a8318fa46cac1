/*
 * Numeric text field that hides its caret, text and background and keeps the cursor collapsed at
 * the end of its text.
 */
package app.otp;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public final class NoCaretEditText extends AppCompatEditText {
    public NoCaretEditText(Context context) {
        super(context, (AttributeSet)null);
        this.setCursorVisible(false);
        this.setClickable(false);
        this.setFocusable(false);
        // Color 0 is fully transparent, so entered text is not drawn.
        this.setTextColor(0);
        this.setTextSize(40.0F);
        this.setBackground((Drawable)null);
        this.setInputType(2);
        this.setSelectAllOnFocus(false);
        this.setTextIsSelectable(false);
    }

    // Keeps the selection pinned to the end of the text.
    @Override
    public final void onSelectionChanged(int start, int end) {
        CharSequence text = this.getText();
        // A selection such as (0, 3) on three characters is moved to (3, 3); that change calls
        // back here and then reaches super.
        if (text != null && (start != text.length() || end != text.length())) {
            this.setSelection(text.length(), text.length());
        } else {
            super.onSelectionChanged(start, end);
        }
    }
}
