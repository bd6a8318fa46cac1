/*
 * Lets a three-argument combine method serve as Kotlin's Function3, with invoke forwarding
 * unchanged.
 */
package app.callbacks;

import kotlin.jvm.functions.Function3;

public interface ValueCombiner extends Function3 {
  Object combine(Object a, Object b, Object c);
  default Object invoke(Object a, Object b, Object c) {
    return combine(a, b, c);
  }
}
