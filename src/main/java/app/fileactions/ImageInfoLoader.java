/*
 * Runs as a coroutine body that reads an image file's dimensions and MIME type without decoding
 * its pixels, and returns them as an ImageInfo. The decoder's reported type is kept only when
 * AppUtilsKt.isValidMimeType accepts it. Otherwise the type is taken from the path through
 * FileUtils2. create and invoke follow the suspend-lambda contract, so each run gets a fresh
 * instance bound to the same adapter and path.
 */
package app.fileactions;

import android.graphics.BitmapFactory;
import android.os.Parcelable;

import java.io.File;

import app.util3.FileUtils2;
import app.fileitem.MimeType;
import app.immutable.ErrorLogger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.util.AppUtilsKt;

public final class ImageInfoLoader extends SuspendLambda implements Function2 {
   public final ImageViewerAdapter owner;
   public final String path;

   public ImageInfoLoader(ImageViewerAdapter owner, String path, Continuation completion) {
      // Arity 2 matches the Function2 call shape of scope and continuation.
      super(2, completion);
      this.owner = owner;
      this.path = path;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ImageInfoLoader(this.owner, this.path, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ImageInfoLoader)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any file access.
      ErrorLogger.throwOnFailure(result);
      // Reads only the image bounds, without decoding the pixels
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(this.path, options);
      // If the bounds decode fails, outWidth and outHeight are -1 and outMimeType is null. That
      // routes to the name-based fallback below and makes needsSubsampling return false.
      int width = options.outWidth;
      int height = options.outHeight;
      String mimeType = options.outMimeType;
      l1:
      {
         // The break is reached only when the decoder gave a type that passes validation; a null
         // or rejected type falls through to the fallback.
         if (mimeType != null) {
            if (AppUtilsKt.isValidMimeType(mimeType)) {
               Parcelable.Creator<MimeType> creator = MimeType.CREATOR;
            } else {
               mimeType = null;
            }

            if (mimeType != null) {
               break l1;
            }
         }

         // Falls back to the type taken from the file itself
         String path = this.path;
         mimeType = FileUtils2.getMimeTypeFromName(path);
      }

      return new ImageInfo(width, height, mimeType);
   }
}
