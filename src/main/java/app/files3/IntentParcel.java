/*
 * Wraps one non-null Intent so it can be carried in a Parcel: writeToParcel writes only the intent
 * as a nested Parcelable, and CREATOR, a ParcelCreator of kind 22, is the Parcelable.Creator used
 * to read it back.
 */
package app.files3;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;
import app.parcel.Parcelable2;

public final class IntentParcel
  implements Parcelable2
{
  public static final Parcelable.Creator<IntentParcel> CREATOR = new ParcelCreator(22);
  public final Intent intent;
  
  public IntentParcel(Intent paramIntent)
  {
    Intrinsics.checkNotNullParameter(paramIntent, "intent");
    this.intent = paramIntent;
  }
  
  @Override
  public final int describeContents()
  {
    // No file descriptors are reported, so the content flags are 0.
    return 0;
  }
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    Intrinsics.checkNotNullParameter(paramParcel, "out");
    paramParcel.writeParcelable(this.intent, paramInt);
  }
}
