/*
 * Material text input field with an end-side clear icon that appears only while there is text. A
 * styled boolean, read once in the constructor, decides what a tap on the icon removes: the whole
 * text, or only part of it, so that the tail after a boundary index survives. The constructor
 * resolves the icon and hooks a text watcher to updateClearIconVisibility. onTouchEvent then tests
 * each finger lift against the icon's horizontal range, which moves to the left edge in
 * right-to-left layouts.
 */
package myfiles.filemanager.fileexplorer.cleaner.helpersCompact;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.bytes.MediaFileUtils;

import app.constants5.StringConstants;

import attrs.Styleables;

import bls.filesmanager.easy.R;

import com.google.android.material.textfield.TextInputEditText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.StringUtils;

public final class ClearableTextInputEditText extends TextInputEditText {
    public static final int DEFAULT_INT_VALUE = 0;
    public boolean clearAllText;
    public Drawable clearDrawable;

    public ClearableTextInputEditText(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs,
                Styleables.textInputEditText,
                DEFAULT_INT_VALUE,
                DEFAULT_INT_VALUE
        );
        // Reads index 0 of the Styleables.textInputEditText set and falls back to false when the
        // attribute is absent, so partial clearing is the default; the array is recycled right
        // after, as TypedArray requires.
        clearAllText = typedArray.getBoolean(DEFAULT_INT_VALUE, false);
        typedArray.recycle();


        // Reuses an end icon given in XML, else loads the bundled clear icon.
        clearDrawable = getCompoundDrawablesRelative()[2];

        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(R.drawable.ic_round_clear_24);
        }

        Context context1=getContext();
        if (MediaFileUtils.isRtlLayout(context1)) {
            if (clearDrawable != null) {
                clearDrawable.setBounds(clearDrawable.getIntrinsicWidth(), clearDrawable != null ? clearDrawable.getIntrinsicHeight() : DEFAULT_INT_VALUE, DEFAULT_INT_VALUE, DEFAULT_INT_VALUE);
            }
        } else {
            if (clearDrawable != null) {
                clearDrawable.setBounds(DEFAULT_INT_VALUE, DEFAULT_INT_VALUE, clearDrawable.getIntrinsicWidth(), clearDrawable != null ? clearDrawable.getIntrinsicHeight() : DEFAULT_INT_VALUE);
            }
        }


        // The icon stays hidden until updateClearIconVisibility below sees initial text.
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
        Drawable tempClearDrawable = visible ? clearDrawable : null;
        // Writes to standard output on every text change, since the watcher reaches this through
        // updateClearIconVisibility.
        System.out.println("setClearIconVisible called");
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, tempClearDrawable, null);
    }

    public final void updateClearIconVisibility(@Nullable CharSequence s) {
        Object isVisible = s != null && s.length() > DEFAULT_INT_VALUE;
        setClearIconVisible((boolean) isVisible);
    }

    @Override
    public boolean onTouchEvent(@Nullable MotionEvent event) {
        boolean isButtonClicked;

        if (event != null && event.getAction() == 1) {
            isButtonClicked = true;
        } else {
            isButtonClicked = false;
        }

        if (isButtonClicked) {

            int clearDrawableStart;
            int clearDrawableEnd;
            Context context1 = getContext();
            // Uses the same hit range as ClearableEditText: with width 400, right padding 16 and a
            // 24 px icon, LTR accepts X from 360 to 384, and RTL with left padding 16 accepts 16
            // to 40.
            if (MediaFileUtils.isRtlLayout(context1)) {
                clearDrawableStart = getPaddingLeft();
                clearDrawableEnd = getPaddingLeft() + (clearDrawable != null ? clearDrawable.getIntrinsicWidth() : DEFAULT_INT_VALUE);
            } else {
                clearDrawableStart = getWidth() - getPaddingRight() - (clearDrawable != null ? clearDrawable.getIntrinsicWidth() : DEFAULT_INT_VALUE);
                clearDrawableEnd = getWidth() - getPaddingRight();
            }

            if (event.getX() >= (float) clearDrawableStart && event.getX() <= (float) clearDrawableEnd) {
                CharSequence text = getText();

                boolean isTextAvailable;
                if (text != null) {
                    isTextAvailable = true;
                } else {
                    isTextAvailable = false;
                }

                // A tap on empty text is not consumed, so it reaches the default handler.
                if (isTextAvailable && getText().length() > DEFAULT_INT_VALUE) {
                    if (clearAllText) {
                        setText("");
                    } else {
                        int selectionStart = getSelectionStart();
                        int selectionEnd = getSelectionEnd();
                        int lastDotIndex = 0;
                        // Stays 0 when there is no text; otherwise StringUtils.lastIndexOf
                        // supplies the boundary used when nothing is selected.
                        lastDotIndex = getText() != null ? StringUtils.lastIndexOf(getText(), ".", 6) : lastDotIndex;
                        // A non-empty selection takes priority: only the selected range is
                        // deleted, and the rest, extension included, is kept.
                        if (selectionStart != selectionEnd) {
                            // Some text is selected
                            String selectedContent = StringConstants.noTextSelectedMessage + selectionStart + "->" + selectionEnd;
                            System.out.println(selectedContent);
                            Editable editable = getText();
                            if (editable != null) {
                                editable.replace(selectionStart, selectionEnd, "");
                            }
                        } else {
                            // No text is selected
                            String cursorPosition = "No Text selected" + lastDotIndex;
                            System.out.println(cursorPosition);
                            // With no selection, the text before the boundary is removed; for
                            // example, if the boundary for "report.pdf" is 6, replace(0, 6) leaves
                            // ".pdf".
                            Editable editable = getText();
                            if (editable != null) {
                                // Without an extension the whole name is cleared
                                editable.replace(0, lastDotIndex >= 0 ? lastDotIndex : editable.length(), "");
                            }

                        }
                    }
                    // Every clearing path consumes the tap, so it is not passed on to the default
                    // handler.
                    return true;
                }
            }
        }

        return super.onTouchEvent(event);
    }
}
