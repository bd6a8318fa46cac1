/*
 * Drives a ViewerLoader. Kinds 0 and 1, registered on the path and on the search query, make it
 * build a new loader through reload. Any other kind, registered on the current loader, republishes
 * that loader's Outcome as the ViewerLoader's own value.
 */
package app.browser;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.fileitem.Outcome;
import app.files.SearchQuery;

public final class ResultObserver implements Observer {

   public final int kind;
   public final ViewerLoader owner;

   public ResultObserver(ViewerLoader owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   public final void onChanged(Object value) {
      int kind = this.kind;
      ViewerLoader owner = this.owner;
      switch (kind) {
         case 0:
         {
            String path = (String)value;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.reload();
            return;
         }
         case 1:
         {
            SearchQuery query = (SearchQuery)value;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.reload();
            return;
         }
         default:
         {
            // This case only forwards the Outcome, and a loader that reload has already removed no
            // longer reaches here, because removeSource detaches this observer.
            Outcome outcome = (Outcome)value;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.setValue(outcome);
            return;
         }
      }
   }
}
