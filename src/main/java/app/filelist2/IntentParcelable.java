/*
 * Wraps an Intent so it can travel as a Parcelable2, writing it as one nested parcelable. CREATOR
 * delegates reading to a ParcelCreator built with 20, which must read this same layout back.
 */
package app.filelist2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import app.parcel.Parcelable2;

public final class IntentParcelable implements Parcelable2 {

    public static final Parcelable.Creator<IntentParcelable> CREATOR = new ParcelCreator(20);

    public final Intent intent;

    public IntentParcelable(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.intent, i);
    }
}
