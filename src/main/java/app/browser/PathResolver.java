/*
 * Turns a stored path into a display string for a Context: kinds 0 and 2 give the path unchanged,
 * and kind 1 and any other kind give FileUtils2.getFileName of it. transform is the one-argument
 * entry point (arity 1 is passed to LambdaBase), and it casts its argument to Context before
 * delegating to resolvePath.
 */
package app.browser;

import android.content.Context;

import app.callbacks.ValueTransformer;
import kotlin.jvm.internal.Intrinsics;
import app.util3.FileUtils2;
import reflection.LambdaBase;

public final class PathResolver extends LambdaBase implements ValueTransformer {

   public final int kind;
   public final String path;


   public PathResolver(String path, int kind) {
      super(1);
      this.kind = kind;
      this.path = path;
   }

   /**
    * Every branch checks the context for null, although no branch reads it, so passing null throws
    * before any path is returned.
    */
   public final String resolvePath(Context context) {
      int kind = this.kind;
      String path = this.path;
      switch (kind){
         case 0:
            Intrinsics.checkNotNullParameter(context, "it");
            return path;

         case 1:
            Intrinsics.checkNotNullParameter(context, "it");
            return FileUtils2.getFileName(path);

         case 2:
            Intrinsics.checkNotNullParameter(context, "it");
            return path;

         default:
            Intrinsics.checkNotNullParameter(context, "it");
            return FileUtils2.getFileName(path);
      }
   }

   public Object transform(Object value) {
      switch (this.kind){
         case 0: return this.resolvePath((Context)value);
         case 1: return this.resolvePath((Context)value);
         case 2: return this.resolvePath((Context)value);
         default: return this.resolvePath((Context)value);
      }
   }

}
