/*
 * Delivers a finished font load result to its requester, choosing the route by mode. Mode 0 hands
 * the result straight to one TypefaceResultHandler. Any other mode treats the target as a key into
 * FontLoader.PENDING and passes the result to every consumer queued under that key. accept casts
 * its value to FontResult and forwards it to deliver in both modes.
 */
package app.font;

import app.collection.SimpleMap;
import app.function.ValueConsumer;

import com.google.android.gms.internal.auth.TypefaceResultHandler;

import java.util.ArrayList;

public final class LoadCallback implements ValueConsumer {
   public final int mode;
   public final Object target;

   public LoadCallback(int mode, Object target) {
      this.mode = mode;
      this.target = target;
   }

   public final void deliver(FontResult result) {
      switch (this.mode) {
         case 0: {
            // A null result becomes error code -3, so the handler never receives null.
            FontResult delivered = result == null ? new FontResult(-3) : result;
            ((TypefaceResultHandler) this.target).onResult(delivered);
            return;
         }
         default: {
            // hand the result to every consumer waiting on this key
            ArrayList pending;
            int index;
            synchronized (FontLoader.LOCK) {
               SimpleMap requests = FontLoader.PENDING;
               pending = (ArrayList) requests.getOrDefault((String) this.target, null);
               if (pending == null) {
                  return;
               }
               // Removing the key while the lock is held means a second delivery for the same key
               // finds no list and returns at once.
               requests.remove((String) this.target);
               index = 0;
            }

            // Consumers are called only after the lock is released, in list order.
            for (; index < pending.size(); index++) {
               ((ValueConsumer) pending.get(index)).accept(result);
            }
            return;
         }
      }
   }

   @Override
   public final void accept(Object value) {
      switch (this.mode) {
         case 0:
            this.deliver((FontResult) value);
            return;
         default:
            this.deliver((FontResult) value);
            return;
      }
   }
}
