/*
 * Holds an Intent and an int flags value as a Parcelable. writeToParcel writes the intent first
 * and then the int, so the CREATOR built by ParcelCreator must read them in that same order.
 */
package app.fileactions;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import app.parcel.Parcelable2;
import kotlin.jvm.internal.Intrinsics;

public final class IntentParcel implements Parcelable2 {
    public static final Parcelable.Creator<IntentParcel> CREATOR = new ParcelCreator(26);
    public final int flags;
    public final Intent intent;

    public IntentParcel(Intent intent, int flags) {
        // A null intent is rejected here, so the intent field is never null.
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.intent = intent;
        this.flags = flags;
    }

    public final int describeContents() {
        // 0 means the parcel content carries no file descriptors.
        return 0;
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write flags passed in go to the nested Intent, while the stored flags field is
        // written as a plain int after it.
        out.writeParcelable(this.intent, flags);
        out.writeInt(this.flags);
    }
}
