/*
 * Routes several unrelated Android callbacks through one class. The kind field picks the
 * onComplete branch: task completions are logged through the default logger, window insets become
 * view padding, and menu clicks are reported as handled. Nothing but the kind, fixed at
 * construction, is kept between calls.
 */
package app.dispatch;

import elvibex.filereader.office.pdf.word.ConvertToPdfActivity;

import android.view.MenuItem;
import android.view.View;

import listeners.BooleanCallback;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.graphics.Insets;

import app.logging.Logger2;
import app.logging.Loggers;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Shared callback implementation; each instance handles the callback selected by its kind.
 */
public final class MultiHandler implements BooleanCallback,
        OnApplyWindowInsetsListener,
        OnCompleteListener, androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {
    /**
     * Set once in the constructor and read only by onComplete, where 0 takes the first branch and
     * any other value, negative included, takes the default.
     */
    public final int kind;

    public MultiHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 0: {
                int launchState = FileManagerApp.startupMode;
                Intrinsics.checkNotNullParameter(task, "task");
                // A successful task's result is cast to Boolean and logged as the single argument;
                // a result of another type throws ClassCastException here.
                if (task.isSuccessful()) {
                    Object[] args = {(Boolean) task.getResult()};
                    Loggers.defaultLogger.getClass();
                    Logger2.logWarn(args);
                } else {
                    Logger2 logger = Loggers.defaultLogger;
                    Throwable error = task.getException();
                    // A failed task must carry an exception; a null one throws here before
                    // anything is logged.
                    Intrinsics.checkNotNull(error);
                    error.getMessage();
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.logWarn(args);
                }
                return;
            }
            // Logs exactly as kind 0 does; only the static field read first differs.
            default: {
                int launchState = SplashActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    Object[] args = {(Boolean) task.getResult()};
                    Loggers.defaultLogger.getClass();
                    Logger2.logWarn(args);
                } else {
                    Logger2 logger = Loggers.defaultLogger;
                    Throwable error = task.getException();
                    Intrinsics.checkNotNull(error);
                    error.getMessage();
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.logWarn(args);
                }
                return;
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Mask 7 is the system-bars type, as the check message below records.
        Insets systemBars = insets.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(systemBars, "insets.getInsets(WindowI\u2026Compat.Type.systemBars())");
        // Replaces the view's padding side for side, and returns the insets unconsumed so child
        // views still receive them.
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    @Override
    public void myCallBack(boolean z) {
        int inProgress = ConvertToPdfActivity.convertIndex;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int inProgress = ConvertToPdfActivity.convertIndex;
        item.getItemId();
        // Returning true marks every item click as handled, whatever its id.
        return true;
    }
}
