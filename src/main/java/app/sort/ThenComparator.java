/*
 * Compares with the first comparator and consults the second only when the first returns 0, so
 * items are ordered by the second key within ties on the first. For example, sorting by size and
 * then by name orders two 5-byte files by name. Both comparators are checked for null on every
 * call.
 */
package app.sort;

import app.drive2.DriveItemComparator;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class ThenComparator implements Comparator {
   public final Comparator first;
   public final Comparator second;


   public ThenComparator(Comparator first, Comparator second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final int compare(Object left, Object right) {
      Comparator first = this.first;
      Intrinsics.checkNotNullParameter(first, "$this_then");
      Comparator second = this.second;
      Intrinsics.checkNotNullParameter(second, "$comparator");
      int result = first.compare(left, right);
      return result == 0 ? second.compare(left, right) : result;
   }
}
