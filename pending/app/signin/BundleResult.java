/*
 * Parcelable result made of a version code, a status code and an extras Bundle, written to a
 * parcel under ids 1 to 3.
 */
package app.signin;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleResult extends m7.a_2 {
    public static final Parcelable.Creator<BundleResult> CREATOR = new z2.c_2(25);
    public final int versionCode;
    public final int statusCode;
    public final Bundle extras;

    public BundleResult(int versionCode, int statusCode, Bundle extras) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value q returns goes back to s only after the three fields are written, so any new
        // field has to be written between those two calls.
        int headerPos = o9.b_2.q(parcel, 20293);
        o9.b_2.i(parcel, 1, this.versionCode);
        o9.b_2.i(parcel, 2, this.statusCode);
        o9.b_2.g(parcel, 3, this.extras);
        o9.b_2.s(parcel, headerPos);
    }
}
