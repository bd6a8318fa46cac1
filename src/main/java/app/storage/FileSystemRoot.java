/*
 * Parcelable storage root for the top of the file system, whose path is always "/"; it carries a
 * custom name and a visibility flag. equals and hashCode compare only those two fields.
 * writeToParcel writes them as a string and then an int (1 for visible), and CREATOR is a
 * ParcelCreator with code 17.
 */
package app.storage;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;
import app.creators.ParcelCreator;

public final class FileSystemRoot extends StorageRoot {

   public static final Creator<FileSystemRoot> CREATOR;
   public final String customName;
   public final boolean visible;


   public FileSystemRoot(String customName, boolean visible) {
      this.customName = customName;
      this.visible = visible;
   }

   public final String getPath() {
      return "/";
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
      } else if(!(other instanceof FileSystemRoot)) {
         return false;
      } else {
         FileSystemRoot root = (FileSystemRoot)other;
         // Intrinsics.areEqual treats two nulls as equal, so roots with no custom name compare by
         // visibility alone.
         if(!Intrinsics.areEqual(this.customName, ((FileSystemRoot)other).customName)) {
            return false;
         } else {
            return this.visible == root.visible;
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

      // For example, the name "A" (hash 65) with visible set gives 65*31+1 = 2016. A null name
      // hashes as 0, which matches equals.
      return nameHash * 31 + (this.visible ? 1 : 0);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("FileSystemRoot(customName=");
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
      CREATOR = new ParcelCreator(17);
   }
}
