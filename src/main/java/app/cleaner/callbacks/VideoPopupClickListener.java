/*
 * Handles two options of a popup in the video player. Both close the popup and open the storage
 * dialog through ErrorLogger.showFileDialog for the view model's selected files. They differ only
 * in the boolean passed to showFileDialog and the mode given to StorageSelectionHandler.
 */
package app.cleaner.callbacks;

import app.checks.Checks;
import app.fileitem.FileItem;
import app.immutable.ErrorLogger;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.VideoPlayerViewPagerActivityInternal;

public final class VideoPopupClickListener implements android.view.View.OnClickListener {
    /**
     * 0 selects the first option; any other value falls to the default branch.
     */
    public final int mode;
    public final android.widget.PopupWindow dialog;
    public final VideoPlayerViewPagerActivityInternal activity;
    public final String videoPath;
    public final FileItem fileItem;

    public VideoPopupClickListener(android.widget.PopupWindow dialog, VideoPlayerViewPagerActivityInternal activity, String videoPath, FileItem fileItem, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
        this.videoPath = videoPath;
        this.fileItem = fileItem;
    }

    @Override
    public final void onClick(android.view.View view) {
        int mode = this.mode;
        FileItem fileItem = this.fileItem;
        String videoPath = this.videoPath;
        VideoPlayerViewPagerActivityInternal activity = this.activity;
        android.widget.PopupWindow dialog = this.dialog;
        switch (mode) {
            case 0:
                {
                    int index = VideoPlayerViewPagerActivityInternal.DEFAULT_STATE;
                    Checks.checkParameterNotNull(dialog, "$bottomSheetDialog");
                    Checks.checkParameterNotNull(activity, "this$0");
                    Checks.checkParameterNotNull(videoPath, "$videoPath");
                    Checks.checkParameterNotNull(fileItem, "$fileItem");
                    // The popup is closed before the storage dialog is opened, so only the dialog
                    // remains on screen.
                    dialog.dismiss();
                    // Flag true pairs with StorageSelectionHandler mode 0; the handler is given
                    // the video path and item along with the activity.
                    ErrorLogger.showFileDialog(activity, activity.storageText, activity.subtitle, activity.getViewModel().getSelectedFiles(), true, new StorageSelectionHandler(activity, videoPath, fileItem, 0));
                    break;
                }
            default:
                {
                    int index = VideoPlayerViewPagerActivityInternal.DEFAULT_STATE;
                    Checks.checkParameterNotNull(dialog, "$bottomSheetDialog");
                    Checks.checkParameterNotNull(activity, "this$0");
                    Checks.checkParameterNotNull(videoPath, "$videoPath");
                    Checks.checkParameterNotNull(fileItem, "$fileItem");
                    dialog.dismiss();
                    // Same as above with flag false and handler mode 1; any mode other than 0 ends
                    // up here.
                    ErrorLogger.showFileDialog(activity, activity.storageText, activity.subtitle, activity.getViewModel().getSelectedFiles(), false, new StorageSelectionHandler(activity, videoPath, fileItem, 1));
                    break;
                }
        }
    }
}
