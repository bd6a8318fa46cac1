/*
 * Exposes the device's storage volumes as one shared LiveData. The list is read once when the
 * class initialises and is read again on demand by reload.
 */
package app.storage;

import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.immutable.ErrorLogger;

/**
 * The storage volumes of the device (StorageManager.getStorageVolumes), as a LiveData; reload()
 * reads them again.
 */
public final class StorageVolumeList extends MutableLiveData<List<StorageVolume>> {
   public static final StorageVolumeList LIVE_DATA = new StorageVolumeList();

   private StorageVolumeList() {
      super(loadVolumes());
   }

   private static List<StorageVolume> loadVolumes() {
      StorageManager storageManager = ErrorLogger.getApplication().getSystemService(StorageManager.class);
      return storageManager.getStorageVolumes();
   }

   public final void reload() {
      // setValue must run on the main thread, so reload has to be called there.
      setValue(loadVolumes());
   }
}
