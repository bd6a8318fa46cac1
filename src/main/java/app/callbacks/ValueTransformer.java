/*
 * Bridges a one-argument transform method to Kotlin's Function1 by forwarding invoke.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;

public interface ValueTransformer extends Function1 {
  Object transform(Object input);
  default Object invoke(Object input) {
    return transform(input);
  }
}
