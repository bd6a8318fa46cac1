package app.parcel;

import android.os.Parcelable;

/**
 * The arguments a screen is given as one Parcelable (m3_2.J puts it in the fragment's arguments
 * under its class name; ArgsLazy reads it back).
 */
public interface Parcelable2 extends Parcelable {
}
