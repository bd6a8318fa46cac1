/*
 * Parcelable pair of two strings, written as numbered fields inside a header, with reading left to
 * a ParcelCreator.
 */
package ads.client.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelCreator;
import app.parcel.ParcelWriter;

public final class StringPair extends AbstractParcelable {
    /**
     * The creator is built with 22, passed to ParcelCreator unchanged.
     */
    public static final Parcelable.Creator<StringPair> CREATOR = new ParcelCreator(22);
    public final String key;
    public final String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Same layout as StringBundlePair, but field 2 holds a string instead of a Bundle.
        int objectHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.key);
        ParcelWriter.writeString(parcel, 2, this.value);
        ParcelWriter.finishHeader(parcel, objectHeader);
    }
}
