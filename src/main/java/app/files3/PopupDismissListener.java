/*
 * Click handler that dismisses the PopupWindow it was built with. Every mode, including the
 * default, checks that the window is non-null and calls dismiss(), so the mode value never changes
 * the result; the branches differ only in which class's static constant they read into a local.
 */
package app.files3;


import android.view.View;
import android.widget.PopupWindow;

import app.fileactions.ImageViewerFragment;
import kotlin.jvm.internal.Intrinsics;
import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveLandingActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecureDataActivity;

public final class PopupDismissListener implements View.OnClickListener {
    // Selects which branch of onClick() is executed.
    public final int mode;
    public final PopupWindow window;

    public PopupDismissListener(PopupWindow window, int mode) {
        this.mode = mode;
        this.window = window;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PopupWindow window = this.window;
        // Parameter name reported by checkNotNullParameter when the window is null.
        String paramName = "$window";
        switch (mode) {
            case 0:
                int initialIndex = FileListFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(window, paramName);
                window.dismiss();
                break;
            case 1:
                int initialCount = DriveLandingActivity.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(window, paramName);
                window.dismiss();
                break;
            case 2:
                int recentsIndex = RecentsActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(window, paramName);
                window.dismiss();
                break;
            case 3:
                int defaultIndex = SecureDataActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(window, paramName);
                window.dismiss();
                break;
            case 4:
                int viewerMode = ImageViewerFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(window, paramName);
                window.dismiss();
                break;
            // Any mode outside 0 to 4 also dismisses the window.
            default:
                int defaultMode = ImageViewerFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(window, paramName);
                window.dismiss();
        }
    }
}
