/*
 * A callback that receives a storage name and a FileItemList and opens either the SD card root or
 * the internal storage path in the fragment. Mode 0 then calls StorageDataFragment.selectAndClear,
 * and any other mode calls deselectAndClear, each with a value built from the item. invoke casts
 * its two arguments to String and FileItemList, delegates to selectStorage and returns Unit.
 */
package app.files3;

import android.content.Context;

import app.callbacks.ActionWithTwoArgs;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.util3.FileUtils2;
import app.files.tasks.InternalStorage;
import app.core.types.UnitValue;
import app.util.AppUtilsKt;
import app.collections.CollectionWindowsKt;
import kotlin.jvm.internal.Intrinsics;
import reflection.LambdaBase;

public final class StorageSelectionHandler
  extends LambdaBase
  implements ActionWithTwoArgs
{
  /**
   * 0 ends a match with selectAndClear; every other value ends it with deselectAndClear.
   */
  public final int mode;
  public final StorageDataFragment fragment;
  public final FileItem item;
  
  public StorageSelectionHandler(StorageDataFragment paramStorageDataFragment, FileItem paramFileItem, int paramInt)
  {
    // Declares a lambda of two arguments.
    super(2);
    this.mode = paramInt;
    this.fragment = paramStorageDataFragment;
    this.item = paramFileItem;
  }
  
  public final void selectStorage(String name, FileItemList listFile)
  {
    int i = this.mode;
    StorageDataFragment storageFragment = this.fragment;
    FileItem fileItem = this.item;
    switch (i)
    {
    case 0: 
      // The SD card test runs first, and only when it fails is the name compared with "Internal";
      // a name that matches neither does nothing.
      if (CollectionWindowsKt.isSdCard(name, "it", listFile, "listFile", name, "Sd Card"))
      {
        Context context = storageFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The SD card root is read from this context's app preferences; requireContext throws if
        // the fragment is detached.
        AppUtilsKt.openStorageFolder(storageFragment, FileUtils2.getPreferences(context).getSdCardRoot());
        // The folder is opened before the selection call runs.
        StorageDataFragment.selectAndClear(storageFragment, com.google.android.gms.internal.measurement.m3_2.p(fileItem));
      }
      else if (Intrinsics.areEqual(name, "Internal"))
      {
        Context context = storageFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        AppUtilsKt.openStorageFolder(storageFragment, InternalStorage.getInternalPath(context));
        StorageDataFragment.selectAndClear(storageFragment, com.google.android.gms.internal.measurement.m3_2.p(fileItem));
      }
      return;
    // Identical to mode 0 except that each match ends with deselectAndClear.
    default: 
      if (CollectionWindowsKt.isSdCard(name, "it", listFile, "listFile", name, "Sd Card"))
      {
        Context context = storageFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        AppUtilsKt.openStorageFolder(storageFragment, FileUtils2.getPreferences(context).getSdCardRoot());
        StorageDataFragment.deselectAndClear(storageFragment, com.google.android.gms.internal.measurement.m3_2.p(fileItem));
      }
      else if (Intrinsics.areEqual(name, "Internal"))
      {
        Context context = storageFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        AppUtilsKt.openStorageFolder(storageFragment, InternalStorage.getInternalPath(context));
        StorageDataFragment.deselectAndClear(storageFragment, com.google.android.gms.internal.measurement.m3_2.p(fileItem));
      }
      return;
    }
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    Object localObject = UnitValue.UNIT_VALUE;
    // Both branches make the same call; the mode only matters inside selectStorage.
    switch (this.mode)
    {
    case 0: 
      selectStorage((String)paramObject1, (FileItemList)paramObject2);
      return localObject;
    default: 
      selectStorage((String)paramObject1, (FileItemList)paramObject2);
      return localObject;
    }
  }
}
