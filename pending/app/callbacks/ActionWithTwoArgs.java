package app.callbacks;

import app.core.types.Callback;

/**
 * Two untyped arguments and an untyped result; argument order is the contract.
 */
public interface ActionWithTwoArgs extends Callback {
  Object invoke(Object v1, Object v2);
}
