/*
 * Dismisses a bottom sheet after reporting which storage location the user picked. The click
 * passes a fixed location label and the stored file item to an optional two-argument callback,
 * then closes the dialog. The label depends only on the mode given at construction.
 */
package app.filemanager.ui;

import android.view.View;

import app.fileitem.FileItemList;


public final class BottomSheetItemClickListener implements View.OnClickListener {

    public final kotlin.jvm.functions.Function2 listener;
    public final FileItemList fileItem;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;

    public final int mode;

    public BottomSheetItemClickListener(kotlin.jvm.functions.Function2 listener, FileItemList fileItem, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, int mode) {
      	  
      	  this.mode = mode;
      	  
        this.listener = listener;
        this.fileItem = fileItem;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View v) {
    
    	// Mode 0 reports "Internal", and every other value, such as 1 or -1, reports "Sd Card".
    	// The dialog is dismissed in both cases, even when no callback was given.
    	switch (this.mode) {
    		
    		case 0:
    		
            if (listener != null) {
                listener.invoke("Internal", fileItem);
            }
            bottomSheetDialog.dismiss();
        break;
        
        default:
        
            if (listener != null) {
                listener.invoke("Sd Card", fileItem);
            }
            bottomSheetDialog.dismiss();
        break;        
        
        }
    }
}
