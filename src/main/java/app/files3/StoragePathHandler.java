/*
 * Two-argument callback that reacts to a storage option for FileListFragment2 and one FileItem.
 * For an SD card choice, as decided by CollectionWindowsKt.isSdCardChoice, it opens the root path
 * from preferences; for "Internal" it opens InternalStorage.getInternalPath. In both cases it sets
 * owner.isActive, then passes m3_2.p(listFile) to selectFile when classId is 0 or to deselectFile
 * otherwise. Options matching neither test do nothing.
 */
package app.files3;

import android.content.Context;

import app.callbacks.ActionWithTwoArgs;
import app.checks.Checks;
import app.core.types.UnitValue;
import app.files.tasks.InternalStorage;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.logging.Logger2;
import app.logging.Loggers;
import app.collections.CollectionWindowsKt;

import com.google.android.gms.internal.measurement.m3_2;

import app.util3.FileUtils2;

import reflection.LambdaBase;

public final class StoragePathHandler extends LambdaBase implements ActionWithTwoArgs {
   /**
    * 0 means select the file after opening the path; any other value means deselect it.
    */
   public final int classId;
   public final FileListFragment2 owner;
   public final FileItem listFile;

   public StoragePathHandler(FileListFragment2 owner, FileItem listFile, int classId) {
      super(2);
      this.classId = classId;
      this.owner = owner;
      this.listFile = listFile;
   }

   /**
    * Called through invoke; input only feeds the SD card test and is not otherwise read.
    */
   public final void handleStorageChoice(String option, FileItemList input) {
      int classId = this.classId;
      FileListFragment2 owner = this.owner;
      FileItem listFile = this.listFile;

      // The log messages are built, but the logger is called without arguments
      switch (classId) {
         case 0:
            // The SD card test is checked first, so an option it accepts never reaches the
            // "Internal" comparison.
            if (CollectionWindowsKt.isSdCardChoice(option, "it", input, "listFile", option, "Sd Card")) {
               // isActive is set before the view is opened, and only for the two recognized
               // options.
               owner.isActive = true;
               // In the SD branch, isInternalStorage only decides whether a warning is logged; the
               // path and the selection are the same either way.
               if (owner.isInternalStorage) {
                  Logger2 logger = Loggers.defaultLogger;
                  // requireContext throws IllegalStateException when the fragment is not attached,
                  // before any view change.
                  Context context = owner.requireContext();
                  Checks.checkNotNullExpressionValue(context, "requireContext()");
                  "SD_CARD_ST->".concat(FileUtils2.getPreferences(context).getRootPath());
                  Object[] args = new Object[0];

                  logger.getClass();
                  Logger2.logWarn(args);
                  Context context2 = owner.requireContext();
                  Checks.checkNotNullExpressionValue(context2, "requireContext()");
                  owner.openPathInFileView(FileUtils2.getPreferences(context2).getRootPath());
                  // The selection call follows openPathInFileView, so it runs once the view has
                  // been pointed at the new path.
                  FileListFragment2.selectFile(owner, m3_2.p(listFile));
               } else {
                  Context context = owner.requireContext();
                  Checks.checkNotNullExpressionValue(context, "requireContext()");
                  // When not on internal storage, the SD root path is opened without logging.
                  owner.openPathInFileView(FileUtils2.getPreferences(context).getRootPath());
                  FileListFragment2.selectFile(owner, m3_2.p(listFile));
               }
            } else if (Checks.areEqual(option, "Internal")) {
               owner.isActive = true;
               // When already on internal storage no cache is cleared; otherwise the repository
               // cache is cleared before the internal path opens.
               if (owner.isInternalStorage) {
                  Context context = owner.requireContext();
                  Checks.checkNotNullExpressionValue(context, "requireContext()");
                  owner.openPathInFileView(InternalStorage.getInternalPath(context));
                  FileListFragment2.selectFile(owner, m3_2.p(listFile));
               } else {
                  Logger2 logger = Loggers.defaultLogger;
                  Context context = owner.requireContext();
                  Checks.checkNotNullExpressionValue(context, "requireContext()");
                  "INTERNAL_ST->".concat(FileUtils2.getPreferences(context).getRootPath());
                  Object[] args = new Object[0];

                  logger.getClass();
                  Logger2.logWarn(args);
                  owner.getViewModel().getRepository().clearCache();
                  Logger2.logWarn();
                  Context context2 = owner.requireContext();
                  Checks.checkNotNullExpressionValue(context2, "requireContext()");
                  owner.openPathInFileView(InternalStorage.getInternalPath(context2));
                  FileListFragment2.selectFile(owner, m3_2.p(listFile));
               }
            }
            break;
         // Same steps as case 0, but the file is passed to deselectFile instead of selectFile.
         default:
            if (CollectionWindowsKt.isSdCardChoice(option, "it", input, "listFile", option, "Sd Card")) {
               owner.isActive = true;
               if (owner.isInternalStorage) {
                  Logger2 logger = Loggers.defaultLogger;
                  Context context = owner.requireContext();
                  Checks.checkNotNullExpressionValue(context, "requireContext()");
                  "SD_CARD_ST->".concat(FileUtils2.getPreferences(context).getRootPath());
                  Object[] args = new Object[0];

                  logger.getClass();
                  Logger2.logWarn(args);
                  Context context2 = owner.requireContext();
                  Checks.checkNotNullExpressionValue(context2, "requireContext()");
                  owner.openPathInFileView(FileUtils2.getPreferences(context2).getRootPath());
                  FileListFragment2.deselectFile(owner, m3_2.p(listFile));
               } else {
                  Context context = owner.requireContext();
                  Checks.checkNotNullExpressionValue(context, "requireContext()");
                  owner.openPathInFileView(FileUtils2.getPreferences(context).getRootPath());
                  FileListFragment2.deselectFile(owner, m3_2.p(listFile));
               }
            } else if (Checks.areEqual(option, "Internal")) {
               owner.isActive = true;
               if (owner.isInternalStorage) {
                  Context context = owner.requireContext();
                  Checks.checkNotNullExpressionValue(context, "requireContext()");
                  owner.openPathInFileView(InternalStorage.getInternalPath(context));
                  FileListFragment2.deselectFile(owner, m3_2.p(listFile));
               } else {
                  Logger2 logger = Loggers.defaultLogger;
                  Context context = owner.requireContext();
                  Checks.checkNotNullExpressionValue(context, "requireContext()");
                  "INTERNAL_ST->".concat(FileUtils2.getPreferences(context).getRootPath());
                  Object[] args = new Object[0];

                  logger.getClass();
                  Logger2.logWarn(args);
                  // As in case 0, only the switch from non-internal storage clears the repository
                  // cache.
                  owner.getViewModel().getRepository().clearCache();
                  Logger2.logWarn();
                  Context context2 = owner.requireContext();
                  Checks.checkNotNullExpressionValue(context2, "requireContext()");
                  owner.openPathInFileView(InternalStorage.getInternalPath(context2));
                  FileListFragment2.deselectFile(owner, m3_2.p(listFile));
               }
            }
            break;
      }

   }

   /**
    * Both cases do the same thing; the classId difference is handled inside handleStorageChoice.
    * The casts throw ClassCastException for other argument types, and the return value is always
    * unit.
    */
   @Override
   public final Object invoke(Object option, Object input) {
      switch (this.classId) {
         case 0:
            this.handleStorageChoice((String)option, (FileItemList)input);
            return UnitValue.UNIT_VALUE;
         default:
            this.handleStorageChoice((String)option, (FileItemList)input);
            return UnitValue.UNIT_VALUE;
      }
   }
}
