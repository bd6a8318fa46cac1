/*
 * Handles the delete-confirm button. With an empty title it reports FALSE to both optional
 * callbacks and leaves the dialog open. Otherwise it reports TRUE, hands one FileScanTask per
 * selected item to FileUtils2.runInBackground, and closes the dialog. A directory's task gets a
 * LargeFileCollector as its callback; any other item's task gets a ProgressCounterCallback. Both
 * kinds receive the same deletedFiles box, position and onDeleted and onConfirm callbacks.
 */
package app.filemanager.ui;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.fileitem.FileItem;
import app.bytes.LargeFileCollector;
import app.files.tasks.FileScanTask;
import app.util3.FileUtils2;

public final class DeleteBottomSheetClickListener implements View.OnClickListener {

    public final String title;
    public final kotlin.jvm.functions.Function1 listener;
    public final app.callbacks.ValueTransformer onConfirm;
    public final boolean isFolder;
    public final List fileItem;
    public final androidx.appcompat.app.AlertDialog dialog;
    
    /**
     * IntRef is a mutable int box passed by reference, so every task started by one click shares
     * the same counter object.
     */
    public final kotlin.jvm.internal.Ref.IntRef deletedFiles;
    public final int position;
    public final app.callbacks.ValueTransformer onDeleted;
    
    public final Activity activity;

    public DeleteBottomSheetClickListener(
        String title,
        kotlin.jvm.functions.Function1 listener,
        app.callbacks.ValueTransformer onConfirm,
        boolean isFolder,
        List fileItem,
        androidx.appcompat.app.AlertDialog dialog,
        FragmentActivity activity,
        kotlin.jvm.internal.Ref.IntRef deletedFiles,
        int position, app.callbacks.ValueTransformer onDeleted) {
            
        this.title = title;
        this.listener = listener;
        this.onConfirm = onConfirm;
        this.isFolder = isFolder;
        this.fileItem = fileItem;
        this.dialog = dialog;
        this.activity = activity;
        this.deletedFiles = deletedFiles;
        this.position = position;
        this.onDeleted = onDeleted;
    }

    @Override
    public final void onClick(View v) {
        // An empty title is treated as a refusal: nothing is scanned or deleted, and the dialog is
        // not dismissed here.
        if (title.length() == 0) {
            if (listener != null) {
                listener.invoke(Boolean.FALSE);
            }
            if (onConfirm != null) {
                onConfirm.invoke(Boolean.FALSE);
            }
        } else {
            if (listener != null) {
                listener.invoke(Boolean.TRUE);
            }
            app.logging.Logger2.logDebug(new Object[0]);
            // The list is cast to Iterable<FileItem>, so every element must be a FileItem or the
            // loop throws ClassCastException.
            for (FileItem file : (Iterable<FileItem>) fileItem) {
                if (file.isDirectory) {
                LargeFileCollector collector = new LargeFileCollector(
                        deletedFiles,
                        position,
                        onDeleted,
                        onConfirm,
                        activity,
                        1
                    );
                    // A directory's task receives just that one file, with true and mode 1.
                    FileUtils2.runInBackground(new FileScanTask(activity, file, true, collector, 1));
                } else {
                ProgressCounterCallback progressCallback = new ProgressCounterCallback(
                        deletedFiles,
                        position,
                        onDeleted,
                        onConfirm
                );
                // A non-directory's task receives the whole fileItem list and isFolder rather than
                // the single file. A selection with three plain files therefore starts three
                // tasks, each given the full list.
                FileUtils2.runInBackground(new FileScanTask(activity, this.fileItem, this.isFolder, progressCallback, 0));
                }
            }
            // Dismissed only after every task has been handed to runInBackground.
            dialog.dismiss();
        }
    }
}
