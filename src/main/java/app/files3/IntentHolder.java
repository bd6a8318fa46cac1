/*
 * Wraps an Intent so it can be written into a Parcel as a nested parcelable, and reading it back
 * goes through the ParcelCreator assigned to CREATOR.
 */
package app.files3;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.Parcelable2;
import app.creators.ParcelCreator;

public final class IntentHolder implements Parcelable2 {

    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final int describeContents() {
        // Zero declares that the parcel contents hold no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        q8.a_2.r(out, "out");
        out.writeParcelable(this.intent, flags);
    }

    public static final Parcelable.Creator<IntentHolder> CREATOR = new ParcelCreator(23);
}
