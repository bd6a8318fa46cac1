/*
 * Wraps a comparator and swaps the arguments it receives, which inverts the order. reversed
 * returns the wrapped comparator instead of adding another layer.
 */
package app.sort;

import java.util.Comparator;

public final class ReversedComparator implements Comparator {
   public final Comparator comparator;


   public ReversedComparator(Comparator comparator) {
      this.comparator = comparator;
   }

   @Override
   public final int compare(Object left, Object right) {
      return this.comparator.compare(right, left);
   }

   @Override
   public final Comparator reversed() {
      return this.comparator;
   }
}
