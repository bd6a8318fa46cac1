package app.listeners;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel;

/**
 * What the clean-up screen's lists and dialogs report: a file tapped, and a change at a position
 * (a row's selection: 0 cleared, 1 set; or a dialog's answer: 1 continue).
 */
public interface FileItemListener {
    void onFileClicked(AllFilesModel file);

    void onSelectionChanged(int position, int state);
}
