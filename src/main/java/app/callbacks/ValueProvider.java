/*
 * Makes a provide method usable as Kotlin's Function0, since invoke only delegates.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;

public interface ValueProvider<R> extends Function0<R> {
  R provide();
  default R invoke() {
    return provide();
  }
}
