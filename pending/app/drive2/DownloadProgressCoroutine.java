package app.drive2;

import android.widget.ProgressBar;
import android.widget.TextView;

import bls.filesmanager.easy.R;

import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveSearchActivity;

import app.immutable.z_2;

/**
 * Shows the downloading label and sets the deletions panel's progress bar to the captured value.
 */
public final class DownloadProgressCoroutine extends ud.g implements ae.p_2 {
    public final DriveSearchActivity activity;
    public final float progress;

    public DownloadProgressCoroutine(DriveSearchActivity driveSearchActivity, float f, sd.e continuation) {
        super(2, continuation);
        this.activity = driveSearchActivity;
        this.progress = f;
    }

    @Override
    public final sd.e create(Object obj, sd.e continuation) {
        // The obj argument is not used. The new instance copies only the activity and the
        // progress.
        return new app.drive2.DownloadProgressCoroutine(this.activity, this.progress, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        app.drive2.DownloadProgressCoroutine downloadProgressCoroutine = (app.drive2.DownloadProgressCoroutine) create((ke.u_2) scope, (sd.e) continuation);
        pd.k unitValue = pd.k.a;
        // The body runs once, and invoke returns the unit value whatever invokeSuspend gives back.
        downloadProgressCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    /**
     * Sets the label first, then the bar. The float cast truncates toward zero, so 42.9f shows as
     * 42, and ProgressBar clamps values outside its range.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        z_2.R0(obj);
        ((TextView) ((androidx.fragment.app.g) this.activity.getBinding().idConstraintDeletions).i).setText(this.activity.getString(R.string.file_downloading));
        ((ProgressBar) ((androidx.fragment.app.g) this.activity.getBinding().idConstraintDeletions).m).setProgress((int) this.progress);
        return pd.k.a;
    }
}
