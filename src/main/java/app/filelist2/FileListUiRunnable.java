/*
 * Runs the fragment's progress-overlay steps as a Runnable, with action choosing the step. Action
 * 0 hides the delete button and shows the overlay. Action 1 ends an operation: it clears
 * leaveRequested, rebuilds the active adapter's index, hides the overlay and resets the view-model
 * selection. Any other value only hides the overlay. The overlay is the ConstraintLayout held in
 * binding.progressBarView.b, cast on each use.
 */
package app.filelist2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.logging.Logger2;

public final class FileListUiRunnable implements Runnable {

    public final int action;
    public final MelmeRelFragment fragment;

    public FileListUiRunnable(MelmeRelFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MelmeRelFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                fragment.binding.deleteButton.setVisibility(View.GONE);
                // The cast assumes progressBarView.b holds a ConstraintLayout; any other view type
                // throws ClassCastException here.
                ConstraintLayout progressBarParent = (ConstraintLayout) fragment.binding.progressBarView.b;
                progressBarParent.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                // sentMode 0 rebuilds the main adapter's index and any other value rebuilds the
                // sent adapter's. The steps are otherwise identical, with the selection reset
                // last.
                if (fragment.sentMode == 0) {
                    fragment.leaveRequested = false;
                    fragment.getAdapter().rebuildIndex();
                    Logger2.kotlinStyle.logWarn(new Object[0]);
                    ConstraintLayout progressBarParent = (ConstraintLayout) fragment.binding.progressBarView.b;
                    progressBarParent.setVisibility(View.GONE);
                    fragment.getViewModel().resetSelection();
                    return;
                } else {
                    fragment.leaveRequested = false;
                    fragment.getSentAdapter().rebuildIndex();
                    Logger2.kotlinStyle.logWarn(new Object[0]);
                    ConstraintLayout progressBarParent = (ConstraintLayout) fragment.binding.progressBarView.b;
                    progressBarParent.setVisibility(View.GONE);
                    fragment.getViewModel().resetSelection();
                    return;
                }
            }
            default: {
                ConstraintLayout progressBarParent = (ConstraintLayout) fragment.binding.progressBarView.b;
                progressBarParent.setVisibility(View.GONE);
                return;
            }
        }
    }
}
