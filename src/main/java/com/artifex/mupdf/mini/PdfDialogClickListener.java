/*
 * Handles the button clicks in the viewer's bottom-sheet dialogs, chosen by action. Action 0 jumps
 * to a typed page number, 1 closes the dialog and hides the keyboard, and any other value submits
 * the typed password for checking. The second constructor always builds the close variant.
 */
package com.artifex.mupdf.mini;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import bls.filesmanager.easy.R;

public final class PdfDialogClickListener implements View.OnClickListener {
    public final int action;
    public final PdfViewActivity activity;
    public final EditText textField;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public PdfDialogClickListener(PdfViewActivity instance, EditText textField, com.google.android.material.bottomsheet.BottomSheetDialog viewDialog, int action) {
        this.action = action;
        this.activity = instance;
        this.textField = textField;
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        com.google.android.material.bottomsheet.BottomSheetDialog viewDialog = this.dialog;

        PdfViewActivity instance = this.activity;
        EditText textField = this.textField;
        switch (action) {
            case 0: {
                try {
                    // Input is 1-based: "5" in a 20-page file goes to index 4, while 0, 21 or any
                    // value above pageCount shows the invalid-page toast and keeps the dialog
                    // open.
                    String textFieldText = textField.getText().toString();
                    if (!textFieldText.isEmpty()) {
                        if (Integer.parseInt(textFieldText) > PdfViewActivity.pageCount || Integer.parseInt(textFieldText) <= 0) {
                            Toast.makeText(instance, instance.getString(R.string.valid_page_toast), Toast.LENGTH_SHORT).show();
                        } else {
                            int go_to_pages = Integer.parseInt(textField.getText().toString()) - 1;
                            instance.pageView.setCurrentPage(go_to_pages);
                            instance.pageView.scrollToPage(go_to_pages);
                            instance.pageView.refresh();
                            viewDialog.cancel();
                        }
                    } else {
                        Toast.makeText(instance, instance.getString(R.string.empty_page_toast), Toast.LENGTH_SHORT).show();
                    }
                    instance.hideKeyboard();
                    return;
                } catch (Throwable throwable) {
                    throwable.getMessage();
                    Object[] args = new Object[0];
                    app.logging.Logger2.logDebug(args);
                }
                return;
            }
            case 1: {
                viewDialog.cancel();
                textField.clearFocus();
                // When the service is null, only closing the dialog and clearing the focus take
                // effect.
                InputMethodManager imm = (InputMethodManager) instance.getSystemService("input_method");
                if (imm != null) {
                    imm.hideSoftInputFromWindow(textField.getWindowToken(), 0);
                    return;
                }
                return;
            }
            default: {
                try {
                    String textFieldText = textField.getText().toString();
                    if (!textFieldText.isEmpty()) {
                        // The check runs on the worker, so the dialog closes before the result is
                        // known; a wrong password reopens the dialog from PasswordCheckTask.
                        PasswordCheckTask passwordCheckTask = new PasswordCheckTask(instance, textFieldText);
                        instance.worker.submit(passwordCheckTask);
                        viewDialog.cancel();
                    } else {
                        Toast.makeText(instance, instance.getString(R.string.password_empty_war), Toast.LENGTH_SHORT).show();
                    }
                    instance.hideKeyboard();
                    return;
                } catch (Throwable throwable) {
                    throwable.getMessage();
                    Object[] args = new Object[0];
                    app.logging.Logger2.logDebug(args);
                    viewDialog.cancel();
                    return;
                }
            }
        }
    }

    /**
     * Always builds the close action (1), whatever field and dialog are passed in.
     */
    public PdfDialogClickListener(PdfViewActivity instance, com.google.android.material.bottomsheet.BottomSheetDialog viewDialog, EditText textField) {
        this.action = 1;
        this.activity = instance;
        this.dialog = viewDialog;
        this.textField = textField;
    }
}
