package app.callbacks;

import kotlin.jvm.functions.Function2;

/**
 * Two untyped arguments and an untyped result; argument order is the contract.
 */
public interface ActionWithTwoArgs<P1, P2, R> extends Function2<P1, P2, R> {
  R invoke(P1 v1, P2 v2);
}
