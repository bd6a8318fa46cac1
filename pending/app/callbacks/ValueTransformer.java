package app.callbacks;

import kotlin.jvm.functions.Function1;

/**
 * Maps one Object to another; both input and output types are unchecked.
 */
public interface ValueTransformer<P, R> extends Function1<P, R> {
  R transform(P input);
  default R invoke(P input) {
    return transform(input);
  }
}
