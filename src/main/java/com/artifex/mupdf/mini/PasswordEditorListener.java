/*
 * Reacts to the keyboard's Done action in three kinds of input field, picked by kind. Kind 0 reads
 * a 1-based page number; when it lies in 1..pageCount, it loads, jumps to and refreshes that page
 * in the activity's page view. Kind 1 submits a non-empty password to the activity's worker as a
 * PasswordCheckTask. Any other kind serves the set-password sheet, where owner is a
 * PasswordClickListener. Each branch returns true once it handles Done without an exception, and
 * false otherwise.
 */
package com.artifex.mupdf.mini;

import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bls.filesmanager.easy.R;
import app.logging.Logger2;

import java.util.Objects;

public final class PasswordEditorListener implements TextView.OnEditorActionListener {




    /**
     * Holds a PdfViewActivity for kinds 0 and 1, and a PasswordClickListener for the default
     * branch.
     */
    public final Object owner;
    public final EditText passwordField;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public final int kind;

    public PasswordEditorListener(Object owner,EditText passwordField,com.google.android.material.bottomsheet.BottomSheetDialog dialog,int k)
    {
        kind  =k;
        this.owner = owner;
        this.passwordField=passwordField;
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

        switch (kind)
        {
            case  0:
            {
                if (actionId== EditorInfo.IME_ACTION_DONE)
                {
                    try {
                        String enteredPageText = passwordField.getText().toString();
                        if(!enteredPageText.isEmpty())
                        {
                            // parseInt throws NumberFormatException on non-numeric text; the catch
                            // logs it, and the method returns false with the dialog left open.
                            int enteredPageNumber = Integer.parseInt(enteredPageText);
                            Log.e("ContentValues", "onEditorAction: pageCount--->>>"+ PdfViewActivity.pageCount );
                            Log.e("ContentValues", "onEditorAction: pageCount-pageNumber-->>>"+ enteredPageNumber );

                            // The range check uses the shared static pageCount. Example: with 10
                            // pages, entering 10 loads index 9, while 0 or 11 shows the
                            // invalid-page toast.
                            if( enteredPageNumber<= PdfViewActivity.pageCount && enteredPageNumber>0)
                            {
                                // Converts the entry to the 0-based index passed to the page view
                                // below.
                                enteredPageNumber--;
                                ((PdfViewActivity)owner).pageView.loadPage(enteredPageNumber);
                                ((PdfViewActivity)owner).pageView.jumpToPage(enteredPageNumber);
                                ((PdfViewActivity)owner).pageView.refresh();
                                dialog.cancel();
                            }
                            else
                            {
                                Toast.makeText((PdfViewActivity)owner,((PdfViewActivity)owner).getString(R.string.valid_page_toast),Toast.LENGTH_SHORT).show();
                            }

                        }
                        else
                        {

                            Toast.makeText((PdfViewActivity)owner,((PdfViewActivity)owner).getString(R.string.empty_page_toast),Toast.LENGTH_SHORT).show();
                        }


                        ((PdfViewActivity)owner).hideKeyboard();

                        // Returning true consumes the Done action, whether the input was accepted
                        // or rejected.
                        return true;


                    }
                    catch (Throwable t)
                    {
                        Logger2.logWarn();
                    }

                }
                return  false;
            }
            case 1:
            {
                if (actionId== EditorInfo.IME_ACTION_DONE)
                {
                    try
                    {

                        if(!passwordField.getText().toString().isEmpty())
                        {
                            PdfViewActivity activity = (PdfViewActivity)owner;
                            String enteredPasswordText = passwordField.getText().toString();
                            // The check is submitted to the worker, and the dialog closes straight
                            // away without waiting for a result.
                            activity.worker.submit(new PasswordCheckTask(activity, enteredPasswordText));
                            dialog.cancel();

                        }
                        else
                        {
                            Toast.makeText((PdfViewActivity)owner,((PdfViewActivity)owner).getString(R.string.password_empty_war),Toast.LENGTH_SHORT).show();
                        }
                        ((PdfViewActivity)owner).hideKeyboard();

                        return true;


                    }

                    catch (Throwable e)
                    {
                        // Unlike kind 0, a failure here also closes the dialog.
                        Logger2.logWarn();
                        dialog.cancel();

                    }

                }
                return  false;
            }
            default:
            {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    try
                    {
                        if (!passwordField.getText().toString().isEmpty())
                        {
                            // Emptiness is tested on this listener's own field, while the values
                            // below are read through the owner listener and its owner activity.
                            PdfViewActivity activity = ((PdfViewActivity) ((PasswordClickListener) owner).owner);
                            String path = ((PdfViewActivity) ((PasswordClickListener) owner).owner).mPath ;
                            String value = Objects.toString(((PasswordClickListener) owner).passwordField.getText());

                            dialog.cancel();
                        }

                        else
                        {
                            Toast.makeText(((PdfViewActivity) ((PasswordClickListener) owner).owner), ((PdfViewActivity) ((PasswordClickListener) owner).owner).getString(R.string.password_empty_war), Toast.LENGTH_SHORT).show();
                        }
                        ((PdfViewActivity) ((PasswordClickListener) owner).owner).hideKeyboard();


                        return true;
                    }


                    catch (Throwable e)
                    {
                        Logger2.logWarn();
                        dialog.cancel();
                    }
                }

                return false;
            }


        }




    }
}
