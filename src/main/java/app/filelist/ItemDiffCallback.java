/*
 * Decides, for a DiffUtil-driven list, which old and new entries are the same row and whether a
 * matched row needs rebinding. One class serves many lists: the kind fixed at construction picks
 * how items are compared in each of the two callbacks. Most kinds handle FileItem rows through the
 * two helper methods, some compare FileItem or PathHolder entries by path, and others work on
 * SearchData, SortEntry or FileManagerTitle entries. DiffUtil calls areContentsTheSame only for
 * pairs that areItemsTheSame accepted, so both switches must expect the same element type for a
 * given kind.
 */
package app.filelist;

import app.drive2.FileManagerTitle;
import app.fileitem.FileItem;
import app.files.PathHolder;
import app.files.SearchData;
import androidx.recyclerview.widget.DiffUtil;
import app.sorting.SortEntry;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
   // Selects which list's comparison rules are used
   public final int kind;

   public ItemDiffCallback(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      // Kinds that cast straight to one type throw ClassCastException on any other element. The
      // path-based kinds (3, 11, 13 and 15) check types first and return false for a FileItem
      // paired with a PathHolder.
      int kind = this.kind;
      boolean same = false;
      switch(kind) {
      case 0:
         return areFileItemsTheSame((FileItem)oldItem, (FileItem)newItem);
      case 1:
         return areFileItemsTheSame((FileItem)oldItem, (FileItem)newItem);
      case 2:
         return areFileItemsTheSame((FileItem)oldItem, (FileItem)newItem);
      case 3:
         if (oldItem instanceof FileItem && newItem instanceof FileItem) {
            same = q8.a_2.b(((FileItem)oldItem).path, ((FileItem)newItem).path);
         } else if (oldItem instanceof PathHolder && newItem instanceof PathHolder) {
            PathHolder oldHolder = (PathHolder)oldItem;
            PathHolder newHolder = (PathHolder)newItem;
            same = q8.a_2.b(oldHolder.path, newHolder.path);
         }

         return same;
      case 4:
         return areFileItemsTheSame((FileItem)oldItem, (FileItem)newItem);
      case 5:
         return areFileItemsTheSame((FileItem)oldItem, (FileItem)newItem);
      case 6:
         return areFileItemsTheSame((FileItem)oldItem, (FileItem)newItem);
      case 7:
         return areFileItemsTheSame((FileItem)oldItem, (FileItem)newItem);
      case 8:
         return areFileItemsTheSame((FileItem)oldItem, (FileItem)newItem);
      case 9:
         // Search rows pass both whole SearchData objects to q8.a_2.b here, while their contents
         // check further down looks only at path.
         return q8.a_2.b((SearchData)oldItem, (SearchData)newItem);
      case 10:
         // Any two FileItems count as the same row here whatever their fields hold; any other pair
         // does not.
         if (oldItem instanceof FileItem && newItem instanceof FileItem) {
            q8.a_2.b(oldItem, newItem);
            same = true;
         }

         return same;
      case 11:
         if (oldItem instanceof FileItem && newItem instanceof FileItem) {
            same = q8.a_2.b(((FileItem)oldItem).path, ((FileItem)newItem).path);
         } else if (oldItem instanceof PathHolder && newItem instanceof PathHolder) {
            PathHolder oldHolder = (PathHolder)oldItem;
            PathHolder newHolder = (PathHolder)newItem;
            same = q8.a_2.b(oldHolder.path, newHolder.path);
         }

         return same;
      case 13:
         if (oldItem instanceof FileItem && newItem instanceof FileItem) {
            same = q8.a_2.b(((FileItem)oldItem).path, ((FileItem)newItem).path);
         } else if (oldItem instanceof PathHolder && newItem instanceof PathHolder) {
            PathHolder oldHolder = (PathHolder)oldItem;
            PathHolder newHolder = (PathHolder)newItem;
            same = q8.a_2.b(oldHolder.path, newHolder.path);
         }

         return same;
      case 14:
         return q8.a_2.b((SortEntry)oldItem, (SortEntry)newItem);
      case 15:
         if (oldItem instanceof FileItem && newItem instanceof FileItem) {
            same = q8.a_2.b(((FileItem)oldItem).path, ((FileItem)newItem).path);
         } else if (oldItem instanceof PathHolder && newItem instanceof PathHolder) {
            PathHolder oldHolder = (PathHolder)oldItem;
            PathHolder newHolder = (PathHolder)newItem;
            same = q8.a_2.b(oldHolder.path, newHolder.path);
         }

         return same;
      case 16:
         return q8.a_2.b((FileManagerTitle)oldItem, (FileManagerTitle)newItem);
      // Any kind without a case, including 12, negatives and values above 16, ends here and casts
      // both entries to FileItem.
      default:
         return areFileItemsTheSame((FileItem)oldItem, (FileItem)newItem);
      }
   }

   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      // For the path-based kinds 3, 11, 13 and 15, this repeats the same path test areItemsTheSame
      // already passed, so it returns true whenever it is reached. Such rows can move position but
      // are not rebound for content.
      int kind = this.kind;
      boolean same = false;
      switch(kind) {
      case 0:
         return areFileContentsTheSame((FileItem)oldItem, (FileItem)newItem);
      case 1:
         return areFileContentsTheSame((FileItem)oldItem, (FileItem)newItem);
      case 2:
         return areFileContentsTheSame((FileItem)oldItem, (FileItem)newItem);
      case 3:
         if (oldItem instanceof FileItem && newItem instanceof FileItem) {
            same = q8.a_2.b(((FileItem)oldItem).path, ((FileItem)newItem).path);
         } else if (oldItem instanceof PathHolder && newItem instanceof PathHolder) {
            PathHolder oldHolder = (PathHolder)oldItem;
            PathHolder newHolder = (PathHolder)newItem;
            same = q8.a_2.b(oldHolder.path, newHolder.path);
         }

         return same;
      case 4:
         return areFileContentsTheSame((FileItem)oldItem, (FileItem)newItem);
      case 5:
         return areFileContentsTheSame((FileItem)oldItem, (FileItem)newItem);
      case 6:
         return areFileContentsTheSame((FileItem)oldItem, (FileItem)newItem);
      case 7:
         return areFileContentsTheSame((FileItem)oldItem, (FileItem)newItem);
      case 8:
         return areFileContentsTheSame((FileItem)oldItem, (FileItem)newItem);
      // Search rows compare only their path, so changes to other SearchData fields do not trigger
      // a rebind.
      case 9:
         {
            SearchData oldData = (SearchData)oldItem;
            SearchData newData = (SearchData)newItem;
            return q8.a_2.b(oldData.path, newData.path);
         }
      case 10:
         // Copies the new path onto the old item and always reports equal contents
         if (oldItem instanceof FileItem && newItem instanceof FileItem) {
            FileItem oldFile = (FileItem)oldItem;
            String path = ((FileItem)newItem).path;
            q8.a_2.r(path, "<set-?>");
            // The old object itself is modified, so any code holding a reference to it sees the
            // new path even though no rebind is dispatched.
            oldFile.path = path;
            same = true;
         }

         return same;
      case 11:
         if (oldItem instanceof FileItem && newItem instanceof FileItem) {
            same = q8.a_2.b(((FileItem)oldItem).path, ((FileItem)newItem).path);
         } else if (oldItem instanceof PathHolder && newItem instanceof PathHolder) {
            PathHolder oldHolder = (PathHolder)oldItem;
            PathHolder newHolder = (PathHolder)newItem;
            same = q8.a_2.b(oldHolder.path, newHolder.path);
         }

         return same;
      case 13:
         if (oldItem instanceof FileItem && newItem instanceof FileItem) {
            same = q8.a_2.b(((FileItem)oldItem).path, ((FileItem)newItem).path);
         } else if (oldItem instanceof PathHolder && newItem instanceof PathHolder) {
            PathHolder oldHolder = (PathHolder)oldItem;
            PathHolder newHolder = (PathHolder)newItem;
            same = q8.a_2.b(oldHolder.path, newHolder.path);
         }

         return same;
      // Sort entries are matched on the whole object but count as unchanged while their key is
      // equal. A change in any other field alone does not rebind the row.
      case 14:
         {
            SortEntry oldEntry = (SortEntry)oldItem;
            SortEntry newEntry = (SortEntry)newItem;
            return q8.a_2.b(oldEntry.key, newEntry.key);
         }
      case 15:
         if (oldItem instanceof FileItem && newItem instanceof FileItem) {
            same = q8.a_2.b(((FileItem)oldItem).path, ((FileItem)newItem).path);
         } else if (oldItem instanceof PathHolder && newItem instanceof PathHolder) {
            PathHolder oldHolder = (PathHolder)oldItem;
            PathHolder newHolder = (PathHolder)newItem;
            same = q8.a_2.b(oldHolder.path, newHolder.path);
         }

         return same;
      // Title rows are rebound only when fileName differs.
      case 16:
         {
            FileManagerTitle oldTitle = (FileManagerTitle)oldItem;
            FileManagerTitle newTitle = (FileManagerTitle)newItem;
            return q8.a_2.b(oldTitle.fileName, newTitle.fileName);
         }
      default:
         return areFileContentsTheSame((FileItem)oldItem, (FileItem)newItem);
      }
   }

   /**
    * For every kind except 7, FileItems are matched by passing the whole items to q8.a_2.b; kind 7
    * passes only their paths. areItemsTheSame does not route kinds 3, 9 to 11, or 13 to 16 here,
    * while kind 12 and unknown values reach the default.
    */
   public final boolean areFileItemsTheSame(FileItem oldFile, FileItem newFile) {
      switch(this.kind) {
      case 0:
         q8.a_2.r(oldFile, "oldItem");
         q8.a_2.r(newFile, "newItem");
         return q8.a_2.b(oldFile, newFile);
      case 1:
         q8.a_2.r(oldFile, "oldItem");
         q8.a_2.r(newFile, "newItem");
         return q8.a_2.b(oldFile, newFile);
      case 2:
         q8.a_2.r(oldFile, "oldItem");
         q8.a_2.r(newFile, "newItem");
         return q8.a_2.b(oldFile, newFile);
      case 4:
         q8.a_2.r(oldFile, "oldItem");
         q8.a_2.r(newFile, "newItem");
         return q8.a_2.b(oldFile, newFile);
      case 5:
         q8.a_2.r(oldFile, "oldItem");
         q8.a_2.r(newFile, "newItem");
         return q8.a_2.b(oldFile, newFile);
      case 6:
         q8.a_2.r(oldFile, "oldItem");
         q8.a_2.r(newFile, "newItem");
         return q8.a_2.b(oldFile, newFile);
      case 7:
         q8.a_2.r(oldFile, "oldItem");
         q8.a_2.r(newFile, "newItem");
         // Example for kind 7: two FileItem objects with the same path but different sizes are the
         // same row. Their contents check also compares only paths, so the row is not rebound.
         return q8.a_2.b(oldFile.path, newFile.path);
      case 8:
         q8.a_2.r(oldFile, "oldItem");
         q8.a_2.r(newFile, "newItem");
         return q8.a_2.b(oldFile, newFile);
      default:
         q8.a_2.r(oldFile, "oldItem");
         q8.a_2.r(newFile, "newItem");
         return q8.a_2.b(oldFile, newFile);
      }
   }

   /**
    * Decides rebinding for FileItem rows by path for every kind except 4, which uses appPackage
    * instead.
    */
   public final boolean areFileContentsTheSame(FileItem oldFile, FileItem newFile) {
      switch(this.kind) {
      case 0:
         q8.a_2.r(oldFile, "oldItem");
         q8.a_2.r(newFile, "newItem");
         return q8.a_2.b(oldFile.path, newFile.path);
      case 1:
         q8.a_2.r(oldFile, "oldItem");
         q8.a_2.r(newFile, "newItem");
         return q8.a_2.b(oldFile.path, newFile.path);
      case 2:
         q8.a_2.r(oldFile, "oldItem");
         q8.a_2.r(newFile, "newItem");
         return q8.a_2.b(oldFile.path, newFile.path);
      case 4:
         q8.a_2.r(oldFile, "oldItem");
         q8.a_2.r(newFile, "newItem");
         // Example for kind 4: two matched FileItems with equal appPackage but different paths
         // report equal contents, so the row keeps its old binding.
         return q8.a_2.b(oldFile.appPackage, newFile.appPackage);
      case 5:
         q8.a_2.r(oldFile, "oldItem");
         q8.a_2.r(newFile, "newItem");
         return q8.a_2.b(oldFile.path, newFile.path);
      case 6:
         q8.a_2.r(oldFile, "oldItem");
         q8.a_2.r(newFile, "newItem");
         return q8.a_2.b(oldFile.path, newFile.path);
      case 7:
         q8.a_2.r(oldFile, "oldItem");
         q8.a_2.r(newFile, "newItem");
         return q8.a_2.b(oldFile.path, newFile.path);
      case 8:
         q8.a_2.r(oldFile, "oldItem");
         q8.a_2.r(newFile, "newItem");
         return q8.a_2.b(oldFile.path, newFile.path);
      default:
         q8.a_2.r(oldFile, "oldItem");
         q8.a_2.r(newFile, "newItem");
         return q8.a_2.b(oldFile.path, newFile.path);
      }
   }
}
