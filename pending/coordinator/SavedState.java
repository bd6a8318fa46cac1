/*
 * Saved state that holds per-child Parcelables keyed by int id, layered over the parent's
 * superState. writeToParcel writes superState, then the count, the key array and the state array.
 * The Parcel constructor reads them back in that same order after the super call.
 */
package coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.appcompat.widget.g3_2;

import savedstate.NestedSavedState;

public final class SavedState extends NestedSavedState {
   public static final Parcelable.Creator<SavedState> CREATOR = new g3_2(2);
   public SparseArray childStates;

   public SavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      int size = parcel.readInt();
      // The key array is sized from the stored count because readIntArray requires a destination
      // of exactly the written length.
      int[] keys = new int[size];
      parcel.readIntArray(keys);
      Parcelable[] states = parcel.readParcelableArray(loader);
      this.childStates = new SparseArray<>(size);

      for(int i = 0; i < size; ++i) {
         // Keys were written in keyAt order, which is ascending, so append keeps the array sorted.
         this.childStates.append(keys[i], states[i]);
      }

   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(superState, flags);
      SparseArray childStates = this.childStates;
      // A null childStates is written as count 0, so reading it back yields an empty, non-null
      // SparseArray.
      int size = childStates != null ? childStates.size() : 0;
      dest.writeInt(size);
      int[] keys = new int[size];
      Parcelable[] states = new Parcelable[size];

      for(int i = 0; i < size; ++i) {
         keys[i] = this.childStates.keyAt(i);
         states[i] = (Parcelable)this.childStates.valueAt(i);
      }

      dest.writeIntArray(keys);
      dest.writeParcelableArray(states, flags);
   }
}
