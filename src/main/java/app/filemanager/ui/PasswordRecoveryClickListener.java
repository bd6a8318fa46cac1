/*
 * Handles the buttons of the password-recovery prompt. Mode 0 opens RecoveryEmailActivity with
 * isFromSettings as the "is_from_settings" extra, cancels the prompt and finishes the current
 * activity. Any other mode builds a second, non-cancellable dialog from the recovery_email_dlg
 * layout. Its OK button goes to a RecoveryEmailClickListener and its cancel button to a
 * DialogActionClickListener, and then the first prompt is cancelled.
 */
package app.filemanager.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bls.filesmanager.easy.R;

import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.RecoveryEmailActivity;


public final class PasswordRecoveryClickListener implements View.OnClickListener {

    public final androidx.appcompat.app.AppCompatActivity this_passwordRecoveryEmailDlg;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final Boolean isFromSettings;

    public final int mode;

    public PasswordRecoveryClickListener
    (int mode, androidx.appcompat.app.AlertDialog dialog, androidx.appcompat.app.AppCompatActivity this_passwordRecoveryEmailDlg, Boolean isFromSettings) {
        this.mode = mode;
        this.this_passwordRecoveryEmailDlg = this_passwordRecoveryEmailDlg;
        this.isFromSettings = isFromSettings;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = null;
        switch (this.mode) {
        case 0:
         
        intent = new Intent(this_passwordRecoveryEmailDlg, RecoveryEmailActivity.class);
        intent.putExtra("is_from_settings", isFromSettings);
        this_passwordRecoveryEmailDlg.startActivity(intent);
        // Calling cancel() rather than dismiss() also fires any OnCancelListener set on the
        // dialog.
        dialog.cancel();
        this_passwordRecoveryEmailDlg.finish();
        break;
        
        default:
		androidx.appcompat.app.AppCompatActivity activity2 = this_passwordRecoveryEmailDlg;
		com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity2, R.style.MyAlertDialogStyle2);
		View inflate = activity2.getLayoutInflater().inflate(R.layout.recovery_email_dlg, null, false);
		// Tracks the view id that is checked, for the error message below
		int i = R.id.back_bottom_desc_txt;
		// The required views are looked up one at a time. If any lookup returns null, the nested
		// ifs fall through to the throw below.
		TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.back_bottom_desc_txt);
		if (textView != null) {
			// The id is updated before each lookup, so on failure it holds the id of the first
			// missing view.
			i = R.id.back_bottom_lay;
			if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.back_bottom_lay)) != null) {
				i = R.id.back_bottom_title;
				if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.back_bottom_title)) != null) {
					i = R.id.cancel_IDDelete;
					TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.cancel_IDDelete);
					if (textView2 != null) {
						i = R.id.ok_IDDelete;
						TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ok_IDDelete);
						if (textView3 != null) {
							builder.setView((ConstraintLayout) inflate);
							androidx.appcompat.app.AlertDialog create = builder.create();
							// Together these calls let the dialog close only through its own
							// buttons, not through back presses or outside taps.
							create.setCancelable(false);
							create.setCanceledOnTouchOutside(false);
							create.show();
							textView.setText(activity2.getString(R.string.pin_desc));
							// This constructor sets mode 0 and passes a null email, so OK opens
							// RecoveryEmailActivity, dismisses this dialog and finishes the
							// activity.
							textView3.setOnClickListener(new RecoveryEmailClickListener(this_passwordRecoveryEmailDlg, isFromSettings, create, null));
							// The mode 0 constructor is used, so cancel sets the ad-shown state,
							// runs the settings hook when needed, dismisses this dialog and
							// finishes the activity.
							textView2.setOnClickListener(new DialogActionClickListener(create, this_passwordRecoveryEmailDlg, isFromSettings));
							dialog.cancel();
							// The break leaves the switch before the throw, so the throw runs only
							// when a view lookup failed.
							break;
						}
					}
				}
			}
		}
		// getResourceName gives the package-qualified name of the missing id, which makes the
		// exception message readable.
		String resourceName = inflate.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
