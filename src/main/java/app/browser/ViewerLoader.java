/*
 * Publishes the file list for the current path and search query. A change to either source
 * rebuilds the underlying loader through reload, and ResultObserver kind 2 forwards that loader's
 * Outcomes as this object's value. current holds the one live loader, which close and clearCache
 * release.
 */
package app.browser;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.files.SearchQuery;
import app.util.AppUtilsKt;

import java.io.Closeable;
import java.io.IOException;

public final class ViewerLoader extends MediatorLiveData implements Closeable {

   public CloseableLiveData current;
   public final LiveData path;
   public final LiveData settings;

   public ViewerLoader(MediatorLiveData path, MutableLiveData settings) {
      this.path = path;
      this.settings = settings;
      this.addSource(path, new ResultObserver(this, 0));
      this.addSource(settings, new ResultObserver(this, 1));
   }

   /**
    * Removing the source first stops the closed loader from posting into this mediator, and
    * current is nulled so a later reload starts without a previous loader.
    */
   public void close() throws IOException {
      CloseableLiveData current = this.current;
      if (current != null) {
         this.removeSource((LiveData)current);
         current.close();
         this.current = null;
      }

   }

   /** Drops the loaded listing (close), so nothing of the left storage stays published. */
   public final void clearCache() {
      try {
         close();
      } catch (IOException e) {
         // close declares IOException, so it is wrapped here to keep clearCache unchecked.
         throw new RuntimeException(e);
      }
   }

   public final void reload() {
      try {
         CloseableLiveData previous = this.current;
         if (previous != null) {
            this.removeSource((LiveData)previous);
            previous.close();
         }

         String path = (String)AppUtilsKt.getLiveDataValue(this.path);
         Log.e("","found Path->"+path);
         SearchQuery query = (SearchQuery) AppUtilsKt.getLiveDataValue(this.settings);
         CloseableLiveData loader;
         // An exact query builds a PathFilesLiveData filtered by its query text and results;
         // otherwise a plain PathLoader lists the folder. A null query value throws at
         // query.exact.
         if (query.exact) {
            loader = (CloseableLiveData)(new browser.PathFilesLiveData(path, query.query, query.results));
         } else {
            loader = (CloseableLiveData)(new PathLoader(path));
         }

         this.current = loader;
         this.addSource((LiveData)loader, (Observer)(new ResultObserver(this,2)));
      } catch (Throwable thrown) {
         // Any throwable, including a checked one from close, propagates unchanged.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions from close() without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
