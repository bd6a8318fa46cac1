/*
 * Turns one row of a media cursor into a FileItem appended to a shared results list, and adds the
 * file's size to a shared LongRef total. transform is the callback entry and hands each row to
 * processCursor, where mode picks the filter. Mode 0 keeps only files that are not directories,
 * not dot-named, not audio, have a MIME type and exceed the size cutoff. Any other mode keeps
 * every row with a nonzero size. A failure on one row is caught and logged, and that row is
 * dropped, so the caller's scan continues. The activity passed to the constructor is not stored.
 */
package app.bytes;

import android.database.Cursor;

import app.callbacks.ValueTransformer;
import app.dispatch2.HostActivity;
import app.fileitem.FileItem;
import app.immutable.ErrorLogger;
import app.logging.Logger2;
import app.logging.Loggers;
import text.StringUtils;
import app.util3.FileUtils2;
import app.core.types.ResultBox;
import app.core.types.UnitValue;

import reflection.LambdaBase;
import kotlin.jvm.internal.Ref.LongRef;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

public final class FileCursorCollector extends LambdaBase implements ValueTransformer {
   /**
    * 0 selects the large-file filter in processCursor; any other value selects the keep-everything
    * branch.
    */
   public final int mode;
   /**
    * Running byte total owned by the caller and updated in place, so the caller reads the sum once
    * the scan has passed over all rows.
    */
   public final LongRef totals;
   public final ArrayList results;


   public FileCursorCollector(HostActivity activity, LongRef totals, ArrayList results, int mode) {
      super(1);
      this.mode = mode;
      this.totals = totals;
      this.results = results;
   }

   public final void processCursor(Cursor cursor) {
      int mode = this.mode;
      ArrayList results = this.results;
      LongRef totals = this.totals;
      switch (mode) {
         case 0:
            {
               // This null check sits outside the try, so a null cursor throws out of
               // processCursor instead of being logged.
               Intrinsics.checkNotNullParameter(cursor, "cursor");

               Object result;
               try {
                  String path = FileUtils2.getStringColumn(cursor, "_data");
                  String name = FileUtils2.getStringColumn(cursor, "_display_name");
                  String mimeType = FileUtils2.getStringColumn(cursor, "mime_type");
                  // Directory rows are dropped. A null path makes the File constructor throw, and
                  // the catch below logs it.
                  if (new File(path).isDirectory()) {
                     return;
                  }

                  Intrinsics.checkNotNullExpressionValue(name, "name");
                  // Names that start with a dot count as hidden and are skipped. Rows without a
                  // MIME type are skipped because the audio test below needs one.
                  if (StringUtils.startsWith(name, ".", false) || mimeType == null) {
                     return;
                  }

                  long size = FileUtils2.getLongColumn(cursor, "_size");
                  // The column value is multiplied by 1000 to get milliseconds, for example 5
                  // becomes 5000. A zero value still means no date and drops the row.
                  long dateModified = FileUtils2.getLongColumn(cursor, "date_modified") * 1000L;
                  if (size == 0L || dateModified == 0L) {
                     return;
                  }

                  // Only non-audio files larger than 20 MB are collected.
                  boolean isLarge = size / 1048576L > 20L;
                  // The cutoff uses integer division by 1048576. A 22,020,096-byte file gives 21
                  // and is kept, while 21,900,000 bytes gives 20 and is not, so the real threshold
                  // is 21 MiB.
                  if (!FileUtils2.audioMimeTypes.contains(mimeType) && isLarge) {
                     // In this mode the total covers only the files actually collected.
                     long total = totals.element += size;
                     Logger2 logger = Loggers.defaultLogger;
                     FileUtils2.formatFileSize(total);
                     FileUtils2.formatFileSize(size);
                     Object[] args = new Object[0];
                     logger.getClass();
                     Logger2.logWarn(args);
                     Intrinsics.checkNotNullExpressionValue(path, "path");
                     results.add(new FileItem(path, name, false, false, 0, size, dateModified, null, mimeType, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
                  }

                  // result is either Unit or the failure built by createFailure, and only a
                  // failure yields a throwable from exceptionOrNull below.
                  result = UnitValue.UNIT_VALUE;
               } catch (Throwable e) {
                  result = ErrorLogger.createFailure(e);
               }

               Throwable error = ResultBox.exceptionOrNull(result);
               if (error != null) {
                  Logger2 logger = Loggers.defaultLogger;
                  error.getMessage();
                  Object[] args = new Object[0];
                  logger.getClass();
                  Logger2.logWarn(args);
               }

               return;
            }
         default:
            {
               Intrinsics.checkNotNullParameter(cursor, "cursor");

               Object result;
               try {
                  String path = FileUtils2.getStringColumn(cursor, "_data");
                  String name = FileUtils2.getStringColumn(cursor, "_display_name");
                  String fileType = FileUtils2.getStringColumn(cursor, "mime_type");
                  long size = FileUtils2.getLongColumn(cursor, "_size");
                  long dateModified = 1000L * FileUtils2.getLongColumn(cursor, "date_modified");
                  // Zero size is the only reason this branch drops a row. Hidden names,
                  // directories and audio files are all kept.
                  if (size == 0L) {
                     return;
                  }

                  // The size is added before the null checks below, so a row with a null name or
                  // MIME type still counts toward the total even though it is logged and never
                  // listed.
                  totals.element += size;
                  Intrinsics.checkNotNullExpressionValue(path, "path");
                  Intrinsics.checkNotNullExpressionValue(name, "name");
                  Intrinsics.checkNotNullExpressionValue(fileType, "fileType");
                  // On success, result holds the boolean returned by add, which exceptionOrNull
                  // treats as success.
                  result = results.add(new FileItem(path, name, false, false, 0, size, dateModified, null, fileType, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
               } catch (Throwable e) {
                  result = ErrorLogger.createFailure(e);
               }

               Throwable error = ResultBox.exceptionOrNull(result);
               if (error != null) {
                  Logger2 logger = Loggers.defaultLogger;
                  error.getMessage();
                  Object[] args = new Object[0];
                  logger.getClass();
                  Logger2.logWarn(args);
               }

               return;
            }
      }
   }

   @Override
   public final Object transform(Object value) {
      UnitValue unit = UnitValue.UNIT_VALUE;
      // Both branches are identical because processCursor reads mode itself.
      switch (this.mode) {
         case 0:
            this.processCursor((Cursor)value);
            return unit;
         default:
            this.processCursor((Cursor)value);
            return unit;
      }
   }
}
