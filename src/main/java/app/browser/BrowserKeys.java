package app.browser;

import android.os.storage.StorageVolume;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.storage.StorageVolumeList;
import app.storage.VolumeInfo;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The LiveData the breadcrumb trail reads beside the path state.
 */
public final class BrowserKeys {

   /**
    * The mounted storage volumes, keyed by the folder each is mounted at. Holds a value from the
    * start (the trail reads it while it may not be observed yet) and follows the volume list.
    */
   public static final LiveData<Map<String, VolumeInfo>> LIBRARIES_MOUNTS_KEY;

   static {
      MediatorLiveData<Map<String, VolumeInfo>> mounts = new MediatorLiveData<>(mountsOf(StorageVolumeList.LIVE_DATA.getValue()));
      mounts.addSource(StorageVolumeList.LIVE_DATA, volumes -> mounts.setValue(mountsOf(volumes)));
      LIBRARIES_MOUNTS_KEY = mounts;
   }

   private BrowserKeys() {
   }

   private static Map<String, VolumeInfo> mountsOf(List<StorageVolume> volumes) {
      Map<String, VolumeInfo> mounts = new LinkedHashMap<>();
      for (StorageVolume volume : volumes) {
         File directory = volume.getDirectory();
         if (directory != null) {
            mounts.put(directory.getPath(), new VolumeInfo(directory.getPath()));
         }
      }
      return mounts;
   }
}
