/*
 * Coroutine body that shows download status on the Drive search screen. It sets the deletions
 * panel's label to the downloading text and its progress bar to the given value.
 */
package app.drive2;

import android.widget.ProgressBar;
import android.widget.TextView;

import bls.filesmanager.easy.R;

import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveSearchActivity;

import app.immutable.ErrorLogger;

public final class DownloadProgressCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final DriveSearchActivity activity;
    public final float progress;

    public DownloadProgressCoroutine(DriveSearchActivity driveSearchActivity, float f, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = driveSearchActivity;
        this.progress = f;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh copy that carries the same activity and progress, bound to the
        // new continuation.
        return new app.drive2.DownloadProgressCoroutine(this.activity, this.progress, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        app.drive2.DownloadProgressCoroutine downloadProgressCoroutine = (app.drive2.DownloadProgressCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // Runs the body at once. It has no suspension points, so it finishes before invoke returns
        // Unit.
        downloadProgressCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // R0 is applied to the resumed value before any view is touched.
        ErrorLogger.R0(obj);
        ((TextView) ((androidx.fragment.app.g) this.activity.getBinding().idConstraintDeletions).i).setText(this.activity.getString(R.string.file_downloading));
        ((ProgressBar) ((androidx.fragment.app.g) this.activity.getBinding().idConstraintDeletions).m).setProgress((int) this.progress);
        return kotlin.Unit.INSTANCE;
    }
}
