/*
 * Declares c, which maps a value to a token, plus f and g.
 */
package me;

public interface w_2 {
    kotlinx.coroutines.internal.t_2 c(Object value);

    Object f();

    void g();
}
