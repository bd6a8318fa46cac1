/*
 * Handles a tap on one row of a file's popup sheet for FileListAdapter, with the behavior chosen
 * by the action code. Action 0 turns selection mode on when pending is false, toggles the file's
 * selection and closes the popup. Action 2 passes the file to the host DriveLandingActivity. Every
 * other code only closes the popup.
 */
package app.filelist;

import android.view.View;
import android.widget.PopupWindow;

import app.fileitem.FileItem;

import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveLandingActivity;

import java.util.Objects;

public final class FileSheetClickListener implements View.OnClickListener {

    public final int action;
    public final FileItem file;
    public final FileListAdapter adapter;
    public final PopupWindow popup;

    public FileSheetClickListener(FileListAdapter adapter, FileItem file, PopupWindow popup, int action) {
        this.action = action;
        this.adapter = adapter;
        this.file = file;
        this.popup = popup;
    }


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Because the check uses Objects.equals against false, a null pending also skips
                // this block; only an explicit false turns the mode on and redraws every row.
                if (Objects.equals(adapter.pending, false)) {
                    adapter.pending = true;
                    adapter.notifyDataSetChanged();
                }

                adapter.toggleSelection(file);
                popup.dismiss();
                return;

            case 1:
                popup.dismiss();
                return;

            case 2:
                ((DriveLandingActivity) adapter.listener).updateFileList(file, true);
                popup.dismiss();
                return;

            case 3:
                popup.dismiss();
                return;

            case 4:
                popup.dismiss();
                return;

            case 5:
                popup.dismiss();
                return;

            case 6:
                popup.dismiss();
                return;

            case 7:
                popup.dismiss();
                return;

            default:
                popup.dismiss();
        }

    }
}
