/*
 * Coroutine body that shows Drive download progress in the activity's deletions panel. It sets the
 * status text to the downloading string and moves the bar to the given percentage.
 * DriveLandingActionHandler launches it on the main dispatcher once per progress report, and once
 * more with 0 when a download reaches 100, which resets the bar.
 */
package app.drive2;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;

import bls.filesmanager.easy.R;

import coroutines.impl.SuspendLambda;

import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveLandingActivity;

public final class DownloadProgressUpdater extends SuspendLambda implements ActionWithTwoArgs {
    public final DriveLandingActivity activity;
    /**
     * Percentage from the download callback. Only its integer part reaches the bar.
     */
    public final float progress;

    public DownloadProgressUpdater(DriveLandingActivity driveLandingActivity, float f, Continuation continuation) {
        super(2, continuation);
        this.activity = driveLandingActivity;
        this.progress = f;
    }

    @Override // coroutines.impl.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // create carries the same activity and progress into the new instance, so a re-created
        // coroutine reports the same value.
        return new DownloadProgressUpdater(this.activity, this.progress, continuation);
    }

    @Override // app.callbacks.ActionWithTwoArgs
    public final Object invoke(Object obj, Object obj2) {
        DownloadProgressUpdater downloadProgressUpdater = (DownloadProgressUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        downloadProgressUpdater.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // coroutines.impl.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.throwOnFailure(obj);
        DriveLandingActivity driveLandingActivity = this.activity;
        // The text is set before the bar. The cast to int truncates, so 42.9 shows as 42 and 100.0
        // as 100.
        int i = DriveLandingActivity.INITIAL_COUNT;
        ((TextView) driveLandingActivity.getBinding().idConstraintDeletions.i).setText(this.activity.getString(R.string.file_downloading));
        ((ProgressBar) this.activity.getBinding().idConstraintDeletions.m).setProgress((int) this.progress);
        return UnitValue.UNIT_VALUE;
    }
}
