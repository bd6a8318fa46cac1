/*
 * Keeps a button enabled only while the watched text holds at least one character, re-checking
 * after every edit; the other two TextWatcher callbacks do nothing.
 */
package com.artifex.mupdf.mini;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatButton;

import utils.ViewUtils;

public final class TextWatcherButtonEnabler implements TextWatcher {
    public final AppCompatButton button;
    public TextWatcherButtonEnabler(AppCompatButton button) {
        this.button = button;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Any failure while toggling the button is swallowed so typing is never interrupted.
        try {
            boolean param = editable.length() > 0;
            AppCompatButton button = this.button;
            ViewUtils.setButtonEnabled(button, param);
        } catch (Throwable ignored) {
        }
    }
}
