/*
 * Wraps one Intent so it can travel in a Parcel: writeToParcel writes only that Intent with the
 * caller's flags, and CREATOR, a ParcelCreator built with 19, is the read side.
 */
package app.recent;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import app.parcel.Parcelable2;

import q8.a_2;

public final class IntentParcel implements Parcelable2 {
    public static final Parcelable.Creator<IntentParcel> CREATOR = new ParcelCreator(19);
    public final Intent intent;

    public IntentParcel(Intent intent2) {
        a_2.r(intent2, "intent");
        this.intent = intent2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        a_2.r(parcel, "out");
        parcel.writeParcelable(this.intent, i);
    }
}
