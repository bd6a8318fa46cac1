package callbacks;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.RecoveryEmailActivity;

/**
 * The account picker's result on the recovery e-mail screen (id 15): the chosen account's name is
 * put in the e-mail field.
 */
public final class MenuItemClickListener implements ActivityResultCallback<ActivityResult> {
    public final int id;
    public final RecoveryEmailActivity activity;

    public MenuItemClickListener(int id, RecoveryEmailActivity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME) != null) {
            this.activity.getBinding().emailInput.setText(data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME));
        }
    }
}
