/*
 * Wraps one FontLoader.load call for the given path, context, query and style as a Callable whose
 * call() returns the FontResult.
 */
package app.font;

import android.content.Context;

import java.util.concurrent.Callable;

public final class LoadTypefaceTask implements Callable {
   public final int mode;
   public final String path;
   public final Context context;
   public final FontQuery callback;
   public final int style;

   public LoadTypefaceTask(String path, Context context, FontQuery callback, int style, int mode) {
      this.mode = mode;
      this.path = path;
      this.context = context;
      this.callback = callback;
      this.style = style;
   }

   public final FontResult loadTypeface() {
      switch (this.mode) {
         // Mode 0 lets any exception from FontLoader.load escape call(), leaving the caller to
         // handle it.
         case 0:
            return FontLoader.load(this.path, this.context, this.callback, this.style);
         default: {
            // any failure is reported as error code -3
            FontResult result;
            try {
               result = FontLoader.load(this.path, this.context, this.callback, this.style);
            } catch (Throwable error) {
               // Catching Throwable turns Errors as well as Exceptions into the -3 result.
               result = new FontResult(-3);
            }

            return result;
         }
      }
   }

   @Override
   public final Object call() {
      FontResult result = this.loadTypeface();
      return result;
   }
}
