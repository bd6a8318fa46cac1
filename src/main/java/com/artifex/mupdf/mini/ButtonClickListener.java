/*
 * Handles a click on a dialog button tied to a PdfViewActivity reached through an ActivityHolder.
 * The mode fixed at construction picks the action, and both paths dismiss the dialog first.
 */
package com.artifex.mupdf.mini;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import bls.filesmanager.easy.R;

import checks.NullChecks;
import holders.ActivityHolder;

/**
 * Dismisses the dialog on click. Only mode 0 also deletes the open document and shows a warning toast.
 */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Value 0 selects the delete path; any other value only dismisses.
     */
    public final int mode;
    public final AlertDialog dialog;
    public final ActivityHolder myCallBack;


    public ButtonClickListener(AlertDialog dialog, ActivityHolder myCallBack, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.myCallBack = myCallBack;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                NullChecks.checkParameter(myCallBack, "$myCallBack");
                this.dialog.dismiss();
                // The holder's activity is cast, so the holder must wrap a PdfViewActivity or a
                // ClassCastException is thrown.
                PdfViewActivity pdfViewActivity1 = (PdfViewActivity) myCallBack.activity;
                float scale1 = PdfViewActivity.scaleFactor;
                // Dismissal comes first, so the dialog is closed even if deletion throws.
                pdfViewActivity1.deleteDocument();
                Toast.makeText(pdfViewActivity1, R.string.delete_warning, 0).show();
                break;
            default:
                NullChecks.checkParameter(myCallBack, "$myCallBack");
                this.dialog.dismiss();
                PdfViewActivity pdfViewActivity2 = (PdfViewActivity) myCallBack.activity;
                float scale2 = PdfViewActivity.scaleFactor;
                pdfViewActivity2.getClass();
                break;
        }
    }
}
