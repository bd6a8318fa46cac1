/*
 * Holds four immutable values and writes them into a Parcel as one tagged object through
 * ParcelWriter. CREATOR supplies the Parcelable.Creator that Android needs to read instances back.
 */
package ads.client.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import e7.ParcelableCreator;
import m7.ParcelableBase;
import o9.ParcelWriter;

public final class ParcelableMetadata extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableMetadata> CREATOR = new ParcelableCreator(19);
    public final int versionCode;
    public final int level;
    public final String name;
    public final int type;

    /**
     * The parameters come in a different order from the fields in writeToParcel, where level, name
     * and type are written first and versionCode last.
     */
    public ParcelableMetadata(int versionCode, int level, int type, String name) {
        this.versionCode = versionCode;
        this.level = level;
        this.name = name;
        this.type = type;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObject takes the header returned by beginObject, so every field write must come
        // between these two calls.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.level);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeInt(parcel, 3, this.type);
        // versionCode is written under field id 1000, apart from the data ids 1 to 3.
        ParcelWriter.writeInt(parcel, 1000, this.versionCode);
        ParcelWriter.finishObject(parcel, header);
    }

}
