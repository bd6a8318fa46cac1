package app.callbacks;

import app.core.types.Callback;

/**
 * Maps one Object to another; both input and output types are unchecked.
 */
public interface ValueTransformer extends Callback {
  Object transform(Object input);
}
