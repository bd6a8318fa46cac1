/*
 * Fills a shared list of media FileItems in one of two ways chosen by mode. Mode 0 reads one
 * cursor row: it lowercases the MIME type, falls back to the name taken from the path when there
 * is no display name, and appends a FileItem for rows with a nonzero size, flagging dot-named
 * files as hidden. Any other mode receives a whole ArrayList and appends all of its elements.
 * Exceptions while reading a mode-0 row are logged and that row is skipped.
 */
package app.bytes;

import android.database.Cursor;

import app.callbacks.ValueTransformer;
import app.fileitem.FileItem;
import app.logging.Logger2;
import app.logging.Loggers;
import text.StringUtils;
import app.util3.FileUtils2;
import app.core.types.UnitValue;

import reflection.LambdaBase;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

public final class MediaCursorCollector extends LambdaBase implements ValueTransformer {
   public final int mode;
   public final ArrayList results;

   public MediaCursorCollector(ArrayList results, int mode) {
      super(1);
      this.mode = mode;
      this.results = results;
   }

   @Override
   public final Object transform(Object value) {
      UnitValue unit = UnitValue.UNIT_VALUE;
      int mode = this.mode;
      ArrayList results = this.results;
      switch(mode) {
         case 0:
            {
               Cursor cursor = (Cursor)value;
               Intrinsics.checkNotNullParameter(cursor, "cursor");
               try {
                  String mimeType = FileUtils2.getStringColumn(cursor, "mime_type");
                  // Rows with no MIME type are skipped without logging.
                  if (mimeType != null) {
                     Locale locale = Locale.getDefault();
                     Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                     // The type is stored lowercased, so "Image/JPEG" is saved as "image/jpeg".
                     String mimeTypeLower = mimeType.toLowerCase(locale);
                     Intrinsics.checkNotNullExpressionValue(mimeTypeLower, "this as java.lang.String).toLowerCase(locale)");
                     String path = FileUtils2.getStringColumn(cursor, "_data");
                     String name = FileUtils2.getStringColumn(cursor, "_display_name");
                     // A missing display name falls back to the name derived from the path, which
                     // must then be non-null.
                     if (name == null) {
                        Intrinsics.checkNotNullExpressionValue(path, "path");
                        name = FileUtils2.getFileName(path);
                     }

                     long size = FileUtils2.getLongColumn(cursor, "_size");
                     // Only zero-size rows are dropped here. Hidden files are kept and marked
                     // through the hidden flag.
                     if (size != 0L) {
                        long dateModified = FileUtils2.getLongColumn(cursor, "date_modified");
                        Intrinsics.checkNotNullExpressionValue(path, "path");
                        boolean isHidden = StringUtils.startsWith(name, ".", false);
                        // The date is multiplied by 1000 to turn the column value into
                        // milliseconds.
                        results.add(new FileItem(path, name, isHidden, false, 0, size, 1000 * dateModified, null, mimeTypeLower, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
                     }
                  }
               } catch (Exception e) {
                  Logger2 logger = Loggers.defaultLogger;
                  e.getMessage();
                  Object[] args = new Object[0];
                  logger.getClass();
                  Logger2.logWarn(args);
               }
               return unit;
            }
         default:
            {
               // In this mode the value must be an ArrayList; anything else throws
               // ClassCastException out of transform.
               ArrayList list = (ArrayList)value;
               Intrinsics.checkNotNullParameter(list, "it");
               results.addAll(list);
               Logger2 logger = Loggers.defaultLogger;
               list.size();
               Object[] args = new Object[0];
               logger.getClass();
               Logger2.logWarn(args);
               return unit;
            }
      }
   }
}
