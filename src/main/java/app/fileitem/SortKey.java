/*
 * CollationKey that carries a source string and a precomputed byte array, orders keys by those
 * bytes, and can be written to a Parcel.
 */
package app.fileitem;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.CollationKey;
import java.util.Arrays;

import app.creators.ParcelCreator;

public final class SortKey extends CollationKey implements Parcelable {
   public static final Parcelable.Creator<SortKey> CREATOR = new ParcelCreator(14);
   public final byte[] bytes;
   public final String source;

   public SortKey(String source, byte[] bytes) {
      super(source);
      q8.a_2.r(source, "source");
      q8.a_2.r(bytes, "bytes");
      this.source = source;
      this.bytes = bytes;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final byte[] toByteArray() {
      byte[] bytes = this.bytes;
      byte[] copy = Arrays.copyOf(bytes, bytes.length);
      q8.a_2.q(copy, "copyOf(this, size)");
      return copy;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      q8.a_2.r(out, "out");
      // Writes source before bytes; whatever rebuilds a SortKey from the parcel must read them in
      // that order.
      out.writeString(this.source);
      out.writeByteArray(this.bytes);
   }

   // Compares the key bytes as unsigned values, then by length
   @Override
   public final int compareTo(CollationKey other) {
      q8.a_2.r(other, "other");
      byte[] ownBytes = this.bytes;
      int ownLength = ownBytes.length;
      // Assumes the other key is also a SortKey; any other CollationKey subclass fails with
      // ClassCastException.
      byte[] otherBytes = ((SortKey) other).bytes;
      int otherLength = otherBytes.length;
      int shortest = Math.min(ownLength, otherLength);

      for(int index = 0; index < shortest; ++index) {
         // Masking with 255 makes byte -1 read as 255, so [0xFF] sorts after [0x01] though it is
         // smaller as a signed byte.
         int ownValue = ownBytes[index] & 255;
         int otherValue = otherBytes[index] & 255;
         if (ownValue < otherValue) {
            return -1;
         }

         if (ownValue > otherValue) {
            return 1;
         }
      }

      // With equal shared bytes the length difference decides, e.g. 2 - 3 = -1 for [1, 2] against
      // [1, 2, 3].
      return ownLength - otherLength;
   }
}
