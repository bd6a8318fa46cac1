/*
 * Cancel-button handler for a file operation dialog. It calls Logger2.logDebug, reports FALSE to
 * the optional callback, calls cancelJob on the FileOperationContext and dismisses the dialog.
 * Both switch branches do the same thing, so the mode has no effect on the outcome.
 */
package app.filemanager.ui;

import android.view.View;

import app.fileitem.FileOperationContext;

public final class FileDeletionCancelClickListener implements View.OnClickListener {

    public final FileOperationContext fileDeletionTask;
    public final kotlin.jvm.functions.Function1 listener;

    public final androidx.appcompat.app.AlertDialog dialog;
    public final int mode;

    public FileDeletionCancelClickListener
    	(kotlin.jvm.functions.Function1 listener, FileOperationContext fileDeletionTask, androidx.appcompat.app.AlertDialog dialog, int mode) {
    		
    		this.mode = mode;
        this.listener = listener;
        this.fileDeletionTask = fileDeletionTask;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
         	
         	switch (this.mode) {
         	
         	case 1:
         	
        app.logging.Logger2.logDebug(new Object[0]);
        if (listener != null) {
            listener.invoke(Boolean.FALSE);
        }
        // The callback runs first, then cancelJob, then dismiss. fileDeletionTask and dialog must
        // be non-null even when no callback was given.
        fileDeletionTask.cancelJob();
        dialog.dismiss();
           	break;
           	
           	default:
        app.logging.Logger2.logDebug(new Object[0]);
        if (listener != null) {
            listener.invoke(Boolean.FALSE);
        }
        fileDeletionTask.cancelJob();
        dialog.dismiss();
           	break;
           	
           	}
    }
}
