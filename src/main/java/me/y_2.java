/*
 * Declares f, which takes a cause, and i, which takes an element and a Continuation; t_2 forwards
 * both to its channel.
 */
package me;

public interface y_2 {
    boolean f(Throwable cause);

    Object i(Object element, kotlin.coroutines.Continuation continuation);
}
