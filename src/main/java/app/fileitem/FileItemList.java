/*
 * A KeyedSet of FileItem values that can be written to a Parcel. contains and remove turn away
 * anything that is not a FileItem before the key lookup. writeToParcel copies the set into a list
 * in iteration order before writing it.
 */
package app.fileitem;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class FileItemList extends FileItemSetBase implements Parcelable {
    public static final FileListParcelCreator CREATOR = new FileListParcelCreator();

    public FileItemList() {
        super();
    }

    @Override
    public final boolean contains(Object obj) {
        // Checking the type first means the key function is only handed FileItem instances.
        if (!(obj instanceof FileItem)) {
            return false;
        }
        return super.contains((FileItem) obj);
    }

    /** The number of items (Kotlin's size property as Java callers read it). */
    public final int getSize() {
        return size();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof FileItem)) {
            return false;
        }
        return super.remove((FileItem) obj);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        q8.a_2.r(parcel, "parcel");
        // toList takes a snapshot, so both branches write the items in the set's insertion order.
        List list = kotlin.collections.CollectionsKt.toList(this);
        int sdkInt = Build.VERSION.SDK_INT;
        // From SDK 29 the list is written with writeParcelableList; below that, the count and then
        // each item are written by hand.
        if (sdkInt >= 29) {
            parcel.writeParcelableList(list, i);
            return;
        }
        parcel.writeInt(list.size());
        for (Parcelable parcelable : (Iterable<Parcelable>) list) {
            parcel.writeParcelable(parcelable, i);
        }
    }
}
