/*
 * Republishes the Outcome of a per-query search session. SessionObserver kind 0 replaces the
 * session each time the query LiveData changes, and kind 1 forwards the session's results.
 */
package app.browser;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.Closeable;

public final class SearchSession extends MediatorLiveData implements Closeable {

   public browser.FileItemsLiveData session;
   public final LiveData source;

   public SearchSession(MutableLiveData source) {
      this.source = source;
      this.addSource(source, new SessionObserver(this, 0));
   }

   /**
    * Detaches the session before closing it, so the closed session can post nothing further into
    * this mediator; a second call does nothing because the field is nulled.
    */
   public void close() {
      browser.FileItemsLiveData session = this.session;
      if (session != null) {
         this.removeSource((LiveData)session);
         session.close();
         this.session = null;
      }
   }
}
