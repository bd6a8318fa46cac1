/*
 * Parcelable pair of a string key and a Bundle, written as numbered fields inside a header, with
 * reading left to a ParcelCreator.
 */
package ads.client.bridge;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelCreator;
import app.parcel.ParcelWriter;

public final class StringBundlePair extends AbstractParcelable {
    /**
     * The creator is built with 18, passed to ParcelCreator unchanged.
     */
    public static final Parcelable.Creator<StringBundlePair> CREATOR = new ParcelCreator(18);
    public final String key;
    public final Bundle value;

    public StringBundlePair(String key, Bundle bundle) {
        this.key = key;
        this.value = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader's return value must reach finishHeader after fields 1 and 2 are written, so
        // every field write sits between the two calls.
        int objectHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.key);
        ParcelWriter.writeBundle(parcel, 2, this.value);
        ParcelWriter.finishHeader(parcel, objectHeader);
    }
}
