/*
 * Checks a typed password against the open document, then either reopens the password dialog with
 * a retry message or submits DocumentLoadTask action 1 to load the pages.
 */
package com.artifex.mupdf.mini;

import android.util.Log;

import bls.filesmanager.easy.R;

public final class PasswordCheckTask extends BaseTask {
    public final PdfViewActivity activity;
    public final String password;
    /**
     * Set by execute and read by run; it stays false until execute has authenticated the password.
     */
    public boolean authenticated;

    public PasswordCheckTask(PdfViewActivity instance, String str) {
        this.activity = instance;
        this.password = str;
    }


    @Override
    public final void execute() {
        Log.i("MuPDF", "check password");
        this.authenticated = this.activity.document.authenticatePassword(this.password);
    }

    @Override
    public final void run() {
        if (this.authenticated != true) {
            PdfViewActivity instance = this.activity;
            int message = R.string.dlog_password_retry;
            PdfViewActivity.showPasswordDialog(instance, message);
        } else {
            activity.worker.submit(new DocumentLoadTask(activity, 1));
        }

    }
}
