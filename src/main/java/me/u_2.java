/*
 * Combines CoroutineScope with the f and i of y_2; t_2 implements it.
 */
package me;

public interface u_2 extends kotlinx.coroutines.CoroutineScope, y_2 {
}
