/*
 * Makes a SortViewModel recompute its options whenever a watched LiveData changes. Kind 0 receives
 * StoragePathState values and any other kind receives Map values, but both branches only call
 * owner.refreshOptions and never read the value.
 */
package app.browser;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.files.SortViewModel;
import app.files.StoragePathState;

import java.util.Map;

public final class ReloadObserver implements Observer {

   public final int kind;
   public final SortViewModel owner;


   public ReloadObserver(SortViewModel owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   /**
    * The cast runs before refreshOptions, so a value of the wrong type for the kind throws
    * ClassCastException, while null passes the cast.
    */
   public final void onChanged(Object value) {
      int kind = this.kind;
      SortViewModel owner = this.owner;
      switch(kind){
         case 0:
         {
            StoragePathState storagePathState = (StoragePathState)value;
            int defaultArg = SortViewModel.DEFAULT_ARG;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.refreshOptions();
            return;
         }
         default:
         {
            Map resultList = (Map)value;
            int defaultArg = SortViewModel.DEFAULT_ARG;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.refreshOptions();
            return;
         }
      }
   }
}
