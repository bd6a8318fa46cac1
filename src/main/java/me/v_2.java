/*
 * Declares b, which takes a cancellation cause, and e, which takes a Continuation.
 */
package me;

import java.util.concurrent.CancellationException;

public interface v_2 {
    void b(CancellationException cause);

    Object e(kotlin.coroutines.Continuation continuation);
}
