package app.callbacks;

import kotlin.jvm.functions.Function3;

/**
 * Three untyped inputs combined into one; argument order is the contract.
 */
public interface ValueCombiner<A, B, C, R> extends Function3<A, B, C, R> {
  R combine(A a, B b, C c);
  default R invoke(A a, B b, C c) {
    return combine(a, b, c);
  }
}
