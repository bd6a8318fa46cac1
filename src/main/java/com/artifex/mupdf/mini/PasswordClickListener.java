/*
 * Handles clicks in a password bottom-sheet flow, with behaviour fixed by the constructor that
 * built the listener. A listener built from the activity (kind 1) dismisses its dialog and opens a
 * new set-password sheet, then wires that sheet's text field, OK and cancel buttons to fresh
 * listeners. A listener built from another PasswordClickListener (kind 0) serves that OK button.
 * It checks the entered text, closes the sheet or shows a warning toast, and then hides the
 * keyboard.
 */
package com.artifex.mupdf.mini;

import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import bls.filesmanager.easy.R;
import app.logging.Logger2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Objects;

public final class PasswordClickListener implements View.OnClickListener {


    public final TextView passwordField;
    public final  com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    /**
     * Holds either the PdfViewActivity (kind 1) or the kind-1 PasswordClickListener that created
     * this one (kind 0); onClick casts it to match.
     */
    public final Object owner;
    public final int kind;

    public PasswordClickListener(PdfViewActivity owner, com.google.android.material.bottomsheet.BottomSheetDialog dialog, TextView field)
    {
        kind = 1;
        this.owner = owner;
        this.dialog = dialog;
        this.passwordField = field;
    }


    public PasswordClickListener(PasswordClickListener owner,EditText field,com.google.android.material.bottomsheet.BottomSheetDialog dialog)
    {
        kind = 0;
        this.owner = owner;
        this.passwordField = field;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind)
        {
            case  0:
            {
                try
                {
                    // Requires passwordField to be an EditText and owner to be a listener whose
                    // owner is the activity; a failed cast lands in the catch, which closes the
                    // dialog.
                    if (!((EditText) passwordField).getText().toString().isEmpty())
                    {
                        PdfViewActivity activity = ((PdfViewActivity) ((PasswordClickListener) owner).owner);
                        String path = ((PdfViewActivity) ((PasswordClickListener) owner).owner).mPath ;
                        String value = Objects.toString(((PasswordClickListener) owner).passwordField.getText());
                        dialog.cancel();
                    }
                    else
                    {
                        // Empty input keeps the sheet open and only shows a warning.
                        Toast.makeText(((PdfViewActivity) ((PasswordClickListener) owner).owner), ((PdfViewActivity) ((PasswordClickListener) owner).owner).getString(R.string.password_empty_war), Toast.LENGTH_SHORT).show();
                    }
                    ((PdfViewActivity) ((PasswordClickListener) owner).owner).hideKeyboard();


                }
                catch (Throwable e)
                {
                    Logger2.logWarn();
                    dialog.cancel();

                }
                break;
            }
            case  1:
            {



                // The dialog this listener was built with is dismissed first, and the local
                // variable below shadows that field from here on.
                dialog.cancel();
                PdfViewActivity owner = (PdfViewActivity) this.owner;
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(owner);
                View v = LayoutInflater.from(owner).inflate(R.layout.bottom_sheet_set_password, null);
                dialog.setContentView(v);
                try
                {
                    // Forces the sheet fully expanded; any failure here is ignored, and the sheet
                    // is still shown in its default state.
                    BottomSheetBehavior.from((View) v.getParent()).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                catch (Throwable t)
                {

                }
                owner.activityWindow.setFlags(0x1000000,0x1000000);
                dialog.show();
                // Lets the window resize when the keyboard appears, so the input field stays in
                // view.
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                EditText passwordField = (EditText)v.findViewById(R.id.setPasswordEdittext);


                AppCompatButton ok = (AppCompatButton) v.findViewById(R.id.ok_ID);
                AppCompatButton cancel = (AppCompatButton) v.findViewById(R.id.cancel_ID);
                // The editor listener gets kind 2, which reaches its default branch and expects
                // this listener as its owner.
                passwordField.setOnEditorActionListener(new PasswordEditorListener(this,passwordField,dialog,2));
                ok.setOnClickListener(new PasswordClickListener(this,passwordField,dialog));
                cancel.setOnClickListener(new androidx.appcompat.widget.c_2(2,this,dialog));
                break;
            }

        }



    }
}
