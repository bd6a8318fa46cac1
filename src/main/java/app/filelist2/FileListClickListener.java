/*
 * Handles clicks for MelmeRelFragment, with action choosing the behaviour: 0 runs the fragment's
 * back handling, and any other value cancels the job of the fragment's fileSource.
 */
package app.filelist2;

import android.view.View;

import app.fileitem.FileOperationContext;
import app.logging.Logger2;

public final class FileListClickListener implements View.OnClickListener {

    public final int action;
    public final MelmeRelFragment fragment;

    public FileListClickListener(MelmeRelFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MelmeRelFragment fragment = this.fragment;
        switch (this.action) {

            case 0:
                Logger2.kotlinStyle.logWarn(new Object[0]);
                // A click that arrives after the fragment is no longer added is ignored, so back
                // handling never runs on a detached fragment.
                if (fragment.isAdded()) {
                    fragment.handleBackPress();
                    return;
                }
                return;

            default:
                FileOperationContext fileOperationContext = fragment.fileSource;
                // A null fileSource means there is no job to cancel, so the click does nothing.
                if (fileOperationContext != null) {
                    fileOperationContext.cancelJob();
                    return;
                }
                return;
        }
    }
}
