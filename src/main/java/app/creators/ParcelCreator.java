/*
 * Rebuilds the app's parcelable argument types from a Parcel, with one creator class serving many
 * types told apart by the id given at construction. createFromParcel first handles the ids whose
 * layout starts with something other than an Intent: 13 to 18, 25, 27 and 28. For every other id
 * it reads one Intent and picks the wrapper from the switch. newArray maps the same ids to arrays
 * of the matching class. A Parcel carries no field names, so each read sequence must match the
 * writer's order and widths exactly, or every later field is misread.
 */
package app.creators;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator of the screens' intent arguments; id picks the class, and each reads
 * back what its writeToParcel wrote, in the same order. 20: filelist2.IntentParcelable, 22:
 * files3.IntentParcel (the intent), 23:
 * files3.IntentHolder (the intent), 24:
 * files3.IntentParcelable (the intent), 26: fileactions.IntentParcel (the intent, then the int),
 * 13: bytes.ByteString (its bytes), 14: fileitem.SortKey (its source, then its bytes), 25: rename.FileArg (the file's own parcel form), 27:
 * files.FileSortOptions (two constant names, then the directories-first flag), 15:
 * fileitem.FileItem (its fields in writeToParcel's order), 16: fileitem.MimeType (its value), 19:
 * recent.IntentParcel (the intent), 28: the cleaner's AllFilesModel (its Parcel constructor),
 * 17: storage.FileSystemRoot and 18: storage.PrimaryStorageVolume (the name, then the visible flag).
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed for the creator's life. An id missing from the switches makes both methods throw
     * IllegalStateException.
     */
    public final int id;

    public ParcelCreator(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (id == 13) {
            // The bytes are the entire payload. A null array written by the other side comes back
            // as null here.
            return new app.bytes.ByteString(parcel.createByteArray());
        }
        if (id == 15) {
            return readFileItem(parcel);
        }
        if (id == 16) {
            return new app.fileitem.MimeType(parcel.readString());
        }
        if (id == 14) {
            return new app.fileitem.SortKey(parcel.readString(), parcel.createByteArray());
        }
        if (id == 25) {
            // The nested FileItem creator consumes the rest of this object's bytes, so FileArg's
            // layout is exactly that item's layout.
            return new app.rename.FileArg(app.fileitem.FileItem.CREATOR.createFromParcel(parcel));
        }
        if (id == 28) {
            return new myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel(parcel);
        }
        if (id == 17) {
            // The flag travels as an int: 1 (or any nonzero value) reads as true and 0 as false.
            // The name is read before the flag, matching the write order.
            return new app.storage.FileSystemRoot(parcel.readString(), parcel.readInt() != 0);
        }
        if (id == 18) {
            return new app.storage.PrimaryStorageVolume(parcel.readString(), parcel.readInt() != 0);
        }
        if (id == 27) {
            // Arguments are evaluated left to right, so the sort field's name is read first, then
            // the order's name, then the directories-first int.
            return new app.files.FileSortOptions(app.enums.ConstantNames.sortFieldFromName(parcel.readString()), app.enums.ConstantNames.sortOrderFromName(parcel.readString()), parcel.readInt() != 0);
        }
        // Reached only for 19, 20, 22, 23, 24, 26 or an unknown id. An unknown id still performs
        // this read before the default branch throws.
        Intent intent = parcel.readParcelable(Intent.class.getClassLoader());
        switch (id) {
            case 20:
                return new app.filelist2.IntentParcelable(intent);
            case 22:
                return new app.files3.IntentParcel(intent);
            case 23:
                return new app.files3.IntentHolder(intent);
            case 24:
                return new app.files3.IntentParcelable(intent);
            case 19:
                return new app.recent.IntentParcel(intent);
            case 26:
                // Only id 26 reads more after the intent: one int, passed as the second
                // constructor argument.
                return new app.fileactions.IntentParcel(intent, parcel.readInt());
            default:
                throw new IllegalStateException("ParcelCreator: no class for id " + id);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Must list the same ids as createFromParcel. The array's runtime type must be the real
        // class, so typed-array reads of these objects can store their elements.
        switch (id) {
            case 13:
                return new app.bytes.ByteString[size];
            case 14:
                return new app.fileitem.SortKey[size];
            case 15:
                return new app.fileitem.FileItem[size];
            case 16:
                return new app.fileitem.MimeType[size];
            case 20:
                return new app.filelist2.IntentParcelable[size];
            case 22:
                return new app.files3.IntentParcel[size];
            case 23:
                return new app.files3.IntentHolder[size];
            case 24:
                return new app.files3.IntentParcelable[size];
            case 25:
                return new app.rename.FileArg[size];
            case 26:
                return new app.fileactions.IntentParcel[size];
            case 27:
                return new app.files.FileSortOptions[size];
            case 19:
                return new app.recent.IntentParcel[size];
            case 28:
                return new myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel[size];
            case 17:
                return new app.storage.FileSystemRoot[size];
            case 18:
                return new app.storage.PrimaryStorageVolume[size];
            default:
                throw new IllegalStateException("ParcelCreator: no class for id " + id);
        }
    }

    /** FileItem's fields in the order and widths of its writeToParcel; a nullable number or flag comes after a presence int. */
    private static app.fileitem.FileItem readFileItem(Parcel parcel) {
        // Used for both nested Parcelables below, the icon and the cover-art Uri.
        ClassLoader loader = app.fileitem.FileItem.class.getClassLoader();
        String path = parcel.readString();
        String name = parcel.readString();
        // Booleans are written as ints, and any nonzero value is true.
        boolean isHidden = parcel.readInt() != 0;
        boolean isDirectory = parcel.readInt() != 0;
        int noOfChild = parcel.readInt();
        long size = parcel.readLong();
        long modifyDate = parcel.readLong();
        String dirImage = parcel.readString();
        String mimeType = parcel.readString();
        // The value is cast to Drawable, so a parcelable of another type at this position throws
        // ClassCastException.
        android.graphics.drawable.Drawable appIcon = (android.graphics.drawable.Drawable) (Object) parcel.readParcelable(loader);
        String appName = parcel.readString();
        String appPackage = parcel.readString();
        // Nullable fields use a presence int. With a 0, the field is null and nothing else is
        // read. Otherwise the value follows: the ints 1 then 2048 (as a long) give 2048, while a
        // lone 0 gives null and the next read starts at lastUsedTime.
        Long cacheSpace = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        Long lastUsedTime = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        Integer imageWidth = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer imageHeight = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String createdDate = parcel.readString();
        Integer imageQuality = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        // A nullable Boolean takes two ints: presence, then the value, where nonzero means true.
        Boolean imageQualityChange = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        android.net.Uri audioCoverArt = parcel.readParcelable(loader);
        String imgDetailsMap = parcel.readString();
        Boolean isSelectedItem = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        Integer imageWidthOriginal = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer imageHeightOriginal = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        // The constructor's argument order mirrors the read order above, one argument per read.
        return new app.fileitem.FileItem(path, name, isHidden, isDirectory, noOfChild, size, modifyDate, dirImage, mimeType,
                appIcon, appName, appPackage, cacheSpace, lastUsedTime, imageWidth, imageHeight, createdDate, imageQuality,
                imageQualityChange, audioCoverArt, imgDetailsMap, isSelectedItem, imageWidthOriginal, imageHeightOriginal);
    }
}
