/*
 * One callback class with four behaviours. Each constructor fixes mode, and the meaning of
 * argument and extra changes with it. Mode 0, handled in transform, turns a list of FileItems into
 * per-folder entries in results and counts repeats. Modes 1 to 3 each take one cursor row through
 * processCursor. Mode 1 filters by category name against the MIME type. Mode 2 keeps rows whose
 * slash-prefixed name matches a filter string and totals their size. Mode 3 keeps every
 * nonzero-size row and totals it. In every mode, dot-named entries are skipped unless
 * includeHidden is set.
 */
package app.bytes;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.ValueTransformer;
import app.collections.CollectionUtils;
import app.fileitem.FileItem;
import app.files.FileCopier;
import app.immutable.ErrorLogger;
import app.logging.Logger2;
import app.logging.Loggers;
import text.StringUtils;
import app.util3.FileUtils2;
import app.core.types.ResultBox;
import app.core.types.UnitValue;
import app.melmerel.MelmeRelViewModel;

import reflection.IntRef;
import reflection.LambdaBase;
import reflection.LongRef;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class MediaCursorScanner extends LambdaBase implements ValueTransformer {
   /**
    * 0 groups folders, 1 filters by category, 2 filters by name, 3 keeps all rows. Each
    * constructor sets exactly one of these.
    */
   public final int mode;
   /**
    * An IntRef position in mode 0, a category String in mode 1, a filter String in mode 2, and a
    * view model in mode 3 that processCursor never reads.
    */
   public final Object argument;
   public final boolean includeHidden;
   public final ArrayList results;
   /**
    * An IntRef duplicate counter in mode 0, a Context for loading icons in mode 1, and a LongRef
    * byte total in modes 2 and 3.
    */
   public final Object extra;

   /**
    * Mode-0 constructor: results holds the folder entries, and the two IntRefs hold the position
    * and the duplicate count.
    */
   public MediaCursorScanner(IntRef index, boolean includeHidden, ArrayList resultList, IntRef duplicateCount) {
      super(1);
      this.mode = 0;
      this.argument = index;
      this.includeHidden = includeHidden;
      this.results = resultList;
      this.extra = duplicateCount;
   }

   public final void processCursor(Cursor cursor) {
      int mode = this.mode;
      Object argument = this.argument;
      Object extra = this.extra;
      ArrayList results = this.results;
      boolean includeHidden = this.includeHidden;
      switch (mode) {
         case 1:
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            try {
               String mimeType = FileUtils2.getStringColumn(cursor, "mime_type");
               if (mimeType != null) {
                  Locale locale = Locale.getDefault();
                  Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                  String lowerCase = mimeType.toLowerCase(locale);
                  Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                  String path = FileUtils2.getStringColumn(cursor, "_data");
                  String name = FileUtils2.getStringColumn(cursor, "_display_name");
                  // Falls back to the file name from the path when the display name is missing,
                  // and the path must then be non-null.
                  if (name == null) {
                     Intrinsics.checkNotNullExpressionValue(path, "path");
                     name = FileUtils2.getFileName(path);
                  }
                  // Dot-named rows pass only when includeHidden is set; the hidden flag on each
                  // added item is still computed from the name.
                  if (includeHidden || !StringUtils.startsWith(name, ".", false)) {
                     long size = FileUtils2.getLongColumn(cursor, "_size");
                     if (size == 0) {
                        return;
                     }
                     // The date is scaled by 1000 into milliseconds.
                     long dateModified = 1000 * FileUtils2.getLongColumn(cursor, "date_modified");
                     String category = (String) argument;
                     // The switch on hashCode, with an equals check in each case, matches only the
                     // exact category strings. Any other category, such as "music", returns
                     // without adding anything.
                     switch (category.hashCode()) {
                        case -1185250696:
                           if (!category.equals("images")) {
                              return;
                           }
                           // contains accepts "image" anywhere in the type, so "image/png"
                           // qualifies, and the separate equality test is covered by it.
                           if (Intrinsics.areEqual(lowerCase, "image") || StringUtils.contains(lowerCase, "image", false)) {
                              Intrinsics.checkNotNullExpressionValue(path, "path");
                              results.add(new FileItem(path, name, StringUtils.startsWith(name, ".", false), false, 0, size, dateModified, null, lowerCase, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
                              return;
                           }
                           return;
                        case -816678056:
                           if (!category.equals("videos")) {
                              return;
                           }
                           if (Intrinsics.areEqual(lowerCase, "video") || StringUtils.contains(lowerCase, "video", false)) {
                              Intrinsics.checkNotNullExpressionValue(path, "path");
                              results.add(new FileItem(path, name, StringUtils.startsWith(name, ".", false), false, 0, size, dateModified, null, lowerCase, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
                              return;
                           }
                           return;
                        case 96796:
                           if (!category.equals("apk")) {
                              return;
                           }
                           // Only types listed in installerMimeTypes qualify. extra must be a
                           // Context here, otherwise the ClassCastException is caught and logged
                           // below.
                           if (FileUtils2.installerMimeTypes.contains(lowerCase)) {
                              Context context = (Context) extra;
                              Intrinsics.checkNotNullExpressionValue(path, "path");
                              // An icon is loaded for each accepted row and stored in the
                              // FileItem, unlike the other categories, which pass null.
                              Drawable archiveIcon = MediaFileUtils.loadArchiveIcon(context, path);
                              Logger2 logger = Loggers.defaultLogger;
                              StringUtils.startsWith(name, ".", false);
                              Object[] args = new Object[0];
                              logger.getClass();
                              Logger2.logWarn(args);
                              results.add(new FileItem(path, name, StringUtils.startsWith(name, ".", false), false, 0, size, dateModified, null, lowerCase, archiveIcon, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776192));
                              return;
                           }
                           return;
                        case 93166550:
                           if (!category.equals("audio")) {
                              return;
                           }
                           // Playlists are excluded unless listed as a known audio type.
                           if (Intrinsics.areEqual(lowerCase, "audio") || FileUtils2.audioMimeTypes.contains(lowerCase)
                                 || Intrinsics.areEqual(StringUtils.substringBefore(lowerCase, "/"), "audio") && !Intrinsics.areEqual(lowerCase, "audio/x-mpegurl")) {
                              // Reaching here means a type passed one of the three tests, for
                              // example "audio/ogg" passes on its "audio" prefix even if it is
                              // missing from audioMimeTypes. Every accepted type is printed to
                              // standard output.
                              System.out.println((Object) "Check Unknown file type-->".concat(lowerCase));
                              Intrinsics.checkNotNullExpressionValue(path, "path");
                              results.add(new FileItem(path, name, StringUtils.startsWith(name, ".", false), false, 0, size, dateModified, null, lowerCase, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
                              return;
                           }
                           return;
                        case 943542968:
                           if (!category.equals("documents")) {
                              return;
                           }
                           // The test is exact equality with "text" or membership in
                           // officeMimeTypes, so "text/plain" is accepted only if that list
                           // contains it.
                           if (Intrinsics.areEqual(lowerCase, "text") || FileUtils2.officeMimeTypes.contains(lowerCase)) {
                              Intrinsics.checkNotNullExpressionValue(path, "path");
                              results.add(new FileItem(path, name, StringUtils.startsWith(name, ".", false), false, 0, size, dateModified, null, lowerCase, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
                              return;
                           }
                           return;
                        default:
                           return;
                     }
                  }
                  return;
               }
               return;
            } catch (Exception e) {
               Logger2 logger = Loggers.defaultLogger;
               e.getMessage();
               Object[] args = new Object[0];
               logger.getClass();
               Logger2.logWarn(args);
               return;
            }
         case 2:
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            try {
               String mimeType = FileUtils2.getStringColumn(cursor, "mime_type");
               if (mimeType != null) {
                  Locale locale = Locale.getDefault();
                  Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                  String lowerCase = mimeType.toLowerCase(locale);
                  Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                  String path = FileUtils2.getStringColumn(cursor, "_data");
                  Intrinsics.checkNotNullExpressionValue(path, "path");
                  // The path is checked before this call, so a null path ends the row in the
                  // catch.
                  String slashPrefixedName = FileUtils2.getSlashPrefixedName(path);
                  String name = FileUtils2.getStringColumn(cursor, "_display_name");
                  if (name == null) {
                     name = FileUtils2.getFileName(path);
                  }
                  if (includeHidden || !StringUtils.startsWith(name, ".", false)) {
                     long size = FileUtils2.getLongColumn(cursor, "_size");
                     if (size == 0) {
                        return;
                     }
                     // Only rows whose derived name equals the filter string in argument go
                     // further.
                     if (Intrinsics.areEqual(slashPrefixedName, (String) argument)) {
                        LongRef totals = (LongRef) extra;
                        // The size is added for every matching row before the MIME test, so the
                        // total can exceed the combined size of the items added.
                        totals.value += size;
                        long dateModified = FileUtils2.getLongColumn(cursor, "date_modified") * 1000;
                        // In this mode only text or office types are added to results.
                        if (Intrinsics.areEqual("documents", "documents") && (Intrinsics.areEqual(lowerCase, "text") || FileUtils2.officeMimeTypes.contains(lowerCase))) {
                           results.add(new FileItem(path, name, StringUtils.startsWith(name, ".", false), false, 0, size, dateModified, null, lowerCase, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
                           return;
                        }
                        return;
                     }
                     return;
                  }
                  return;
               }
               return;
            } catch (Exception e) {
               Logger2 logger = Loggers.defaultLogger;
               e.getMessage();
               Object[] args = new Object[0];
               logger.getClass();
               Logger2.logWarn(args);
               return;
            }
         default:
            {
               Intrinsics.checkNotNullParameter(cursor, "cursor");
               // This cast is outside the try, so an extra that is not a LongRef throws out of
               // processCursor.
               LongRef totals = (LongRef) extra;
               Object result;
               try {
                  String path = FileUtils2.getStringColumn(cursor, "_data");
                  String name = FileUtils2.getStringColumn(cursor, "_display_name");
                  String fileType = FileUtils2.getStringColumn(cursor, "mime_type");
                  // When includeHidden is set, this check and the name null check are both
                  // skipped, so a null name is caught later by the checks before add.
                  if (!includeHidden) {
                     Intrinsics.checkNotNullExpressionValue(name, "name");
                     if (StringUtils.startsWith(name, ".", false)) {
                        return;
                     }
                  }
                  long size = FileUtils2.getLongColumn(cursor, "_size");
                  long dateModified = 1000 * FileUtils2.getLongColumn(cursor, "date_modified");
                  // The date is read before this check, so zero-size rows still pay for that read.
                  if (size == 0) {
                     return;
                  }
                  totals.value += size;
                  Intrinsics.checkNotNullExpressionValue(path, "path");
                  Intrinsics.checkNotNullExpressionValue(name, "name");
                  Intrinsics.checkNotNullExpressionValue(fileType, "fileType");
                  // The hidden flag is always false in this mode, even for dot-named files that
                  // were let through by includeHidden.
                  result = results.add(new FileItem(path, name, false, false, 0, size, dateModified, null, fileType, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
               } catch (Throwable th) {
                  result = ErrorLogger.createFailure(th);
               }
               Throwable exceptionOrNull = ResultBox.exceptionOrNull(result);
               if (exceptionOrNull != null) {
                  Logger2 logger = Loggers.defaultLogger;
                  exceptionOrNull.getMessage();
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
      UnitValue unitValue = UnitValue.UNIT_VALUE;
      switch (this.mode) {
         case 0:
            ArrayList items = (ArrayList) value;
            // Mode 0 receives an already-built list of items instead of a cursor row.
            Intrinsics.checkNotNullParameter(items, "it");
            // Groups the items by parent folder; repeated folders raise the folder's child count.
            while (true) {
               // The loop continues from the value stored in the shared IntRef rather than from 0,
               // and it ends when that value reaches the list size.
               IntRef index = (IntRef) this.argument;
               if (index.value >= items.size()) {
                  return unitValue;
               }
               // Each item is grouped under the name of its parent directory.
               String folderName = ErrorLogger.getParentName(new File(((FileItem) items.get(index.value)).path));
               // Folders whose name starts with a dot are skipped unless includeHidden is set. A
               // null folderName passes this check and is handled below.
               if (this.includeHidden || !(folderName != null && StringUtils.startsWith(folderName, ".", false))) {
                  ArrayList results = this.results;
                  // The list of names is rebuilt from every current entry for each item, so the
                  // work grows with items times folders.
                  ArrayList names = new ArrayList(CollectionUtils.sizeOrDefault(results));
                  Iterator it = results.iterator();
                  while (it.hasNext()) {
                     names.add(((FileItem) it.next()).name);
                  }
                  // Folders are matched by name only, so parent folders with the same name in
                  // different places share one entry.
                  if (names.contains(folderName)) {
                     ((IntRef) this.extra).value++;
                     ArrayList matches = new ArrayList();
                     for (Object item : results) {
                        if (Intrinsics.areEqual(((FileItem) item).name, folderName)) {
                           matches.add(item);
                        }
                     }
                     // Only the first entry with that name is updated. For example, a/x.jpg and
                     // a/y.jpg give one entry "a" with a child count of 2, and the duplicate
                     // counter goes up to 1.
                     FileItem fileItem = (FileItem) matches.get(0);
                     int indexOf = results.indexOf(fileItem);
                     ((FileItem) results.get(indexOf)).NoOfChild = fileItem.NoOfChild + 1;
                  } else {
                     File file = new File(((FileItem) items.get(index.value)).path);
                     File folder = new File(ErrorLogger.getParentPath(file));
                     if (folderName != null) {
                        // A new folder entry starts with a child count of 1 and size 0, and stores
                        // the first item's path. When folderName is null, no entry is added.
                        results.add(new FileItem(ErrorLogger.getParentPath(file), folderName, folder.isHidden(), true, 1, 0L, folder.lastModified(), file.getPath(), FileCopier.getMimeType(file), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
                     }
                  }
               }
               // The position advances whether or not the item was skipped as hidden.
               index.value++;
            }
         case 1:
            // Modes 1 to 3 all go through processCursor, which branches on mode again.
            processCursor((Cursor) value);
            return unitValue;
         case 2:
            processCursor((Cursor) value);
            return unitValue;
         default:
            processCursor((Cursor) value);
            return unitValue;
      }
   }

    /**
     * Mode-3 constructor: the view model is stored in argument, but processCursor does not read
     * it.
     */
    public MediaCursorScanner(MelmeRelViewModel melmeRelViewModel, boolean includeHidden, LongRef totals, ArrayList resultList) {
        super(1);
        this.mode = 3;
        this.argument = melmeRelViewModel;
        this.includeHidden = includeHidden;
        this.extra = totals;
        this.results = resultList;
    }

    /**
     * Mode-2 constructor: filter is compared with each row's slash-prefixed name.
     */
    public MediaCursorScanner(boolean includeHidden, String filter, LongRef totals, ArrayList resultList) {
        super(1);
        this.mode = 2;
        this.includeHidden = includeHidden;
        this.argument = filter;
        this.extra = totals;
        this.results = resultList;
    }

    /**
     * Mode-1 constructor: the activity is the Context used to load icons for the "apk" category.
     */
    public MediaCursorScanner(boolean includeHidden, String category, ArrayList resultList, FragmentActivity activity) {
        super(1);
        this.mode = 1;
        this.includeHidden = includeHidden;
        this.argument = category;
        this.results = resultList;
        this.extra = activity;
    }
}
