/*
 * BroadcastReceiver that holds a request code and whose onReceive does nothing; the two static
 * helpers each call reload on the given StorageVolumeList.
 */
package app.storage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class StorageReceiver extends BroadcastReceiver {

   public final int requestCode;

   public StorageReceiver(int requestCode) {
      super();
      this.requestCode = requestCode;
   }

   public static void reloadVolumes(StorageVolumeList volumes) {
      volumes.reload();
   }

   public static void reloadVolumeList(StorageVolumeList volumes) {
      volumes.reload();
   }

   public void onReceive(Context context, Intent intent) {
   }
}
