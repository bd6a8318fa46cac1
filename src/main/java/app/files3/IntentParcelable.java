/*
 * Parcelable wrapper holding one non-null Intent, which writeToParcel writes as its only content.
 */
package app.files3;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;


import app.creators.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;
import app.parcel.Parcelable2;

public final class IntentParcelable implements Parcelable2 {

    public static final Parcelable.Creator<IntentParcelable> CREATOR = new ParcelCreator(24);

    public final Intent intent;

    public IntentParcelable(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.intent = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The intent is written as a nested Parcelable with the caller's flags.
        out.writeParcelable(this.intent, flags);
    }
}
