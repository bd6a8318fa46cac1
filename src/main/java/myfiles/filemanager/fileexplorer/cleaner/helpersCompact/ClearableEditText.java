/*
 * Edit field that shows a clear icon at its end edge while it holds text, and empties the text
 * when that icon is tapped. The constructor picks the icon, hides it, and installs a text watcher
 * so every edit re-runs updateClearIconVisibility. On each finger lift, onTouchEvent recomputes
 * the icon's horizontal hit range, which it mirrors to the left edge in right-to-left layouts.
 */
package myfiles.filemanager.fileexplorer.cleaner.helpersCompact;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import app.bytes.MediaFileUtils;

import bls.filesmanager.easy.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClearableEditText extends AppCompatEditText {

    /**
     * Serves as the zero for bounds and lengths and as the base offset for the drawable index.
     */
    public static final int DEFAULT_VALUE = 0;

    public Drawable clearDrawable;

    public ClearableEditText(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Index 2 of the relative compound drawables is the end slot, so an end icon set in XML is
        // reused; otherwise the bundled clear icon is loaded.
        clearDrawable = getCompoundDrawablesRelative()[DEFAULT_VALUE + 2];

        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(R.drawable.ic_round_clear_24);
        }

        Context context1=getContext();
        if (MediaFileUtils.isRtlLayout(context1)) {
            if (clearDrawable != null) {
                clearDrawable.setBounds(clearDrawable.getIntrinsicWidth(), clearDrawable != null ? clearDrawable.getIntrinsicHeight() : DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE);
            }
        } else {
            if (clearDrawable != null) {
                clearDrawable.setBounds(DEFAULT_VALUE, DEFAULT_VALUE, clearDrawable.getIntrinsicWidth(), clearDrawable != null ? clearDrawable.getIntrinsicHeight() : DEFAULT_VALUE);
            }
        }

        // The icon starts hidden; the call at the end of the constructor shows it if the view was
        // inflated with text.
        setClearIconVisible(false);

        addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIconVisibility(s);
            }

            public void afterTextChanged(Editable s) {
                // Do nothing
            }
        });

        updateClearIconVisibility(getText());
    }

    private void setClearIconVisible(boolean visible) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, visible ? clearDrawable : null, null);
    }

    /**
     * The icon is visible only for non-null text of at least one character; an empty string or
     * null hides it.
     */
    public final void updateClearIconVisibility(@Nullable CharSequence s) {
        Object isVisible = s != null && s.length() > DEFAULT_VALUE;
        setClearIconVisible((boolean) isVisible);
    }

    @Override
    public boolean onTouchEvent(@Nullable MotionEvent event) {
        Object condition;

        // Action 1 is ACTION_UP, so only the lift of a tap is checked; downs and moves go straight
        // to the default handling.
        if (event != null && event.getAction() == 1) {
            condition = true;
        } else {
            condition = false;
        }

        if ((boolean) condition) {
            int clearDrawableWidth = 0;
            Context context=getContext();
            boolean isRtlLayout = MediaFileUtils.isRtlLayout(context);
            // Only the X coordinate is tested. For width 400, right padding 16 and a 24 px icon,
            // the range is 360 to 384; in RTL with left padding 16 it is 16 to 40.
            int clearDrawableStart = isRtlLayout ?
                    getPaddingLeft() :
                    getWidth() - getPaddingRight() - (clearDrawable != null ? clearDrawable.getIntrinsicWidth() : clearDrawableWidth);

            int clearDrawableEnd = isRtlLayout ?
                    getPaddingLeft() + (clearDrawable != null ? clearDrawable.getIntrinsicWidth() : clearDrawableWidth) :
                    getWidth() - getPaddingRight();

            if (event.getX() >= (float) clearDrawableStart && event.getX() <= (float) clearDrawableEnd) {
                CharSequence text = getText();

                if (text != null) {
                    condition = true;
                } else {
                    condition = false;
                }

                // Clearing consumes the event; a tap outside the icon or on empty text falls
                // through, so normal cursor handling runs.
                if ((boolean) condition && text.length() > DEFAULT_VALUE) {
                    setText("");
                    return true;
                }
            }
        }

        return super.onTouchEvent(event);
    }
}
