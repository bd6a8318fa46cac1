/*
 * Parcelable argument wrapper around a single FileItem, read by RenameDialogFragment through
 * ArgsLazy.
 */
package app.rename;

import android.os.Parcel;
import android.os.Parcelable;

import app.fileitem.FileItem;
import app.parcel.Parcelable2;
import app.creators.ParcelCreator;

public final class FileArg implements Parcelable2 {
   public static final Parcelable.Creator<FileArg> CREATOR = new ParcelCreator(25);
   public final FileItem file;

   public FileArg(FileItem file) {
      this.file = file;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      // Writes only the wrapped file's own parcel data, so CREATOR must read back exactly that
      // layout.
      this.file.writeToParcel(out, flags);
   }
}
