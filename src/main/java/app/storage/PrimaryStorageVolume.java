/*
 * Parcelable storage root for the device's primary shared storage. Its path is not stored; getPath
 * looks it up on each call from the current volume list. Like FileSystemRoot, it keeps only a
 * custom name and a visibility flag, which equals, hashCode, toString and writeToParcel use, and
 * CREATOR is a ParcelCreator with code 18.
 */
package app.storage;

import android.os.Parcel;
import android.os.storage.StorageVolume;

import kotlin.jvm.internal.Intrinsics;
import app.creators.ParcelCreator;
import app.util.AppUtilsKt;

import java.util.Iterator;

public final class PrimaryStorageVolume extends StorageRoot {

   public static final Creator<PrimaryStorageVolume> CREATOR;
   public final String customName;
   public final boolean visible;


   public PrimaryStorageVolume(String customName, boolean visible) {
      this.customName = customName;
      this.visible = visible;
   }

   /**
    * Scans StorageVolumeList.LIVE_DATA for the first volume whose isPrimary is true. If none is
    * found, candidate is null and checkNotNull throws, so callers need a primary volume in the
    * list.
    */
   public static StorageVolume findPrimaryVolume() {
      Iterator iterator = ((Iterable)AppUtilsKt.getLiveDataValue(StorageVolumeList.LIVE_DATA)).iterator();

      Object candidate;
      while(true) {
         if(iterator.hasNext()) {
            candidate = iterator.next();
            StorageVolume volume = (StorageVolume)candidate;
            Intrinsics.checkNotNullParameter(volume, "<this>");
            // A non-primary volume moves on to the next one, while the first primary volume breaks
            // out with candidate set; an exhausted iterator sets candidate to null.
            if(!volume.isPrimary()) {
               continue;
            }
            break;
         }

         candidate = null;
         break;
      }

      Intrinsics.checkNotNull(candidate);

      return (StorageVolume)candidate;
   }

   public final String getPath() {
      // The path follows the volume list at the time of the call, so it can change after the list
      // reloads.
      return com.bumptech.glide.c_2.G(findPrimaryVolume());
   }

   public final boolean isVisible() {
      return this.visible;
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PrimaryStorageVolume)) {
         return false;
      } else {
         PrimaryStorageVolume volume = (PrimaryStorageVolume)other;
         if(!Intrinsics.areEqual(this.customName, ((PrimaryStorageVolume)other).customName)) {
            return false;
         } else {
            return this.visible == volume.visible;
         }
      }
   }

   public int hashCode() {
      String name = this.customName;
      int nameHash;
      if(name == null) {
         nameHash = 0;
      } else {
         nameHash = name.hashCode();
      }

      return nameHash * 31 + (this.visible ? 1 : 0);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("PrimaryStorageVolume(customName=");
      builder.append(this.customName);
      builder.append(", isVisible=");
      builder.append(this.visible);
      builder.append(')');
      return builder.toString();
   }

   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.customName);
      out.writeInt(this.visible ? 1 : 0);
   }

   static {
      CREATOR = new ParcelCreator(18);
   }

}
