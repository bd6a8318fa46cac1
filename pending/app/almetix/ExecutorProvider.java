package app.almetix;

import android.os.Build;
import android.os.Handler;

import app.binding.SecuredFolderPinBinding;
import app.callbacks.ValueProvider;
import app.compat.MainExecutors;
import app.concurrent.HandlerExecutor;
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
                return SecuredFolderPinBinding.inflate(otpPassActivity.getLayoutInflater());
            default:
                // Main-thread executor; a Handler-backed one before API 28
                return Build.VERSION.SDK_INT >= 28 ? MainExecutors.getMainExecutor(otpPassActivity) : new HandlerExecutor(0, new Handler(otpPassActivity.getMainLooper()));
        }
    }
}
