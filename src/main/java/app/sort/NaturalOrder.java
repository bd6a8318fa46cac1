/*
 * Singleton comparator that orders Comparable values by their own compareTo and throws on a null
 * argument. reversed returns the ReverseNaturalOrder singleton, whose reversed returns this one,
 * so reversing twice gives back the same instance.
 */
package app.sort;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class NaturalOrder implements Comparator {
   public static final NaturalOrder INSTANCE = new NaturalOrder();

   @Override
   public final int compare(Object left, Object right) {
      Comparable first = (Comparable)left;
      Comparable second = (Comparable)right;
      Intrinsics.checkNotNullParameter(first, "a");
      Intrinsics.checkNotNullParameter(second, "b");
      return first.compareTo(second);
   }

   @Override
   public final Comparator reversed() {
      return ReverseNaturalOrder.INSTANCE;
   }
}
