/*
 * Two-argument callback for FileListFragment that switches to a storage root chosen by option name
 * and then re-applies the adapter's selected items. It clears the view model selection, copies
 * adapter.selectedItems into the list from m3_2.p(), opens either the SD root path from
 * preferences or the internal path, and passes the copy to markEntry when classId is 0 or to
 * unmarkEntry otherwise. Unrecognized options do nothing.
 */
package app.files3;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.ActionWithTwoArgs;
import app.checks.Checks;
import app.core.types.UnitValue;
import app.files.tasks.InternalStorage;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.collections.CollectionWindowsKt;
import app.util.AppUtilsKt;

import com.google.android.gms.internal.measurement.m3_2;

import java.util.Iterator;

import app.util3.FileUtils2;

import reflection.LambdaBase;

public final class StorageSelectHandler extends LambdaBase implements ActionWithTwoArgs {
   /**
    * 0 routes the copied items to markEntry, and any other value routes them to unmarkEntry.
    */
   public final int classId;
   public final FileListFragment fileListFragment;

   public StorageSelectHandler(FileListFragment fileListFragment, int classId) {
      super(2);
      this.classId = classId;
      this.fileListFragment = fileListFragment;
   }

   /**
    * fileItemList is only passed to the SD card test; the items acted on come from the adapter.
    */
   public final void handleStorageChoice(String path, FileItemList fileItemList) {
      switch (this.classId) {
         case 0:
            // The SD card test runs first; path is compared with "Internal" only when that test
            // fails.
            if (CollectionWindowsKt.isSdCardChoice(path, "it", fileItemList, "listFile", path, "Sd Card")) {
               int requestCode = FileListFragment.INITIAL_INDEX;
               FileListFragment fragment = this.fileListFragment;
               // The view model selection is cleared first for every recognized option, even when
               // no activity is attached later.
               fragment.getViewModel().clearSelection();
               FileItemList mutableList = m3_2.p();
               Iterable<FileItem> selectedFileItems = (Iterable)fragment.getAdapter().selectedItems;
               // A null selectedItems leaves the copy empty, and the empty list is still passed
               // on.
               if (selectedFileItems != null) {
                  Iterator<FileItem> iterator = selectedFileItems.iterator();

                  while(iterator.hasNext()) {
                     mutableList.add(iterator.next());
                  }
               }

               // Uses getActivity rather than requireContext, so a detached fragment skips the
               // folder change and marking instead of throwing; the selection has already been
               // cleared by then.
               FragmentActivity activity = fragment.getActivity();
               if (activity != null) {
                  AppUtilsKt.openStorageFolder(fragment, FileUtils2.getPreferences(activity).getRootPath());
                  // markEntry gets the copy made before the folder change, so it holds the items
                  // that were selected at copy time.
                  fragment.markEntry(mutableList);
               }
            } else if (Checks.areEqual(path, "Internal")) {
               int requestCode = FileListFragment.INITIAL_INDEX;
               FileListFragment fragment = this.fileListFragment;
               fragment.getViewModel().clearSelection();
               FileItemList mutableList = m3_2.p();
               Iterable<FileItem> selectedFileItems = (Iterable)fragment.getAdapter().selectedItems;
               if (selectedFileItems != null) {
                  Iterator<FileItem> iterator = selectedFileItems.iterator();

                  while(iterator.hasNext()) {
                     mutableList.add(iterator.next());
                  }
               }

               FragmentActivity activity = fragment.getActivity();
               if (activity != null) {
                  // The internal storage path is resolved using the activity as the context.
                  AppUtilsKt.openStorageFolder(fragment, InternalStorage.getInternalPath(activity));
                  fragment.markEntry(mutableList);
               }
            }

            return;
         // Mirrors case 0, with unmarkEntry in place of markEntry.
         default:
            if (CollectionWindowsKt.isSdCardChoice(path, "it", fileItemList, "listFile", path, "Sd Card")) {
               int requestCode = FileListFragment.INITIAL_INDEX;
               FileListFragment fragment = this.fileListFragment;
               fragment.getViewModel().clearSelection();
               FileItemList mutableList = m3_2.p();
               Iterable<FileItem> selectedFileItems = (Iterable)fragment.getAdapter().selectedItems;
               if (selectedFileItems != null) {
                  Iterator<FileItem> iterator = selectedFileItems.iterator();

                  while(iterator.hasNext()) {
                     mutableList.add(iterator.next());
                  }
               }

               FragmentActivity activity = fragment.getActivity();
               if (activity != null) {
                  AppUtilsKt.openStorageFolder(fragment, FileUtils2.getPreferences(activity).getRootPath());
                  fragment.unmarkEntry(mutableList);
               }
            } else if (Checks.areEqual(path, "Internal")) {
               int requestCode = FileListFragment.INITIAL_INDEX;
               FileListFragment fragment = this.fileListFragment;
               fragment.getViewModel().clearSelection();
               FileItemList mutableList = m3_2.p();
               Iterable<FileItem> selectedFileItems = (Iterable)fragment.getAdapter().selectedItems;
               if (selectedFileItems != null) {
                  Iterator<FileItem> iterator = selectedFileItems.iterator();

                  while(iterator.hasNext()) {
                     mutableList.add(iterator.next());
                  }
               }

               FragmentActivity activity = fragment.getActivity();
               if (activity != null) {
                  AppUtilsKt.openStorageFolder(fragment, InternalStorage.getInternalPath(activity));
                  fragment.unmarkEntry(mutableList);
               }
            }
      }

   }

   /**
    * Both cases make the same call; the argument casts throw ClassCastException on other types,
    * and unit is always returned.
    */
   @Override
   public final Object invoke(Object path, Object fileItemList) {
      switch (this.classId) {
         case 0:
            this.handleStorageChoice((String)path, (FileItemList)fileItemList);
            return UnitValue.UNIT_VALUE;
         default:
            this.handleStorageChoice((String)path, (FileItemList)fileItemList);
            return UnitValue.UNIT_VALUE;
      }
   }
}
