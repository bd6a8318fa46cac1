/*
 * Outcome variant that pairs a value with a throwable; equality checks the value first and then
 * the throwable.
 */
package app.fileitem;

public final class Failure extends Outcome {
   public final Throwable throwable;
   public final Object value;

   public Failure(Object value, Exception throwable) {
      this.value = value;
      this.throwable = throwable;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Failure)) {
         return false;
      } else {
         Failure failure = (Failure) other;
         if (!q8.a_2.b(this.value, failure.value)) {
            return false;
         } else {
            return q8.a_2.b(this.throwable, failure.throwable);
         }
      }
   }

   @Override
   public final int hashCode() {
      Object value = this.value;
      // The throwable is dereferenced without a null check, so hashing needs a non-null throwable;
      // with a null value and a throwable hashing to 7 the result is 0 * 31 + 7 = 7.
      int hash = (value == null ? 0 : value.hashCode()) * 31;
      return this.throwable.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "Failure(value=" + this.value + ", throwable=" + this.throwable + ")";
   }
}
