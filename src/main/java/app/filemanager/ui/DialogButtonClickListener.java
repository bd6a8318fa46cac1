/*
 * Closes a dialog and tells an optional callback a yes or no answer picked by the constructor's
 * mode. Modes 0, 1 and 3 send FALSE, while mode 2 and any other value send TRUE. The dialog is
 * dismissed in every case, whether or not a callback was given.
 */
package app.filemanager.ui;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {

    public final kotlin.jvm.functions.Function1 listener;
    public final androidx.appcompat.app.AlertDialog dialog;

    public final int mode;

    public DialogButtonClickListener(
        kotlin.jvm.functions.Function1 listener, 
        androidx.appcompat.app.AlertDialog dialog, int mode) {
    		
    		this.mode = mode;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
    		// The default label sits before case 0, but Java matches case labels by value, so 0
    		// still reaches its own branch. That branch is the only one that also calls
    		// Logger2.logDebug.
    		switch (this.mode) {
    		
    		case 1:
        if (listener != null) {
            listener.invoke(Boolean.FALSE);
        }
        dialog.dismiss();
        break;
        
        case 2:
        if (listener != null) {
            listener.invoke(Boolean.TRUE);
        }
        dialog.dismiss();
        break;
        
        case 3:
        if (listener != null) {
            listener.invoke(Boolean.FALSE);
        }
        dialog.dismiss();
        break;
          
        default:
        if (listener != null) {
            listener.invoke(Boolean.TRUE);
        }
        dialog.dismiss();
        break;
    		
    		case 0:
        app.logging.Logger2.logDebug(new Object[0]);
        if (listener != null) {
            listener.invoke(Boolean.FALSE);
        }
        dialog.dismiss();
        break;
        
        }
    }
    
}
