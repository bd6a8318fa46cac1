package app.cleaner;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import app.almetix.OtpPassRunnable;
import app.almetix.PinRetryRunnable;
import app.binding.SecuredFolderPinBinding;
import app.immutable.ErrorLogger;
import app.listeners.FileItemListener;
import app.util3.FileUtils2;

import bls.filesmanager.easy.R;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.OtpPassActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.TaskListActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecuredFolderPinActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.secureFolder.customOptView.OTPTextView;

/**
 * The OTP views' listener of the PIN screens: id 0 is OtpPassActivity, 1 SecuredFolderPinActivity.
 * A full entry first brings back the prompt that a wrong-PIN text replaced.
 * It also answers the task list's back-press sheet (TaskListRunnable, id 0, target TaskListActivity).
 */
public final class ResultFinishListener implements OTPTextView.OtpListener, FileItemListener {
    public final int id;
    public final Object target;

    public ResultFinishListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onOTPComplete(String otp) {
        if (this.id == 0) {
            OtpPassActivity activity = (OtpPassActivity) this.target;
            if (activity.lastPrompt != null && Objects.equals(activity.getBinding().optionText.getText().toString(), activity.getString(R.string.wrongPinTxt))) {
                activity.getBinding().optionText.setText(activity.lastPrompt);
                activity.getBinding().optionText.setTextColor(activity.getResources().getColor(R.color.default_text_color, activity.getTheme()));
            }
            // The other prompts are handled by handlePinInput; "enter your PIN" checks the stored PIN.
            if (!Objects.equals(activity.getBinding().optionText.getText().toString(), activity.getString(R.string.enterYourPinTxt))) {
                OtpPassActivity.handlePinInput(activity, otp);
            } else if (Objects.equals(FileUtils2.getPreferences(activity).getPin(), otp)) {
                if (activity.isMovingItems) {
                    Application application = activity.getApplication();
                    MutableLiveData state = application instanceof FileManagerApp ? ((FileManagerApp) application).adShownState : null;
                    if (state != null) {
                        state.setValue(Boolean.TRUE);
                    }
                } else if (!activity.authFinish) {
                    ErrorLogger.navigateToAlmeTix(activity);
                }
                activity.finish();
            } else {
                activity.getBinding().otpView.postDelayed(new OtpPassRunnable(activity, 5), 100L);
            }
            return;
        }
        SecuredFolderPinActivity activity = (SecuredFolderPinActivity) this.target;
        SecuredFolderPinBinding binding = activity.getBinding();
        if (activity.pin != null) {
            binding.optionText.setText(activity.pin);
            binding.optionText.setTextColor(activity.getResources().getColor(R.color.default_text_color, activity.getTheme()));
        }
        // With a stored PIN the entry must match it; otherwise it is entered, then confirmed.
        if (FileUtils2.getPreferences(activity).isPinSet()) {
            if (Objects.equals(FileUtils2.getPreferences(activity).getPin(), otp)) {
                ErrorLogger.navigateToAlmeTix(activity);
                activity.finish();
            } else {
                binding.otpView.postDelayed(new PinRetryRunnable(activity, 2), 100L);
            }
        } else if (activity.confirmPin == null) {
            activity.confirmPin = otp;
            binding.optionText.setText(activity.getString(R.string.confirmCodeTxt));
            binding.otpView.postDelayed(new PinRetryRunnable(activity, 0), 100L);
        } else if (Objects.equals(activity.confirmPin, otp)) {
            FileUtils2.getPreferences(activity).savePin(otp);
            FileUtils2.getPreferences(activity).preferences.edit().putBoolean("is_secure_folder_enable", true).apply();
            ErrorLogger.navigateToAlmeTix(activity);
            activity.finish();
        } else {
            activity.confirmPin = null;
            binding.otpView.postDelayed(new PinRetryRunnable(activity, 2), 100L);
        }
    }

    /** The back-press sheet has no file rows, so no file is ever clicked. */
    @Override
    public final void onFileClicked(AllFilesModel file) {
    }

    /**
     * The back-press sheet's answer: 1 (continue) stays on the task list; any other (go back)
     * leaves it, through home unless the screen finishes directly, as TaskListBackCallback does.
     */
    @Override
    public final void onSelectionChanged(int position, int answer) {
        TaskListActivity activity = (TaskListActivity) this.target;
        if (answer != 1) {
            if (!activity.finishDirectly) {
                com.google.android.gms.internal.measurement.m3_2.K(activity);
            }
            activity.finish();
        }
    }
}
