package app.cleaner;

import android.widget.TextView;

import app.util3.FileUtils2;

import bls.filesmanager.easy.R;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;

/**
 * Posted when the memory figures' fade-in ends: shows the used-memory percentage in
 * idTextUsedMemPercent, as FreeMemoryAnimationListener shows the free size beside it.
 */
public final class FreeMemoryRunnable implements Runnable {
    public final float percent;
    public final ProcessManagerActivity activity;

    public FreeMemoryRunnable(float percent, ProcessManagerActivity activity) {
        this.percent = percent;
        this.activity = activity;
    }

    @Override
    public final void run() {
        TextView percentView = this.activity.findViewById(R.id.idTextUsedMemPercent);
        if (percentView != null) {
            percentView.setText(FileUtils2.formatPercentSpan(this.percent));
        }
    }
}
