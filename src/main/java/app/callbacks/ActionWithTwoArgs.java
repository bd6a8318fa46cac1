/*
 * Kotlin two-argument function type whose invoke takes and returns untyped values.
 */
package app.callbacks;

import kotlin.jvm.functions.Function2;

public interface ActionWithTwoArgs extends Function2 {
  Object invoke(Object v1, Object v2);
}
