/*
 * Supplies one of two objects to OtpPassActivity through ValueProvider.provide. Mode 0 inflates
 * the secured-folder PIN view binding; any other mode returns the activity's main-thread executor.
 */
package app.almetix;

import android.os.Build;
import android.os.Handler;

import app.binding.SecuredFolderPinBinding;
import app.callbacks.ValueProvider;
import androidx.core.content.ContextCompat;
import reflection.LambdaBase;

import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.OtpPassActivity;

public final class ExecutorProvider extends LambdaBase implements ValueProvider {
    public final int mode;

    public final OtpPassActivity activity;

    public ExecutorProvider(OtpPassActivity activity, int mode) {
        super(0);
        this.mode = mode;

        this.activity = activity;
    }

    @Override
    public final Object provide() {
        int currentMode = this.mode;
        OtpPassActivity otpPassActivity = this.activity;
        switch (currentMode) {
            case 0:
                // Each call inflates a new binding, so a caller that wants a single view tree must
                // keep the first result.
                return SecuredFolderPinBinding.inflate(otpPassActivity.getLayoutInflater());
            default:
                // Main-thread executor; a Handler-backed one before API 28
                return ContextCompat.getMainExecutor(otpPassActivity);
        }
    }
}
