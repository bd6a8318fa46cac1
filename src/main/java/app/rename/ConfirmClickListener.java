/*
 * Handles the confirming click of a dialog. It dismisses both the clicked dialog and the owning
 * RenameDialog fragment, then passes true to the callback, so the callback runs only after both
 * dismissals.
 */
package app.rename;

import android.content.DialogInterface;


import app.callbacks.ValueTransformer;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
   public final RenameDialog fragment;
   public final ValueTransformer callback;

   public ConfirmClickListener(RenameDialog fragment, ValueTransformer callback) {
      this.fragment = fragment;
      this.callback = callback;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int n) {
      ValueTransformer callback = this.callback;
      dialogInterface.dismiss();
      this.fragment.dismiss();
      callback.transform(Boolean.valueOf(true));
   }
}
