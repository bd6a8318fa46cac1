package app.callbacks;

import app.core.types.Callback;

/**
 * Three untyped inputs combined into one; argument order is the contract.
 */
public interface ValueCombiner extends Callback {
  Object combine(Object a, Object b, Object c);
}
