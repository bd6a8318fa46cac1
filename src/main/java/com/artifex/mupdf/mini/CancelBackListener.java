/*
 * Turns cancelling a dialog into the host activity's back action, so cancelling also navigates
 * back.
 */
package com.artifex.mupdf.mini;

import android.content.DialogInterface;

import checks.NullChecks;
import app.dispatch2.HostActivity;

public final class CancelBackListener implements DialogInterface.OnCancelListener {
    public final HostActivity activity;
    public CancelBackListener(HostActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCancel(DialogInterface dialog) {
        NullChecks.checkParameter(activity, "$activity");
        activity.onBackPressed();
    }
}
