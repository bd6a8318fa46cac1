/*
 * Rebuilds a FileItemList from a parcel by reading FileItem entries into a new list. On API 29 and
 * later, readParcelableList does the read. Below that, the loop reads the same layout by hand: an
 * int count, then that many parcelables.
 */
package app.fileitem

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

class FileListParcelCreator : Parcelable.Creator<FileItemList> {
   public override fun createFromParcel(parcel: Parcel): FileItemList {
      val fileItemList = FileItemList()
      val items = ArrayList<FileItem?>()
      val classLoader: ClassLoader? = FileItem::class.java.classLoader
      val result: List<FileItem?>
      // readParcelableList is only available from API 29
      if (Build.VERSION.SDK_INT >= 29) {
         result = parcel.readParcelableList(items, classLoader)
      } else {
         val count: Int = parcel.readInt()
         // A count of -1 marks a list that was written as null; here it yields an empty list.
         if (count == -1) {
            items.clear()
         } else {
            val size: Int = items.size

            // Entries below the list's current size are overwritten and the rest are appended.
            // Because items starts empty, a count of 3 appends all three.
            for (i in 0 until count) {
               val parcelable: FileItem? = parcel.readParcelable(classLoader)
               if (i < size) {
                  items.set(i, parcelable)
               } else {
                  items.add(parcelable)
               }
            }

            if (count < size) {
               items.subList(count, size).clear()
            }
         }
         result = items
      }

      @Suppress("UNCHECKED_CAST")
      fileItemList.addAll(result as Collection<FileItem>)
      return fileItemList
   }

   public override fun newArray(size: Int): Array<FileItemList?> {
      return arrayOfNulls(size)
   }
}
