/*
 * Acts on the recovery e-mail dialog's buttons, and both branches finish the activity after
 * dismissing the dialog. The constructor sets mode 0, which opens RecoveryEmailActivity with the
 * "is_from_settings" extra. The mode 1 branch saves a given e-mail under "user_recovery_email" and
 * sets the app's ad-shown state to TRUE. It also runs the settings completion hook when
 * isFromSettings is TRUE.
 */
package app.filemanager.ui;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.RecoveryEmailActivity;

import app.immutable.ErrorLogger;

import app.util3.FileUtils2;

public final class RecoveryEmailClickListener implements View.OnClickListener {

	public final androidx.appcompat.app.AppCompatActivity activity;
	public final Boolean isFromSettings;
	public final androidx.appcompat.app.AlertDialog dialog;
      public final String email;
      
      public final int mode;
  
    public RecoveryEmailClickListener(
        androidx.appcompat.app.AppCompatActivity activity,
        Boolean isFromSettings,
        androidx.appcompat.app.AlertDialog dialog,
        String email) {
        this.mode = 0;
        this.activity = activity;
        this.isFromSettings = isFromSettings;
        this.dialog = dialog;
        this.email = email;
    }

    @Override
    public final void onClick(View v) {
    
    	Intent intent = null;
       
       switch (this.mode) {
       
       	case 0:
       	
        intent = new Intent(activity, RecoveryEmailActivity.class);
        intent.putExtra("is_from_settings", isFromSettings);
        activity.startActivity(intent);
        // The dialog is dismissed before finish, so it is gone before the activity is torn down.
        dialog.dismiss();
        activity.finish();
        break;
        case 1:   
        
        if (email != null) {
            // apply() queues the write instead of blocking the click, and a null email skips the
            // write entirely.
            FileUtils2.getPreferences(activity).sharedPreferences.edit().putString("user_recovery_email", email).apply();
        }
        Application application = activity.getApplication();
        // The state update happens only when the Application is a FileManagerApp with a non-null
        // adShownState.
        FileManagerApp app = application instanceof FileManagerApp ? (FileManagerApp) application : null;
        MutableLiveData state = app != null ? app.adShownState : null;
        if (state != null) {
            state.setValue(Boolean.TRUE);
        }
        // Boolean.TRUE.equals treats a null isFromSettings as false instead of throwing on
        // unboxing.
        if (Boolean.TRUE.equals(isFromSettings)) {
            ErrorLogger.onRecoveryEmailFinished(activity);
        }
            dialog.dismiss();
            activity.finish();
        break;
        }
    }
}
