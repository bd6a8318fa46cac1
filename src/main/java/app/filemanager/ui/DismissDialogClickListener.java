/*
 * Closes a dialog on click after passing false to both optional callbacks.
 */
package app.filemanager.ui;

import android.view.View;

import app.callbacks.ValueTransformer;
import androidx.appcompat.app.AlertDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int variant;
    public final ValueTransformer $onCancel;
    public final ValueTransformer $onConfirm;
    public final AlertDialog $dialog;

    public DismissDialogClickListener(ValueTransformer onCancel, ValueTransformer onConfirm, AlertDialog dialog, int variant) {
        this.variant = variant;
        this.$onCancel = onCancel;
        this.$onConfirm = onConfirm;
        this.$dialog = dialog;
    }

    // Every variant reports false to both callbacks and closes the dialog.
    @Override
    public final void onClick(View view) {
        // Null callbacks are skipped, but the dialog must be non-null because dismiss is called on
        // it in every case.
        ValueTransformer valueTransformer = this.$onCancel;
        if (valueTransformer != null) {
            valueTransformer.transform(Boolean.FALSE);
        }
        ValueTransformer valueTransformer2 = this.$onConfirm;
        if (valueTransformer2 != null) {
            valueTransformer2.transform(Boolean.FALSE);
        }
        // Dismissal comes after both callbacks, so they run while the dialog is still showing.
        this.$dialog.dismiss();
    }
}
