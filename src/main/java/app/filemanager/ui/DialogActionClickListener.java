/*
 * Reuses three untyped fields for two unrelated jobs, and onClick casts them back according to the
 * mode the constructor set. For the recovery dialog it sets the app's ad-shown state to TRUE and
 * runs the settings completion hook when asked. It then closes the dialog and finishes the
 * activity. For a list row it flips the model's selection, mirrors it on the row's check icon and
 * tells the adapter's callbacks. The row path runs only while the "is_items_click_able" preference
 * is on.
 */
package app.filemanager.ui;

import android.app.Application;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel;

import app.immutable.ErrorLogger;

import app.cleanable.ui.CleanableFileViewHolder;
import app.cleanable.ui.CleanableFilesAdapter;

import app.util3.FileUtils2;

// Mode 0 closes the recovery e-mail dialog; mode 1 toggles the selection of a cleaner list item.
public final class DialogActionClickListener implements View.OnClickListener {
   
    public final int mode;
    public final int position;
    /**
     * Holds the AppCompatActivity in mode 0 and the CleanableFilesAdapter in mode 1. The casts in
     * onClick rely on this pairing.
     */
    public final Object context;
    /**
     * Holds the Boolean isFromSettings in mode 0 and the AllFilesModel in mode 1.
     */
    public final Object data;
    /**
     * Holds the AlertDialog in mode 0 and the CleanableFileViewHolder in mode 1.
     */
    public final Object holder;
    
     public DialogActionClickListener(
     	final androidx.appcompat.app.AlertDialog dialog,
     	final androidx.appcompat.app.AppCompatActivity activity, 
     	final Boolean isFromSettings
     	)
     	{
     	
     	this.mode = 0;
     	this.position = 0;
     	
     	this.context = activity;
     	this.data = isFromSettings;
     	this.holder = dialog;
     	
     	}
     	
    @Override
    public final void onClick(View v) {
       
       switch (this.mode) {
       	
       	case 0: {
       	
    		final androidx.appcompat.app.AppCompatActivity mHost = (androidx.appcompat.app.AppCompatActivity) this.context;
    		final Boolean mSettings = (Boolean) this.data;
    		final androidx.appcompat.app.AlertDialog mDialog = (androidx.appcompat.app.AlertDialog) this.holder;
        
         // The mode 0 constructor fixes position at 0, so this check always passes for that mode.
         if (position == 0) {
         
		Application application = mHost.getApplication();
		// The state is set only when the Application is a FileManagerApp with a non-null
		// adShownState. Otherwise this step is skipped without error.
		FileManagerApp app = application instanceof FileManagerApp ? (FileManagerApp) application : null;
		MutableLiveData state = app != null ? app.adShownState : null;
		if (state != null) {
			state.setValue(Boolean.TRUE);
		}

		}
		
        // Both branches dismiss and finish; they differ only in the completion hook. A null
        // isFromSettings counts as not from settings.
        if (Boolean.TRUE.equals(mSettings)) {
            ErrorLogger.onRecoveryEmailFinished(mHost);
            
            mDialog.dismiss();
            mHost.finish();
        } else {
            mDialog.dismiss();
            mHost.finish();
        }
        return;
        }
        
        default:
        
        AllFilesModel data = (AllFilesModel) this.data;
        // The preference defaults to true when it has never been written, so taps toggle selection
        // until something stores false.
        if (FileUtils2.getPreferences(((CleanableFilesAdapter) this.context).context).sharedPreferences.getBoolean("is_items_click_able", true)) {
		
			
			data.setItemSelected(!data.isItemSelected());
			ImageView imageView = ((CleanableFileViewHolder) this.holder).okIconView;
			if (imageView != null) {
				imageView.setSelected(data.isItemSelected());
			}
			Log.e("isSelected", "A" + data.isItemSelected());

			// The adapter callbacks receive 1 when the row becomes selected and 0 when it is
			// deselected, along with the row position. For example, tapping an unselected row at
			// position 3 gives onSelectionChanged(3, 1).
			if (data.isItemSelected()) {
				((CleanableFilesAdapter) this.context).callbacks.onSelectionChanged(this.position, 1);
			} else {
				((CleanableFilesAdapter) this.context).callbacks.onSelectionChanged(this.position, 0);
			}
		}
		break; 
        }
    }
    
    public DialogActionClickListener(CleanableFilesAdapter context, final AllFilesModel data, CleanableFileViewHolder holder, int position) {
    	  
      	  this.mode = 1;
      	  
         this.context = context;
      	  this.data = data;
   	  this.holder = holder;
      	  this.position = position;
    }
}
