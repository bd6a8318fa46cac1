/*
 * Singleton comparator that sorts Comparable values in descending order by calling compareTo with
 * the arguments swapped, for example 1 against 2 gives a positive result. Null arguments throw,
 * and reversed hands back the NaturalOrder singleton.
 */
package app.sort;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class ReverseNaturalOrder implements Comparator {
   public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();

   @Override
   public final int compare(Object left, Object right) {
      Comparable first = (Comparable)left;
      Comparable second = (Comparable)right;
      Intrinsics.checkNotNullParameter(first, "a");
      Intrinsics.checkNotNullParameter(second, "b");
      return second.compareTo(first);
   }

   @Override
   public final Comparator reversed() {
      return NaturalOrder.INSTANCE;
   }
}
