package app.callbacks;

import app.core.types.Callback;

/**
 * One untyped getter; any cast of the returned Object is the caller's.
 */
public interface ValueProvider extends Callback {
  Object provide();
}
