/*
 * Abstract queue node with a no-op y and four abstract hooks, which z_2 implements.
 */
package me;

public abstract class x_2 extends kotlinx.coroutines.internal.i {
    public void y() {
    }

    public abstract void u();

    public abstract Object v();

    public abstract void w(p_2 closed);

    public abstract kotlinx.coroutines.internal.t_2 x();
}
