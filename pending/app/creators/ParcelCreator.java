package app.creators;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator of the screens' intent arguments; id picks the class, and each reads
 * back what its writeToParcel wrote, in the same order. 20: filelist2.IntentParcelable, 23:
 * files3.IntentHolder (the intent), 24:
 * files3.IntentParcelable (the intent), 26: fileactions.IntentParcel (the intent, then the int),
 * 13: bytes.ByteString (its bytes), 25: rename.FileArg (the file's own parcel form).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int id;

    public ParcelCreator(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (id == 13) {
            return new app.bytes.ByteString(parcel.createByteArray());
        }
        if (id == 25) {
            return new app.rename.FileArg(app.fileitem.FileItem.CREATOR.createFromParcel(parcel));
        }
        Intent intent = parcel.readParcelable(Intent.class.getClassLoader());
        switch (id) {
            case 20:
                return new app.filelist2.IntentParcelable(intent);
            case 23:
                return new app.files3.IntentHolder(intent);
            case 24:
                return new app.files3.IntentParcelable(intent);
            case 26:
                return new app.fileactions.IntentParcel(intent, parcel.readInt());
            default:
                throw new IllegalStateException("ParcelCreator: no class for id " + id);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (id) {
            case 13:
                return new app.bytes.ByteString[size];
            case 20:
                return new app.filelist2.IntentParcelable[size];
            case 23:
                return new app.files3.IntentHolder[size];
            case 24:
                return new app.files3.IntentParcelable[size];
            case 25:
                return new app.rename.FileArg[size];
            case 26:
                return new app.fileactions.IntentParcel[size];
            default:
                throw new IllegalStateException("ParcelCreator: no class for id " + id);
        }
    }
}
