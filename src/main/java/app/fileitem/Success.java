/*
 * Outcome variant wrapping a result list; equality and hashing depend on that value alone.
 */
package app.fileitem;

import java.util.ArrayList;

public final class Success extends Outcome {
   public final Object value;

   public Success(ArrayList value) {
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Success)) {
         return false;
      } else {
         Success success = (Success) other;
         return q8.a_2.b(this.value, success.value);
      }
   }

   @Override
   public final int hashCode() {
      Object value = this.value;
      int hash;
      // A null value hashes to 0, otherwise the value's own hash is returned unchanged, unlike
      // Failure, which also mixes in its throwable.
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      return "Success(value=" + this.value + ")";
   }
}
