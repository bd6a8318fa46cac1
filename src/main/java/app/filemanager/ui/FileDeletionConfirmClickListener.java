/*
 * Confirm-button handler for a file operation dialog. When the stored text is non-empty, it
 * reports TRUE to the optional callback, calls startJob on the FileOperationContext and dismisses
 * the dialog. Both mode branches are the same.
 */
package app.filemanager.ui;

import android.view.View;

import app.fileitem.FileOperationContext;

public final class FileDeletionConfirmClickListener implements View.OnClickListener {

    public final FileOperationContext fileDeletionTask;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final String text;

    public final int mode;
    public final kotlin.jvm.functions.Function1 listener;

    public FileDeletionConfirmClickListener(
        String text,
        kotlin.jvm.functions.Function1 listener, 
        FileOperationContext fileDeletionTask,
        androidx.appcompat.app.AlertDialog dialog, int mode) 
        
        {
        	
            this.mode = mode;
            this.text = text;
            this.listener = listener;
            this.fileDeletionTask = fileDeletionTask;
            this.dialog = dialog;
    }

    @Override
 public final void onClick(View v) {
         	
         	switch (this.mode) {
         	
         	case 1:
        
         // An empty text such as "" makes the tap do nothing: the dialog stays open and the job is
         // not started. A null text would throw here.
         if (text.length() != 0) {
            if (listener != null) {
                listener.invoke(Boolean.TRUE);
            }
            
            // The callback has already been told TRUE before startJob is called, and the dialog is
            // dismissed only after startJob returns.
            fileDeletionTask.startJob(); 
            
            dialog.dismiss();
        }
        
        break;
        
        default:
        
         if (text.length() != 0) {
            if (listener != null) {
                listener.invoke(Boolean.TRUE);
            }
            
            fileDeletionTask.startJob(); 
            
            dialog.dismiss();
        }
        
        break;
        }
    }
}
