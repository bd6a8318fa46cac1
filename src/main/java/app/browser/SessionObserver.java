/*
 * Serves SearchSession. Kind 0 reacts to a new search query by tearing down the previous
 * FileItemsLiveData and starting a new one. Any other kind forwards that session's Outcome as the
 * SearchSession's value.
 */
package app.browser;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.fileitem.Outcome;
import app.files.SearchQuery;
import app.util.AppUtilsKt;

public final class SessionObserver implements Observer {

   public final int kind;
   public final SearchSession owner;

   public SessionObserver(SearchSession owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   public final void onChanged(Object value) {

      int kind = this.kind;
      SearchSession owner = this.owner;
      switch(kind){
         case 0:
         {
            SearchQuery changedQuery = (SearchQuery)value;
            Intrinsics.checkNotNullParameter(owner, "this$0");

            // The old session is removed before it is closed, so none of its late results reach
            // the mediator; the field is then overwritten rather than nulled.
            browser.FileItemsLiveData session = owner.session;
            if(session != null){
               owner.removeSource(session);
               session.close();
            }
            SearchQuery searchQuery = (SearchQuery)AppUtilsKt.getLiveDataValue(owner.source);
            owner.session = new browser.FileItemsLiveData(searchQuery.query, searchQuery.results);
            // Kind 1 is registered on the new session, so its Outcomes pass through to the
            // SearchSession.
            owner.addSource(owner.session, new SessionObserver(owner, 1));
            return;
         }

         default:
         {
            Outcome outcome = (Outcome)value;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.setValue(outcome);
            return;
         }
      }
   }
}
