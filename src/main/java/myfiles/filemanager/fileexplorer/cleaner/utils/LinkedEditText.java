/*
 * Keeps two numeric text fields in step through a fixed ratio: when this field's text changes, the
 * linked field is set to the derived value. In multiply mode this field holds the parent and the
 * other gets parent × ratio; otherwise this field holds the sub and the other gets sub ÷ ratio.
 * Before writing, the linked field's updating flag is raised so that its own onTextChanged returns
 * at once instead of writing back, and the flag is lowered again when done.
 */
package myfiles.filemanager.fileexplorer.cleaner.utils;

import app.callbacks.ActionWithTwoArgs;
import app.callbacks.ValueProvider;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.logging.Logger2;
import app.logging.Loggers;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LinkedEditText extends AppCompatEditText {

    public LinkedEditText(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new LinkedHashMap();
    }

    /**
     * The partner field; while it is null, text changes here do nothing beyond the normal EditText
     * handling.
     */
    public LinkedEditText linkedEditText;
    /**
     * Multiplier from parent to sub; the reverse direction divides by it, so a zero ratio makes
     * the non-multiply path divide by zero.
     */
    public float ratio;

    public boolean multiplyMode;

    /**
     * Raised by the partner while it writes into this field, so this field does not write back and
     * start an endless exchange.
     */
    public boolean updating = false; // prevent loop

    /**
     * Called with (parent, sub) in that order in both modes, and only when the partner's text is
     * about to change.
     */
    public ActionWithTwoArgs valueListener;

    /**
     * Called after the partner has been cleared because this field became empty.
     */
    public ValueProvider emptyListener;

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        super.onTextChanged(text, start, before, count);

        if (updating) return;

        if (linkedEditText == null) return;


        // Must be raised before any setText on the partner, because setText fires the partner's
        // onTextChanged at once; every exit below lowers it again, including both parse failures.
        linkedEditText.updating = true;

        if (multiplyMode) {
            // Empty text clears the partner instead of being read as zero.
            boolean isEmpty = text == null || text.length() == 0;
            if (isEmpty) {
                linkedEditText.setText("");
                if (emptyListener != null) {
                    emptyListener.provide();
                }
            } else {
                // assume that value 1 (this) = parent and other = sub
                int parent;
                try {
                    // Text such as "-", "1.5" or "3000000000" (beyond int range) fails to parse,
                    // and the partner keeps its current text.
                    parent = Integer.parseInt(text.toString());
                } catch (NumberFormatException e) {
                    linkedEditText.updating = false;
                    return;
                }
                // The product is truncated toward zero: with ratio 0.5 and text "7", 7 × 0.5 = 3.5
                // gives "3".
                int sub = (int) ((float) parent * ratio);
                // Skips the listener call and a redundant setText when the partner already shows
                // the derived value.
                if (!String.valueOf(linkedEditText != null ? linkedEditText.getText() : null).equals(String.valueOf(sub))) {
                    if (valueListener != null)
                        valueListener.invoke(parent, sub);
                    Logger2 logger = Loggers.defaultLogger;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.logWarn(args);
                    linkedEditText.setText(String.valueOf(sub));
                }
            }

        } else {
            boolean isEmpty = text == null || text.length() == 0;
            if (isEmpty) {
                linkedEditText.setText("");
                if (emptyListener != null) {
                    emptyListener.provide();
                }
            } else {
                // assume that value 1 (this) = sub and other = parent
                int sub;
                try {
                    sub = Integer.parseInt(text.toString());
                } catch (NumberFormatException e) {
                    linkedEditText.updating = false;
                    return;
                }
                // Example: ratio 0.5 and text "3" give 3 / 0.5 = 6. With ratio 0 the float
                // quotient is infinite and the cast yields Integer.MAX_VALUE, or 0 for text "0",
                // where 0/0 is NaN.
                int parent = (int) ((float) sub / ratio);
                if (!String.valueOf(linkedEditText != null ? linkedEditText.getText() : null).equals(String.valueOf(parent))) {
                    if (valueListener != null)
                        valueListener.invoke(parent, sub);
                    Logger2 logger = Loggers.defaultLogger;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.logWarn(args);
                    linkedEditText.setText(String.valueOf(parent));
                }
            }
        }

        linkedEditText.updating = false;

    }
}
