/*
 * Runs set-up work once a dialog appears, picked by the mode. Modes 0 and 1 post a task to run 200
 * ms later on a new Handler. Any other mode recolours the dialog's two buttons and replaces the
 * positive button's click listener. The two fields are untyped and are cast in onShow, so each
 * mode needs arguments of its matching types.
 */
package app.filemanager.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import bls.filesmanager.easy.R;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity;

import app.animation.ActionListener;
import app.rename.NameDialogFragment;
import app.cleaner.ViewUpdateTask;

import app.dispatch2.DispatchRunnable;

public final class DialogShowListener implements DialogInterface.OnShowListener {
     
     public final int mode;
     /**
      * A View for modes 0 and 1, and the AlertDialog itself for any other mode.
      */
     public final KeyEvent.Callback view;
     /**
      * A Context in mode 0, a StorageActivity in mode 1, and a NameDialogFragment for any other
      * mode.
      */
     public final Object context;
  
 public DialogShowListener(KeyEvent.Callback view, Object context, int mode) 
 	{this.mode = mode;
 		
     this.view = view;
     this.context = context;
     
     }
     
    @Override
    public final void onShow(DialogInterface dialog) {
    
    switch (this.mode) {
    	case 0:
      View view = (View) this.view;
      	Context context = (Context) ((Context) this.context);
      	
        // new Handler() binds to the calling thread's Looper, so onShow must run on a looper
        // thread such as the main thread.
        new Handler().postDelayed(new DispatchRunnable(24, view, context), 200L);
        break;
        case 1:
        view = (View) this.view;
      	StorageActivity m = (StorageActivity) ((StorageActivity) this.context);
        new Handler().postDelayed(new ViewUpdateTask(6, view, m), 200L);
        break;
        
        default:
        ((androidx.appcompat.app.AlertDialog) this.view).getButton(-2).setTextColor(((androidx.appcompat.app.AlertDialog) this.view).getContext().getColor(R.color.cancel_btn_color1));
        ((androidx.appcompat.app.AlertDialog) this.view).getButton(-1).setTextColor(((androidx.appcompat.app.AlertDialog) this.view).getContext().getColor(R.color.app_color01));
        ((androidx.appcompat.app.AlertDialog) this.view).getButton(-1).setOnClickListener(new ActionListener(23, (NameDialogFragment) this.context));
        break;
     }
    }
    
}
